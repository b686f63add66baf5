/*
 * Shows the stored how-to-play link and, when the play row is tapped, opens it through a view
 * intent for whatever app handles it. The link is read from preferences once in onCreate. An empty
 * value gives a warning toast instead of opening anything.
 */
package com.app.annafss.TAJ_Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityPlayVideoBinding;
import com.melsavo.ktoastlib.KToast;

/**
 * The how-to-play link that get_wallet stores; the play row opens it.
 */
public class PlayVideo extends AppCompatActivity {
    public ActivityPlayVideoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = Matka.ReadStringPreferences(SharedPrefData.URL);
        binding.txtcontent.setText("Watch the video to learn how to play.");
        binding.tvUrl.setText(url);
        binding.txtback.setOnClickListener(v -> onBackPressed());
        binding.llPaly.setOnClickListener(v -> {
            // Only emptiness is tested. Any non-empty text goes to Uri.parse and the view intent
            // as it stands.
            if (url.isEmpty()) {
                KToast.warningToast(PlayVideo.this, "Video not available..", Gravity.BOTTOM, 1000);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }
}
