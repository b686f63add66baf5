/*
 * Posts a free-text enquiry together with a name and phone. getParams reads the name and phone
 * fields when the request is sent, so the values posted are whatever the fields hold then, not the
 * stored preferences. A blank enquiry is refused before any request; a successful answer clears
 * only the enquiry text.
 */
package com.app.annafss.TAJ_Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityEnqueryBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends an enquiry with the user's name and phone, which start as the signed-in user's.
 */
public class EnqueryActivity extends AppCompatActivity {
    public ActivityEnqueryBinding binding;
    public ProgressDialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnqueryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = new ProgressDialog(EnqueryActivity.this);
        // The message is set once here, because setEnquiry shows the same dialog each time.
        pDialog.setMessage("Please Wait...");
        pDialog.setCancelable(false);
        binding.tvName.setText(Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINNAME));
        binding.tvMobile.setText(Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
        binding.txtback.setOnClickListener(v -> onBackPressed());
        binding.btnUpdate.setOnClickListener(v -> {
            // trim makes a blank enquiry count as empty, but the text that is sent is not trimmed.
            if (TextUtils.isEmpty(binding.etEnquiry.getText().toString().trim())) {
                KToast.errorToast(EnqueryActivity.this, "Enter Your Enquiry..", Gravity.BOTTOM, 1000);
            } else {
                setEnquiry();
            }
        });
    }

    private void setEnquiry() {
        pDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.SET_ENQUERY, response -> {
            // The dialog is dismissed before parsing, and again in the error listener, so every
            // outcome ends the wait, including an answer that is not JSON.
            pDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.optString("success").equals("1")) {
                    KToast.successToast(EnqueryActivity.this, jsonObject.optString("msg"), Gravity.BOTTOM, 1000);
                    // Only the enquiry is cleared, so the name and phone stay filled for another
                    // enquiry.
                    binding.etEnquiry.setText("");
                } else {
                    KToast.errorToast(EnqueryActivity.this, jsonObject.optString("msg"), Gravity.BOTTOM, 1000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            pDialog.dismiss();
            KToast.errorToast(EnqueryActivity.this, "Something went wrong..", Gravity.BOTTOM, 1000);
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("phone_number", binding.tvMobile.getText().toString());
                parms.put("name", binding.tvName.getText().toString());
                parms.put("enquiry", binding.etEnquiry.getText().toString());
                return parms;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }
}
