package app.translator;

/**
 * Video callback that ignores the event. The fragment passed in is not kept.
 */
public class NullVideoCallback extends b.c.b.b.a.n.a_2 {

    public NullVideoCallback(DictionaryFragment dictionaryFragment) {
    }

    @Override
    public void a() {
        // do nothing
    }
}
