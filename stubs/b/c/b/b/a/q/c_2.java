/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.a.q;

import b.c.b.b.a.o;

/** Native ad options (obfuscated name); e holds the video options. */
public class c_2 {
    public final o e;

    public c_2(o e) {
        this.e = e;
    }

    public static class a_2 {
        public o e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
