/*
 * Sends the user to this app's store page to rate it, then closes the rating dialog.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's own store page, then dismisses the rating dialog.
 */
public class RatingOkListener extends PopAdsCloseListener {
    public RatingOkListener(Activity activity, Dialog dialog) {
        super(activity, dialog);
    }

    @Override
    public void onClick(View v) {
        // getPackageName gives the running app's id, so the link follows the application id,
        // com.lorrilia.guide in the tests.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        super.onClick(v);
    }
}
