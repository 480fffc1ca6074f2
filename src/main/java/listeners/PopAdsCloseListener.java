/*
 * Base click handler for the pop-ad and rating dialogs: it only dismisses, and keeps the activity
 * so subclasses can start an intent before calling this onClick.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog it is given.
 */
public class PopAdsCloseListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public PopAdsCloseListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
