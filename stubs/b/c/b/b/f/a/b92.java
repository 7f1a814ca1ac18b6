/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.f.a;

/** Wraps the ad listener a native-ad loader reports failures to. */
public class b92 {
    public final b.c.b.b.a.b_2 listener;

    public b92(b.c.b.b.a.b_2 listener) {
        this.listener = listener;
    }
}
