/*
 * Lets the logged-in user view and change the PhonePe number kept on their profile. onCreate
 * fetches the profile with getProfile, which fills the mobile field and keeps the other profile
 * values in fields. The update button checks the field and calls Regist, which posts the new
 * number together with the kept gpay and paytm values, then calls getProfile again on success.
 * Both requests share one static, non-cancelable progress dialog through showDialog and
 * hideDialog.
 */
package com.app.annafss.TAJ_Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityPhoneNoBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhonePayActivity extends AppCompatActivity {
    public ActivityPhoneNoBinding binding;
    /**
     * Filled from the profile response. Regist resends gpay and paytm unchanged, so until
     * getProfile succeeds they hold empty strings and those are what gets posted.
     */
    public String phonePe="";
    public String gpay="";
    public String paytm="";
    public  String name ="";
    public String email = "";
    public  String phone_number="";




    /**
     * Static, so each onCreate replaces it with a dialog bound to the new activity; both requests
     * show and hide this one instance.
     */
    public static ProgressDialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneNoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.type.setText("PhonePe No");
        binding.typeNo.setText("PhonePe Mobile No");
                // Not cancelable, so the user cannot dismiss it while a request is pending; it
                // closes only through hideDialog in a response or error callback.
                pDialog = new ProgressDialog(PhonePayActivity.this);
        pDialog.setCancelable(false);

        getProfile();

        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text must be exactly ten characters, so " 0123456789 " passes, while
                // "01234" or an empty field shows the error toast and nothing is sent.
                if (TextUtils.isEmpty(binding.tvMobile.getText().toString().trim()) || binding.tvMobile.getText().toString().trim().length() != 10) {
                    KToast.errorToast(PhonePayActivity.this, "Enter Valid Phone Number!!..", Gravity.BOTTOM, 1000);
                } else {
                    Regist();
                }
            }
        });

        findViewById(R.id.txtback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }
    private void Regist() {
        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.EDIT_PROFILE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                hideDialog();

                Log.d("response ", response);

                JSONObject jsonObject = null;
                // A reply that is not JSON is only printed; the dialog is already hidden, so the
                // screen stays usable but shows no toast.
                try {
                    jsonObject = new JSONObject(response);
                    KToast.successToast(PhonePayActivity.this, jsonObject.optString("msg"), Gravity.BOTTOM, 1000);
                    // Reloads the profile so the field and the kept values match what the server
                    // now holds.
                    getProfile();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(PhonePayActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                // The number comes from the login preference, not from the form, so the profile
                // being changed is the logged-in one.
                parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                // Sent under the key "phonpe", while the profile response reads it back from
                // "phonepay".
                parms.put("phonpe", binding.tvMobile.getText().toString());
                parms.put("gpay",gpay);
                parms.put("paytm",paytm);
                return parms;
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void getProfile() {
        pDialog.setMessage("Please Wait...");
        showDialog();
        // The login phone is appended directly to the GET_PROFILE URL; the empty getParams map
        // adds nothing to this GET.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Cofig.GET_PROFILE + Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                hideDialog();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    // getJSONObject throws if "data" is missing, which skips every assignment
                    // below; inside it, optString gives "" for any missing key.
                    JSONObject json = jsonObject.getJSONObject("data");
                    binding.tvMobile.setText(json.optString("phonepay"));
                    name = json.optString("name");
                    email = json.optString("email");
                     phone_number = json.optString("phone_number");
                     paytm = json.optString("paytm");
                     phonePe = json.optString("phonepay");
                     gpay = json.optString("googlepay");


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(PhonePayActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                return parms;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }
    /**
     * Both helpers check isShowing first, so repeated calls never show or dismiss the dialog
     * twice.
     */
    public void showDialog() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    public void hideDialog() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }
}
