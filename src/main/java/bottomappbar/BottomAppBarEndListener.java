package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarEndListener(BottomAppBar bar) {
        this.bar = bar;
    }

    /**
     * w runs before V is cleared, so w can still read V.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.w(bar);

        bar.V = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Counted in c0 the same way as in BottomAppBarAnimListener.
        bar.c0++;
    }

}
