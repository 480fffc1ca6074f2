package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Ends a menu animation: swaps in a pending menu from pendingMenuResId, then sets the menu view's translation. A
 * cancelled animation does neither.
 */
public class BottomAppBarMenuListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int fabAlignmentMode;
    public final boolean fabAttached;
    public boolean cancelled;

    public BottomAppBarMenuListener(BottomAppBar bar, ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        this.bar = bar;
        this.menuView = menuView;
        this.fabAlignmentMode = fabAlignmentMode;
        this.fabAttached = fabAttached;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancelled animator still gets onAnimationEnd afterwards; this flag turns that end call
        // into a no-op.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            // Read before pendingMenuResId is reset below.
            boolean shouldDelayTranslation = bar.pendingMenuResId != 0;
            int nextMenu = bar.pendingMenuResId;
            if (nextMenu != 0) {
                // 0 means no pending menu; resetting it stops the same menu from being applied
                // again on the next end.
                bar.pendingMenuResId = 0;
                bar.getMenu().clear();
                bar.inflateMenu(nextMenu);
            }
            BottomAppBarTranslateRunnable translateRunnable = new BottomAppBarTranslateRunnable(bar, menuView, fabAlignmentMode, fabAttached);
            if (shouldDelayTranslation) {
                // Defer the translation when the menu was just replaced.
                menuView.post(translateRunnable);
            } else {
                translateRunnable.run();
            }
        }
    }
}
