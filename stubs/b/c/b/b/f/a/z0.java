/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.f.a;

/** Wraps native ad options. */
public class z0 {
    public final b.c.b.b.a.q.c_2 options;

    public z0(b.c.b.b.a.q.c_2 options) {
        this.options = options;
    }
}
