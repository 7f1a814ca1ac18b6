package app.translator;

public class DictionaryAdListener extends b.c.b.b.a.b_2 {

    public DictionaryAdListener(DictionaryFragment fragment) {
    }

    /**
     * Load errors are ignored, and the fragment passed in is not kept.
     */
    @Override
    public void a(int error) {
    }
}
