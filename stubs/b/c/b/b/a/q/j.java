/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.a.q;

/**
 * Native ad (obfuscated name): a() advertiser, b() body, c() call to action, d() headline,
 * e() price, f() star rating, g() store, h() video controller.
 */
public abstract class j {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Double f();

    public abstract String g();

    public abstract b.c.b.b.a.n h();

    /** Listener told when a native ad has loaded. */
    public interface a_2 {
        void a(j ad);
    }
}
