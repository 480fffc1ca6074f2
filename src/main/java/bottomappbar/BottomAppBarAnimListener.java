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
     * dispatchAnimationEnd runs before modeAnimator is cleared, so dispatchAnimationEnd still sees modeAnimator set.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        bar.dispatchAnimationEnd();
        bar.modeAnimator = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Each start adds one to animatingModeChangeCounter; this listener never subtracts from it.
        bar.animatingModeChangeCounter++;
    }
}
