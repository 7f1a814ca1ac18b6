/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.a;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

/** Ad request (obfuscated name); d holds test device ids. */
public class d_2 extends AdRequest {
    public final List<String> d = new ArrayList<>();

    /** Builder: a is the request being built. */
    public static class a_2 {
        public final d_2 a = new d_2();

        public d_2 a() {
            return a;
        }
    }
}
