/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package a.u;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** SDK entry points and checks: initialise ads, null check, log. */
public class y {
    /** Initialises the ads SDK with an app id; nothing to set up here. */
    public static void a(Context context, String appId) {
    }

    /** Initialises the ads SDK and tells the listener on the main looper. */
    public static void a(Context context, final b.c.b.b.a.t.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b.c.b.b.a.t.b_2());
            }
        });
    }

    public static void a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
