/*
 * Shows two buttons, one that starts the favourites grid and one that starts the promoted-app
 * screen. The action bar's up arrow acts as back, so it returns to whichever screen opened the
 * menu.
 */
package com.renlavio.sergioramos;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renlavio.sergioramos.databinding.ActivityMenuBinding;

/** The options menu's screen: the favourites and the promoted app. */
public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMenuBinding binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.Favourite.setOnClickListener(v -> startActivity(new Intent(this, FavRecyleViewActivity.class)));
        binding.more.setOnClickListener(v -> startActivity(new Intent(this, AppActivtiy.class)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, so the menu returns to its caller rather than to a fixed parent
        // activity.
        onBackPressed();
        return true;
    }
}
