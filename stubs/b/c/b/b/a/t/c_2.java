/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.a.t;

/** Told when the ads SDK has initialised. */
public interface c_2 {
    void a(b_2 status);
}
