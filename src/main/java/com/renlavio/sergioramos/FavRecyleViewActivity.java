/*
 * Shows the stored favourite wallpapers in a three-column grid, read from the "links" JSON string
 * in the private "favourite" preferences. The list is loaded in onResume rather than onCreate, so
 * it is reread and a fresh adapter is set each time the screen returns to the front. Tapping an
 * item opens ViewPagerActivity with the whole list, the tapped index and a flag marking the
 * favourites screen as the source.
 */
package com.renlavio.sergioramos;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renlavio.sergioramos.Adapter.RecyclerAdapter;
import com.renlavio.sergioramos.Extra.ModelView;
import com.renlavio.sergioramos.Extra.OnItemClickListener;
import com.renlavio.sergioramos.databinding.ActivityFavRecyleViewBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FavRecyleViewActivity extends AppCompatActivity {
    RecyclerAdapter recyclerAdapter;
    ArrayList<ModelView> wallpaperlist;

    private ActivityFavRecyleViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavRecyleViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.favouritestring);
        }
    }
    /**
     * A missing or empty stored string skips parsing and shows the empty-list view; a stored "[]"
     * parses to an empty list, which also shows that view but still gets an adapter.
     */
    private void getUrl(){
        SharedPreferences sharedPreference = getSharedPreferences("favourite", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonText = sharedPreference.getString("links", "");
        // The TypeToken keeps the generic element type, so Gson builds ModelView objects rather
        // than untyped maps.
        Type type = new TypeToken<List<ModelView>>(){}.getType();
        if (!jsonText.isEmpty()) {

            wallpaperlist = gson.fromJson(jsonText, type);
            if (wallpaperlist.size()==0){
                binding.emptylist.setVisibility(View.VISIBLE);
            }
            recyclerAdapter = new RecyclerAdapter(wallpaperlist, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {


                    Intent intent = new Intent(FavRecyleViewActivity.this, ViewPagerActivity.class);
                    intent.putParcelableArrayListExtra("dataList",wallpaperlist);
                    // The position is sent as a String extra, e.g. index 4 becomes "4", not as an
                    // int.
                    intent.putExtra("currentposition",String.valueOf(position));
                    intent.putExtra("favactivity",true);

                    startActivity(intent);

                }
            });
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.setAdapter(recyclerAdapter);
        }else{

            binding.emptylist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUrl();
    }
    @Override
    public void onBackPressed(){
        finish();
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
