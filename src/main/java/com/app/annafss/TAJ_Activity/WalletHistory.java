/*
 * Lists wallet movements for a date range. onCreate passes its views to history, which fills in
 * the default dates and builds one search handler that posts the login phone and both dates.
 * history attaches that handler to the search button and also runs it once at once. list performs
 * the request for any url and parameters, turns the result array into JSONObject rows for
 * WalletHistoryAdapter, and toggles the empty-state view.
 */
package com.app.annafss.TAJ_Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.TAJ_Adapter.WalletHistoryAdapter;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityWalletHistoryBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletHistory extends AppCompatActivity {
    public ActivityWalletHistoryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtback.setOnClickListener(v -> finish());
        history(this, binding.edtStartDate, binding.edtEndDate, binding.btnSearch, binding.recyclerView, binding.ivComingSoon);
    }

    /**
     * Wallet history screen logic, shared with PassBookFragment: the range starts as the first of this
     * month to today (as FundFragment computes it); search and the first load list the movements.
     */
    public static void history(Activity activity, EditText start, EditText end, View btnSearch, RecyclerView recyclerView, View ivComingSoon) {
        // The dates are filled before the first search because the handler reads the two fields'
        // text when it runs.
        Bid_History.dates(start, end);
        View.OnClickListener search = v -> {
            // A new map is built on each click, so every search sends the dates as the fields show
            // them at that moment. The text is sent as typed, with no format check.
            Map<String, String> parms = new HashMap<>();
            parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
            parms.put("date1", start.getText().toString());
            parms.put("date2", end.getText().toString());
            list(activity, Cofig.WALLET_HISTORY, parms, recyclerView, ivComingSoon);
        };
        btnSearch.setOnClickListener(search);
        // Calling the handler directly gives the first load without a tap.
        search.onClick(btnSearch);
    }

    /** Posts parms to url and lists the answer's "result" rows; ivComingSoon shows when there are none. */
    public static void list(Activity activity, String url, Map<String, String> parms, RecyclerView recyclerView, View ivComingSoon) {
        // Each call creates a new request queue for the given activity and adds this one request
        // to it.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            ArrayList<JSONObject> rows = new ArrayList<>();
            try {
                // optJSONArray returns null for a missing or non-array result, and the loop
                // condition treats that as no rows. A reply that is not JSON throws before any row
                // is added, so the list is empty and the image shows. A bad entry mid-array keeps
                // the rows before it.
                JSONArray array = new JSONObject(response).optJSONArray("result");
                for (int i = 0; array != null && i < array.length(); i++) {
                    rows.add(array.getJSONObject(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The adapter is replaced with a fresh one on every answer, so rows from an earlier
            // search are dropped.
            recyclerView.setAdapter(new WalletHistoryAdapter(rows));
            ivComingSoon.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }, error -> KToast.errorToast(activity, "Something went wrong..", Gravity.BOTTOM, 1000)) {
            @Override
            public Map<String, String> getParams() {
                // This returns the caller's map as given, and Volley reads it when it builds the
                // form body.
                return parms;
            }
        };
        Volley.newRequestQueue(activity).add(stringRequest);
    }
}
