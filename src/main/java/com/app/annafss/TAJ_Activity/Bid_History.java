/*
 * Lists the signed-in user's bids between two dates. history seeds the date fields through dates,
 * binds the search button and runs one search at once; each search posts the phone and both dates
 * and passes the Gson-parsed answer to show, which rebuilds the list. The static methods take
 * their views and URL as arguments, so any screen with matching views can run the same flow.
 */
package com.app.annafss.TAJ_Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.TAJ_Adapter.Gali_BidHistoryAdapter;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityBidHistoryBinding;
import com.google.gson.Gson;
import com.melsavo.ktoastlib.KToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Bid_History extends AppCompatActivity {
    public ActivityBidHistoryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBidHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtback.setOnClickListener(v -> onBackPressed());
        // history starts a search itself, so the list loads as soon as the screen opens.
        history(this, Cofig.GET_BIDS, binding.edtStartDate, binding.edtEndDate, binding.btnSearch, binding.recyclerView, binding.ivComingSoon);
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition follows finish so the slide animations replace the default
        // closing animation.
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }

    /** The range starts as the first of this month to today, as FundFragment computes it. */
    public static void dates(EditText start, EditText end) {
        // The start is the current year and month with the day fixed at 01, and the end is today,
        // both in yyyy-MM-dd form; on the first of a month the two are equal.
        start.setText(new SimpleDateFormat("yyyy-MM-", Locale.getDefault()).format(new Date()) + "01");
        end.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
    }

    /**
     * Bid and win history screen logic, shared with BidHistoryFragment and WinHistory: search and the
     * first load post the user's phone and the range to url and list the bids.
     */
    public static void history(Activity activity, String url, EditText start, EditText end, View btnSearch, RecyclerView recyclerView, View ivComingSoon) {
        dates(start, end);
        // The request is built anew on each tap, and getParams runs when Volley sends it, so it
        // posts whatever the date fields hold at that moment.
        View.OnClickListener search = v -> {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    response -> show(activity, new Gson().fromJson(response, Comman_Model.class), recyclerView, ivComingSoon),
                    error -> KToast.errorToast(activity, "Something went wrong..", Gravity.BOTTOM, 1000)) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> parms = new HashMap<>();
                    parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                    parms.put("date1", start.getText().toString());
                    parms.put("date2", end.getText().toString());
                    return parms;
                }
            };
            // Each search creates its own request queue from the activity.
            Volley.newRequestQueue(activity).add(stringRequest);
        };
        btnSearch.setOnClickListener(search);
        // Calling the listener directly runs the first search with the default range, without a
        // tap.
        search.onClick(btnSearch);
    }

    /** Lists the answer's "result" bids; ivComingSoon, where the screen has one, shows when there are none. */
    public static void show(Activity activity, Comman_Model body, RecyclerView recyclerView, View ivComingSoon) {
        // A null body or null result becomes an empty list, so the adapter and the empty check
        // below always get a list.
        ArrayList<Comman_Model> rows = body == null || body.getResult() == null ? new ArrayList<>() : body.getResult();
        // A new layout manager and adapter are set on every call, so each answer replaces the
        // previous rows instead of adding to them.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new Gali_BidHistoryAdapter(activity, rows));
        if (ivComingSoon != null) {
            ivComingSoon.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
