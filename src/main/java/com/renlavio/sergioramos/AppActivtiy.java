package com.renlavio.sergioramos;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.renlavio.sergioramos.APi.APIClient;
import com.renlavio.sergioramos.APi.APIInterface;
import com.renlavio.sergioramos.APi.Otherurl;
import com.renlavio.sergioramos.databinding.ActivityAppActivtiyBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a blocking dialog promoting another app. The package id, image and title come from a
 * remote request, and the button opens that package in the store.
 */
public class AppActivtiy extends AppCompatActivity {

    private ActivityAppActivtiyBinding binding;
    APIInterface apiInterface;
    String url,imageurl,title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_activtiy);
        binding = ActivityAppActivtiyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        apiInterface = APIClient.getmirurl().create(APIInterface.class);
        getdata();
    }

    void getdata(){


        // The request is asynchronous. The dialog appears only after a response arrives, so its
        // fields are filled first. On network failure, or an answer with no body, only the spinner
        // is hidden and no dialog appears.
        apiInterface.doGetotherurl().enqueue(new Callback<Otherurl>() {
            @Override
            public void onResponse(Call<Otherurl> call, Response<Otherurl> response) {

                // A body that can't be read, such as the null body of an error status, is handled
                // as a failure.
                try {
                    Otherurl otherurl = response.body();
                    url = otherurl.getUrl();
                    imageurl = otherurl.getImageurl();
                    title = otherurl.getTitletext();

                }catch (Exception e){

                    e.printStackTrace();
                    onFailure(call, e);
                    return;
                }

                binding.progressBar.setVisibility(View.GONE);
                showdialog();

            }

            @Override
            public void onFailure(Call<Otherurl> call, Throwable throwable) {

                binding.progressBar.setVisibility(View.GONE);
                call.cancel();

            }
        });
    }

    void showdialog(){

        Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.applayoutdialog);
        // Neither back nor an outside touch closes the dialog; the button is the only way forward.
        dialog.setCancelable(false);

        TextView text = dialog.findViewById(R.id.title);
        text.setText(title);


        ImageView imageView = dialog.findViewById(R.id.imageurl);
        try {
            Glide.with(this).load(imageurl).thumbnail(
                    Glide.with(this).load(R.drawable.loading)
            ).into(imageView);
        }catch (Exception e){

        }



        Button btnOk = dialog.findViewById(R.id.okbtn);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Uri uri = Uri.parse("market://details?id=" + url);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // To count with Play market backstack, After pressing back button,
                // to taken back to our application, we need to add following flags to intent.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + url)));
                }

            }
        });
        dialog.show();
    }
}
