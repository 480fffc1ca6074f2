/*
 * Runs the app from its launcher screen inside Robolectric and prints each visible screen as an
 * indented view tree. The splash fetches from a ConfigServer started here. The intent it starts is
 * then built into MainActivity, because Robolectric does not launch started activities itself. The
 * server is stopped in finally, even when a step fails.
 */
package com.lorrilia.guide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrilia.guide.activities.MainActivity;
import com.lorrilia.guide.activities.SplashActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AppConfig;
import configserver.ConfigServer;

/**
 * The start: runs the config server stand-in, points the app at it and launches the launcher
 * activity as the phone would, printing each screen it reaches. Run it with
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ConfigServer server = new ConfigServer();
        try {
            AppConfig.configUrl = server.configUrl;
            Robolectric.setupContentProvider(PicassoProvider.class);
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(splash);
            Intent next = Loop.until(() -> shadowOf(splash).getNextStartedActivity());
            print(Robolectric.buildActivity(MainActivity.class, next).setup().get());
            System.out.println("config loaded: " + AppConfig.items.size() + " items, splash finishing: " + splash.isFinishing());
        } finally {
            server.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up; View.NO_ID is -1 and has no resource name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither id nor text are not printed, but their children still are.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                // Each level adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(index), indent + "  ");
            }
        }
    }
}
