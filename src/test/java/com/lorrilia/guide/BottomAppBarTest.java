/*
 * Checks that moving the fab to the end of a BottomAppBar moves both the fab and the action menu
 * to their computed positions and leaves no animation running.
 */
package com.lorrilia.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrilia.guide.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A fab alignment change runs the bottomappbar listeners. */
@RunWith(RobolectricTestRunner.class)
public class BottomAppBarTest {
    @Test
    public void endAlignmentMovesTheFabAndTheMenuAndEndsAllAnimations() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        BottomAppBar bar = new BottomAppBar(activity, null);
        // A menu item shown as an action makes the bar create an ActionMenuView that the change
        // must move.
        bar.getMenu().add("Search").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        FloatingActionButton fab = new FloatingActionButton(activity);
        parent.addView(bar, new FrameLayout.LayoutParams(1000, 150));
        parent.addView(fab);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        // The menu view is taken as the bar's last child.
        ActionMenuView menuView = (ActionMenuView) bar.getChildAt(bar.getChildCount() - 1);
        // Read before the change; it must return to this value once every animation has ended.
        int running = bar.animatingModeChangeCounter;

        // Mode 1 is the end alignment.
        bar.setFabAlignmentMode(1);
        // Two seconds of looper time let the fab and menu animations run to their end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // A non-zero target shows the change really moves the fab, so the equality below is not
        // trivially true at 0.
        assertNotEquals(0f, bar.getFabTranslationX(1), 0f);
        assertEquals(bar.getFabTranslationX(1), fab.getTranslationX(), 0f);
        assertEquals(View.VISIBLE, fab.getVisibility());
        // The same holds for the menu: its end position must differ from 0.
        assertNotEquals(0f, bar.getActionMenuViewTranslationX(menuView, 1, true), 0f);
        assertEquals(bar.getActionMenuViewTranslationX(menuView, 1, true), menuView.getTranslationX(), 0f);
        assertEquals(1f, menuView.getAlpha(), 0f);
        assertEquals(running, bar.animatingModeChangeCounter);
        // Finished animators are cleared to null.
        assertNull(bar.modeAnimator);
        assertNull(bar.menuAnimator);
    }
}
