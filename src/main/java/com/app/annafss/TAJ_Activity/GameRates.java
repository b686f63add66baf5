/*
 * Sends two rate requests, one from GAME_RATE into seven views and one from GAME_RATE_STAR into
 * four, both through getRates. Each answer fills views by position, and the loop stops at
 * whichever of the list and the views runs out first, so extra server entries are dropped and
 * extra views keep their layout text.
 */
package com.app.annafss.TAJ_Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.databinding.ActivityGameRatesBinding;
import com.google.gson.Gson;
import com.melsavo.ktoastlib.KToast;

import java.util.ArrayList;

/**
 * The game rates (aa..ag) and the starline rates (ba..bd), one rate per text view in the order the
 * server lists them, e.g. "Single Digit : 10 - 95" (bet 10, win 95).
 */
public class GameRates extends AppCompatActivity {
    public ActivityGameRatesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameRatesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtback.setOnClickListener(v -> onBackPressed());
        getRates(Cofig.GAME_RATE, binding.aa, binding.ab, binding.ac, binding.ad, binding.ae, binding.af, binding.ag);
        getRates(Cofig.GAME_RATE_STAR, binding.ba, binding.bb, binding.bc, binding.bd);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }

    /**
     * Varargs lets the same method fill any number of views, in the order they are passed.
     */
    private void getRates(String url, TextView... views) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            // The whole answer is parsed as one Comman_Model, and its result list holds the rates.
            ArrayList<Comman_Model> result = new Gson().fromJson(response, Comman_Model.class).getResult();
            // The null check and both bounds sit in the loop condition, so a null result fills
            // nothing, and e.g. 5 entries for 7 views fill aa to ae only.
            for (int i = 0; result != null && i < result.size() && i < views.length; i++) {
                views[i].setText(result.get(i).getType() + " : " + result.get(i).getMin_value() + " - " + result.get(i).getMax_value());
            }
        }, error -> KToast.errorToast(GameRates.this, "Something went wrong..", Gravity.BOTTOM, 1000));
        Volley.newRequestQueue(this).add(stringRequest);
    }
}
