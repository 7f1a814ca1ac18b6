package app.translator;

/**
 * Video callback whose end-of-playback hook does nothing; the host is not kept.
 */
public class NoOpAdCallback extends b.c.b.b.a.n.a_2 {
    public NoOpAdCallback(NativeAdHost host) {
    }

    @Override
    public void a() {
    }
}
