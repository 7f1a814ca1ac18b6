/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.f.a;

import android.app.Activity;

/** An activity hook the app calls when its home screen starts and resumes; it does nothing here. */
public class u82 {
    public static void a(Activity activity) {
    }
}
