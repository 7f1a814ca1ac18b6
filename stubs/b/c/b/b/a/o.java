/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.a;

/** Video options (obfuscated name); a is "start muted". */
public class o {
    public final boolean a;

    public o(boolean a) {
        this.a = a;
    }

    public static class a_2 {
        public boolean a = true;

        public o a() {
            return new o(a);
        }
    }
}
