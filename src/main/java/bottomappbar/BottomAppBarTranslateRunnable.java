package bottomappbar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Sets the menu view's x translation from C. BottomAppBarMenuListener runs it directly or posts it
 * to the menu view's queue.
 */
public class BottomAppBarTranslateRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int offset;
    public final boolean animate;

    public BottomAppBarTranslateRunnable(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int offset, boolean animate) {
        bar = bottomAppBar;
        menuView = actionMenuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public void run() {
        menuView.setTranslationX(bar.C(menuView, offset, animate));
    }
}
