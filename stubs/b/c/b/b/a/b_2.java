/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.a;

/** Ad listener (obfuscated name): a() closed, a(int) failed to load, d() loaded. */
public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
