package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Ends a menu animation: swaps in a pending menu from d0, then sets the menu view's translation. A
 * cancelled animation does neither.
 */
public class BottomAppBarMenuListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int offset;
    public final boolean animate;
    public boolean cancelled;

    public BottomAppBarMenuListener(BottomAppBar bar, ActionMenuView menuView, int offset, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.offset = offset;
        this.animate = animate;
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
            // Read before d0 is reset below.
            boolean shouldDelayTranslation = bar.d0 != 0;
            int nextMenu = bar.d0;
            if (nextMenu != 0) {
                // 0 means no pending menu; resetting it stops the same menu from being applied
                // again on the next end.
                bar.d0 = 0;
                bar.getMenu().clear();
                bar.inflateMenu(nextMenu);
            }
            BottomAppBarTranslateRunnable translateRunnable = new BottomAppBarTranslateRunnable(bar, menuView, offset, animate);
            if (shouldDelayTranslation) {
                // Defer the translation when the menu was just replaced.
                menuView.post(translateRunnable);
            } else {
                translateRunnable.run();
            }
        }
    }
}
