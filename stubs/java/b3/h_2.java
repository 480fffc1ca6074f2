package b3;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt): the banner view.
 */
public class h_2 extends com.google.android.gms.ads.d_2 {
    public h_2(Context context) {
        super(context);
    }
}
