/*
 * Runs the steps, content and main screens as Robolectric activities, with AppConfig loaded from a
 * fresh ConfigServer before each test, so static changes made by one test are undone by the next
 * setUp. Each test clicks real views and checks the started intent through assertOpens, or the
 * latest dialog through ShadowDialog. The tall h1200dp screen lets the RecyclerView lay out all
 * four rows, which steps waits for.
 */
package com.lorrilia.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.guide.activities.ContentActivity;
import com.lorrilia.guide.activities.MainActivity;
import com.lorrilia.guide.activities.StepsActivity;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import ads.AppConfig;
import configserver.ConfigServer;

/** The screens through the real activities, with AppConfig filled from the stand-in server's config. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ScreensTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = new ConfigServer();
        // Reads the whole config document and hands it to AppConfig.load, which replaces every
        // field.
        try (InputStream in = new URL(server.configUrl).openStream()) {
            AppConfig.load(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        // Registers Picasso's content provider, from which Picasso's default instance takes its
        // context.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        // Stops the server even when a test fails, as @After always runs.
        server.stop();
    }

    private static void assertOpens(Activity activity, String className, String action, String data) {
        // An intent may be started on a later looper turn, so the next one is awaited; an implicit
        // intent has no component, hence the null class name callers pass for it.
        Intent intent = Loop.until(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(className, intent.getComponent() == null ? null : intent.getComponent().getClassName());
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    private static StepsActivity steps() {
        StepsActivity steps = Robolectric.buildActivity(StepsActivity.class).setup().get();
        // Waits until all four rows are laid out, which may take several looper turns.
        Loop.until(() -> ((RecyclerView) steps.findViewById(R.id.recycler_view_list)).getChildCount() == 4);
        return steps;
    }

    @Test
    public void startButtonOpensSteps() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_start).performClick();
        assertOpens(main, StepsActivity.class.getName(), null, null);
    }

    @Test
    public void stepsListShowsCardAndNativeRowsAndUpCloses() {
        StepsActivity steps = steps();
        RecyclerView list = steps.findViewById(R.id.recycler_view_list);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Step 1: Getting started", ((TextView) list.getChildAt(0).findViewById(R.id.text_view_Container)).getText().toString());
        assertEquals("Step 2: The basics", ((TextView) list.getChildAt(1).findViewById(R.id.text_view_Container)).getText().toString());
        // Row 2 is the native item, so it shows the native card instead of a step title.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.card_view_native).getVisibility());
        // One banner view was added to the banner layout.
        assertEquals(1, ((LinearLayout) steps.findViewById(R.id.layout_banner)).getChildCount());

        // Up, the home item, finishes the activity.
        steps.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(steps.isFinishing());
    }

    @Test
    public void cardOpensContentAfterTheAdAndNativeRowOpensLockedUrl() {
        StepsActivity steps = steps();
        RecyclerView list = steps.findViewById(R.id.recycler_view_list);

        // A tap on the native row starts a view intent for the locked URL at once, with no ad
        // first.
        list.getChildAt(2).performClick();
        assertOpens(steps, null, Intent.ACTION_VIEW, "https://example.com/unlock");
        // no loading dialog was shown: the latest is still the pop-ad one
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.button_pop_ads_get_now));

        list.getChildAt(1).performClick();
        // Nothing starts right away: the interstitial runs first, and the content screen opens
        // when it ends.
        assertNull(shadowOf(steps).getNextStartedActivity());
        Intent intent = Loop.until(() -> shadowOf(steps).getNextStartedActivity());
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped row index, 1, is passed as extra_data_position.
        assertEquals(1, intent.getIntExtra("extra_data_position", -1));
        // The loading dialog was closed when the ad flow ended.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void popAdDialogClosesAndGetNowOpensTheStorePage() {
        StepsActivity steps = steps();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Partner App", ((TextView) dialog.findViewById(R.id.text_view_pop_ads_name)).getText().toString());
        // The close image dismisses without starting anything.
        dialog.findViewById(R.id.image_view_pop_ads_close).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(steps).getNextStartedActivity());

        // A second steps screen shows its own dialog, used to test Get now.
        StepsActivity again = steps();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.button_pop_ads_get_now).performClick();
        // Get now opens the market details link for popAdsPackage and dismisses the dialog.
        assertOpens(again, null, Intent.ACTION_VIEW, "market://details?id=com.example.partner");
        assertFalse(second.isShowing());
    }

    @Test
    public void noPopAdDialogWhenThePackageIsInstalled() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = AppConfig.popAdsPackage;
        // Marks the partner package as installed on the shadow package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

        steps();

        // No dialog of any kind was shown, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void contentShowsTheItemAndTheNativeCardOpensItsUrl() {
        // Position 3 is the fourth item; since item 2 is native, it is titled Step 3.
        Intent intent = new Intent().putExtra("extra_data_position", 3);
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        assertEquals("Step 3: Going further", ((TextView) content.findViewById(R.id.text_view_content_title)).getText().toString());
        assertEquals("Put the basics together.", ((TextView) content.findViewById(R.id.text_view_content_description)).getText().toString());
        assertEquals(View.VISIBLE, content.findViewById(R.id.cardViewNative).getVisibility());
        // The download image opens the native card's link.
        content.findViewById(R.id.image_view_details_download).performClick();
        assertOpens(content, null, Intent.ACTION_VIEW, "https://example.com/offer");
        content.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(content.isFinishing());

        // The next setUp reloads the config, so this change lasts only for this test.
        AppConfig.nativeAdEnabled = false;
        ContentActivity plain = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.cardViewNative).getVisibility());
    }

    @Test
    public void ratingDialogOkOpensThisAppsStorePageAndCancelCloses() {
        // Started without extras: the rating button does not need an item.
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class).setup().get();
        content.findViewById(R.id.floatingActionButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // OK opens this app's own store page and dismisses the dialog.
        dialog.findViewById(R.id.image_view_ok).performClick();
        assertOpens(content, null, Intent.ACTION_VIEW, "market://details?id=com.lorrilia.guide");
        assertFalse(dialog.isShowing());

        // A second click shows a new dialog.
        content.findViewById(R.id.floatingActionButton).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotNull(second.findViewById(R.id.image_view_cancel));
        second.findViewById(R.id.image_view_cancel).performClick();
        assertFalse(second.isShowing());
        // Cancel only dismisses; nothing is started.
        assertNull(shadowOf(content).getNextStartedActivity());
    }
}
