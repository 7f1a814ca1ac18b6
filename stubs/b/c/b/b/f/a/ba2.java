/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.f.a;

/** The SDK's shared state: j is the instance, b_4 its client factory. */
public class ba2 {
    public static final ba2 j = new ba2();

    public final p92 b_4 = new p92();
}
