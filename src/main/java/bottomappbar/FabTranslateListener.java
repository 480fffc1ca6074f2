package bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Moves the FAB to the x offset getFabTranslationX gives for fabAlignmentMode, then shows it with a
 * callback whose onShown calls dispatchAnimationEnd on the bar.
 */
public class FabTranslateListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int fabAlignmentMode;

    public FabTranslateListener(BottomAppBar bar, int fabAlignmentMode) {
        this.bar = bar;
        this.fabAlignmentMode = fabAlignmentMode;
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        // The translation is set before show is called.
        fab.setTranslationX(bar.getFabTranslationX(this.fabAlignmentMode));
        fab.show(
                new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    public void onShown(FloatingActionButton fab) {
                        bar.dispatchAnimationEnd();
                    }
                });
    }
}
