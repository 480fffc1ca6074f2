package bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Moves the FAB to the x offset D gives for index, then calls o with a callback whose b calls w on
 * the bar.
 */
public class FabTranslateListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int index;

    public FabTranslateListener(BottomAppBar bar, int index) {
        this.bar = bar;
        this.index = index;
    }

    @Override
    public void a(FloatingActionButton fab) {
        // The translation is set before o is called.
        fab.setTranslationX(bar.D(this.index));
        fab.o(
                new FloatingActionButton.a_2() {
                    @Override
                    public void b(FloatingActionButton fab) {
                        BottomAppBar.w(bar);
                    }
                },
                true);
    }
}
