/*
 * Closes the rating dialog; onClick is inherited unchanged, with no other effect.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;

/**
 * Dismisses the rating dialog.
 */
public class RatingCancelListener extends PopAdsCloseListener {
    public RatingCancelListener(Activity activity, Dialog dialog) {
        super(activity, dialog);
    }
}
