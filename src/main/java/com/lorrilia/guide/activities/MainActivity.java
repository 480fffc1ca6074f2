/*
 * Shows the start screen, whose Start button opens StepsActivity; the activity keeps no state of
 * its own.
 */
package com.lorrilia.guide.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrilia.guide.R;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.button_start).setOnClickListener(v -> startActivity(new Intent(this, StepsActivity.class)));
    }
}
