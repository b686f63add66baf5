/*
 * Posts the market name to GAME_CHART and opens the chart_url of the first entry in result. An
 * empty array, a missing key or an answer that is not JSON raises JSONException, which the catch
 * turns into the No chart found toast.
 */
package com.app.annafss.TAJ_Activity;

import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.databinding.ActivityGameChartHistoryBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chart (declared results) of the market named by the extra "gameName", in the WebView.
 */
public class GameChartHistory extends AppCompatActivity {
    public ActivityGameChartHistoryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameChartHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String gameName = getIntent().getStringExtra("gameName");
        // The title shows the same name that is posted as game_name.
        binding.txttittle.setText(gameName);
        binding.txtback.setOnClickListener(v -> onBackPressed());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.GAME_CHART, response -> {
            try {
                // Chained reads: the result array, its first object, then chart_url; getString
                // throws when the key is absent.
                binding.webview.loadUrl(new JSONObject(response).getJSONArray("result").getJSONObject(0).getString("chart_url"));
            } catch (JSONException e) {
                KToast.errorToast(GameChartHistory.this, "No chart found..", Gravity.BOTTOM, 1000);
            }
        }, error -> KToast.errorToast(GameChartHistory.this, "Something went wrong..", Gravity.BOTTOM, 1000)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> parms = new HashMap<>();
                // gameName is captured from onCreate, so the post carries the name shown in the
                // title.
                parms.put("game_name", gameName);
                return parms;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }
}
