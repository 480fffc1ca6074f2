/*
 * Lists the guide's steps and routes taps on them. A CardAdapter fills a vertical RecyclerView;
 * its listener either opens AppConfig.lockedItemUrl for a locked item or shows an ad through
 * AdManager and then opens ContentActivity at the tapped position. Before the list is built, when
 * pop ads are enabled and the promoted package is not installed, a dialog shows that package's
 * image and name with close and get-now listeners. A banner is loaded into layout_banner on every
 * start.
 */
package com.lorrilia.guide.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.guide.R;
import com.squareup.picasso.Picasso;

import listeners.PopAdsCloseListener;
import listeners.PopAdsGetNowListener;

import ads.AdCallback;
import ads.AdManager;
import ads.AppConfig;
import ads.CardAdapter;
import ads.ItemClickListener;

public class StepsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (AppConfig.popAdsEnabled) {
            String packageName = AppConfig.popAdsPackage;
            // The promotion dialog appears only when the package lookup fails, that is when the
            // promoted app is not installed.
            boolean isAppInstalled = isAppAvailable(this, packageName);

            if (!isAppInstalled) {
                if (AppConfig.popAdsEnabled) {
                    final Dialog dialog = new Dialog(this);

                    if (dialog.getWindow() != null) {
                        // The transparent background is set before the content view, so only the
                        // dialog layout's own drawing shows.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }

                    dialog.setContentView(R.layout.layout_pop_ads);

                    ImageView imageViewPopAds = dialog.findViewById(R.id.image_view_pop_ads);
                    TextView textViewPopAdsName = dialog.findViewById(R.id.text_view_pop_ads_name);

                    Picasso.get().load(AppConfig.popAdsImage).into(imageViewPopAds, null);
                    textViewPopAdsName.setText(AppConfig.popAdsName);

                    dialog.findViewById(R.id.image_view_pop_ads_close).setOnClickListener(new PopAdsCloseListener(this, dialog));
                    dialog.findViewById(R.id.button_pop_ads_get_now).setOnClickListener(new PopAdsGetNowListener(this, dialog));
                    dialog.show();
                }
            }
        }

        // The banner loads whether or not the promotion dialog was shown.
        LinearLayout layoutBanner = findViewById(R.id.layout_banner);
        AdManager adManager = new AdManager(this, layoutBanner);
        adManager.loadBanner();

        RecyclerView recyclerViewList = findViewById(R.id.recycler_view_list);
        CardAdapter cardAdapter = new CardAdapter(this);
        recyclerViewList.setHasFixedSize(true);
        // Vertical and not reversed, so items run top to bottom in adapter order.
        recyclerViewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewList.setAdapter(cardAdapter);

        cardAdapter.listener = new ItemClickListener() {
            @Override
            public void onItemClick(final int position, boolean isLocked) {
                // Locked items skip both the ad and ContentActivity and open the configured URL
                // instead.
                if (isLocked) {
                    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(AppConfig.lockedItemUrl)));
                    return;
                }

                // ContentActivity starts only from onAdFinished, after the ad is dismissed. The key
                // "extra_data_position" must match the one ContentActivity reads.
                adManager.show(new AdCallback() {
                    @Override
                    public void onAdFinished() {
                        Intent intent = new Intent(StepsActivity.this, ContentActivity.class);
                        intent.putExtra("extra_data_position", position);
                        startActivity(intent);
                    }
                });
            }
        };
    }

    /**
     * Looks the package up with flags 0: a result means it is installed, and NameNotFoundException
     * means it is not.
     */
    private boolean isAppAvailable(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no other menu handling runs; only the home item finishes
        // the activity.
        return true;
    }
}
