/*
 * Lists the markets that have charts. On creation it posts once to the game-chart endpoint, parses
 * the reply with Gson into a Comman_Model and hands that model's result list to GameChartAdapter
 * in a vertical list. A failed request only shows an error toast, and back closes the screen with
 * the shared slide animation.
 */
package com.app.annafss.TAJ_Activity;

import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.TAJ_Adapter.GameChartAdapter;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.databinding.ActivityGameChartBinding;
import com.google.gson.Gson;
import com.melsavo.ktoastlib.KToast;

import java.util.ArrayList;

/**
 * The markets with charts; a row opens GameChartHistory for that market.
 */
public class Game_Chart_Activity extends AppCompatActivity {
    public ActivityGameChartBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvback.setOnClickListener(v -> onBackPressed());
        // The POST carries no parameters. The layout manager and adapter are set only when the
        // reply arrives, so the list stays blank until then and stays blank on error.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.GAME_CHART, response -> {
            ArrayList<Comman_Model> result = new Gson().fromJson(response, Comman_Model.class).getResult();
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
            // A reply without a result list gets an empty list here, so the adapter never receives
            // null.
            binding.recyclerview.setAdapter(new GameChartAdapter(this, result == null ? new ArrayList<>() : result));
        }, error -> KToast.errorToast(Game_Chart_Activity.this, "Something went wrong..", Gravity.BOTTOM, 1000));
        Volley.newRequestQueue(this).add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        // The transition override comes after finish so that the slide animation applies to this
        // closing.
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }
}
