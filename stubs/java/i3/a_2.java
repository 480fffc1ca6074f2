package i3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt): the interstitial. A non-empty unit
 * id loads; a shown ad reports shown, then dismisses itself, each on a later turn of the main
 * looper; an ad can be shown once.
 */
public class a_2 {
    private b3.i_2 callback;
    private boolean shown;

    /** Loads an interstitial for the unit id. */
    public static void a(Context context, String unitId, b3.d_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.a(new com.google.android.gms.ads.e_2("No ad unit id."));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    /** Sets the full-screen callback. */
    public void b(b3.i_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void d(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (shown) {
            handler.post(() -> callback.b(new com.google.android.gms.ads.a_2("The ad has already been shown.")));
            return;
        }
        shown = true;
        handler.post(() -> {
            callback.d();
            handler.post(() -> callback.a());
        });
    }
}
