package app.translator;

public class FragmentAdListener extends b.c.b.b.a.b_2 {

    public FragmentAdListener(AdHostFragment fragment) {
    }

    /**
     * Load errors are ignored, and the fragment passed in is not kept.
     */
    @Override
    public void a(int error) {
    }
}
