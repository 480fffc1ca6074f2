/*
 * Sends the user to the store page of the partner package, then closes the pop-ad dialog.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.AppConfig;

/**
 * Opens the store page of AppConfig.popAdsPackage, then dismisses the dialog.
 */
public class PopAdsGetNowListener extends PopAdsCloseListener {
    public PopAdsGetNowListener(Activity activity, Dialog dialog) {
        super(activity, dialog);
    }

    @Override
    public void onClick(View v) {
        // The package is read from AppConfig at click time, so it follows the latest load; the
        // dismiss in super comes after the intent starts.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppConfig.popAdsPackage)));
        super.onClick(v);
    }
}
