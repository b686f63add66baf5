/*
 * Shows the server's chart page with kind=gali in a WebView, and on back closes with the shared
 * slide animation.
 */
package com.app.annafss.TAJ_Gali_deshwar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.annafss.R;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.databinding.ActivityGaliChartBinding;

/**
 * The Gali chart (every Gali game's declared results), the server's chart page in the WebView.
 */
public class Gali_Chart_Activity extends AppCompatActivity {
    public ActivityGaliChartBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGaliChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtback.setOnClickListener(v -> onBackPressed());
        // Loaded once on create; no WebView settings are changed here, so the page runs with the
        // WebView defaults.
        binding.webview.loadUrl(Cofig.MOTION_QUIZ_MASTER + "chart.php?kind=gali");
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }
}
