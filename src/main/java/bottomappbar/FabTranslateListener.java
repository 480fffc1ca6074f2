package bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Moves the FAB to the x offset D gives for index, then shows it with a callback whose onShown calls
 * w on the bar.
 */
public class FabTranslateListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int index;

    public FabTranslateListener(BottomAppBar bar, int index) {
        this.bar = bar;
        this.index = index;
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        // The translation is set before show is called.
        fab.setTranslationX(bar.D(this.index));
        fab.show(
                new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    public void onShown(FloatingActionButton fab) {
                        BottomAppBar.w(bar);
                    }
                });
    }
}
