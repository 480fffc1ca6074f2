/*
 * Shows the detail screen for one item: the position from the launching intent selects an entry of
 * AppConfig.items, whose image, title and description fill the views, and a banner is loaded into
 * layout_banner. The floating button opens a rating dialog, and its OK and cancel views get
 * listeners that receive this activity and the dialog. When AppConfig.nativeAdEnabled is set, a
 * card is made visible with an image that opens AppConfig.nativeAdUrl when tapped.
 */
package com.lorrilia.guide.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrilia.guide.R;
import com.squareup.picasso.Picasso;

import listeners.RatingCancelListener;
import listeners.RatingOkListener;

import ads.AdManager;
import ads.AppConfig;

public class ContentActivity extends AppCompatActivity {
    /**
     * Used when the intent carries no position, so the first item is shown.
     */
    private static final int DEFAULT_POSITION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        // Enables the up arrow, which onOptionsItemSelected() handles by finishing the activity.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        LinearLayout layoutBanner = findViewById(R.id.layout_banner);
        AdManager adManager = new AdManager(this, layoutBanner);
        adManager.loadBanner();

        FloatingActionButton fab = findViewById(R.id.floatingActionButton);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(ContentActivity.this);
                dialog.setContentView(R.layout.layout_rating);

                // A transparent window background leaves the look of the dialog to its layout.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                View imageViewOk = dialog.findViewById(R.id.image_view_ok);
                imageViewOk.setOnClickListener(new RatingOkListener(ContentActivity.this, dialog));
                View imageViewCancel = dialog.findViewById(R.id.image_view_cancel);
                imageViewCancel.setOnClickListener(new RatingCancelListener(ContentActivity.this, dialog));
                dialog.show();
            }
        });

        Intent intent = getIntent();
        int position = intent.getIntExtra("extra_data_position", DEFAULT_POSITION);

        ImageView imageViewDetails = findViewById(R.id.image_view_content_header);
        TextView textViewTitle = findViewById(R.id.text_view_content_title);
        TextView textViewDetails = findViewById(R.id.text_view_content_description);

        // The same position indexes AppConfig.items for the image URL, the title and the
        // description; Picasso loads the image asynchronously with no callback.
        Picasso.get().load(AppConfig.items.get(position).imageUrl).into(imageViewDetails, null);
        textViewTitle.setText(AppConfig.items.get(position).title);
        textViewDetails.setText(AppConfig.items.get(position).description);

        if (AppConfig.nativeAdEnabled) {
            ImageView imageViewDetailsDownload = findViewById(R.id.image_view_details_download);
            CardView cardViewNative = findViewById(R.id.cardViewNative);
            cardViewNative.setVisibility(View.VISIBLE);

            Picasso.get().load(AppConfig.nativeAdImage).into(imageViewDetailsDownload, null);
            imageViewDetailsDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_VIEW with the parsed URL lets the system pick an app to open it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.nativeAdUrl)));
                }
            });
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
