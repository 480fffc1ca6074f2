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
     * dispatchAnimationEnd runs before menuAnimator is cleared, so dispatchAnimationEnd can still read menuAnimator.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        bar.dispatchAnimationEnd();

        bar.menuAnimator = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Counted in animatingModeChangeCounter the same way as in BottomAppBarAnimListener.
        bar.animatingModeChangeCounter++;
    }

}
