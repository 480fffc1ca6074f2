package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarAnimListener(BottomAppBar bottomAppBar) {
        bar = bottomAppBar;
    }

    /**
     * w runs before U is cleared, so w still sees U set.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.w(bar);
        bar.U = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Each start adds one to c0; this listener never subtracts from it.
        bar.c0++;
    }
}
