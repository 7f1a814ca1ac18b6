package app.translator;

/**
 * Ad listener whose failure callback ignores the error code.
 */
public class AdFailedListener extends b.c.b.b.a.b_2 {
    public AdFailedListener(HomeFragment homeFragment) {
    }

    @Override
    public void a(int errorCode) {
    }
}
