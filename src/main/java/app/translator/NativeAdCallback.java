package app.translator;

/**
 * Video callback whose end hook does nothing; the fragment is not kept.
 */
public class NativeAdCallback extends b.c.b.b.a.n.a_2 {
    public NativeAdCallback(HomeFragment homeFragment) {
    }

    @Override
    public void a() {
    }
}
