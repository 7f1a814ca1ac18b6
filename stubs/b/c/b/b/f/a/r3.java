/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.f.a;

/** Wraps the listener a native-ad loader delivers a loaded ad to. */
public class r3 {
    public final b.c.b.b.a.q.j.a_2 listener;

    public r3(b.c.b.b.a.q.j.a_2 listener) {
        this.listener = listener;
    }
}
