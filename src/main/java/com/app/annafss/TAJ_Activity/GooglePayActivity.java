/*
 * Shows and updates one payout number on the user's profile. onCreate labels the screen from type
 * and calls getProfile, which fills the input from the profile key named by field and keeps all
 * three stored numbers. Update checks the input and calls Regist, which posts all three numbers,
 * lets the edited one override its parameter, then reloads the profile. A subclass changes only
 * type, field and param in its constructor, which runs before onCreate reads them. Both requests
 * share one progress dialog through showDialog and hideDialog.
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

/**
 * PhonePayActivity's job for the Google Pay number; PaytmActivity sets the three names below for Paytm.
 */
public class GooglePayActivity extends AppCompatActivity {
    public ActivityPhoneNoBinding binding;
    /** Label, profile field (get_profile) and edit_profile parameter of this screen's number. */
    public String type = "Google Pay", field = "googlepay", param = "gpay";
    /**
     * These hold the numbers from the last successful profile load and stay empty strings until
     * getProfile answers. Regist posts them back unchanged, apart from the one this screen edits.
     */
    public String phonePe = "", gpay = "", paytm = "";

    /**
     * The field is static, so it holds the dialog of whichever instance of this class or a
     * subclass was created last.
     */
    public static ProgressDialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneNoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.type.setText(type + " No");
        binding.typeNo.setText(type + " Mobile No");
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        getProfile();

        binding.btnUpdate.setOnClickListener(v -> {
            // The only test is that the trimmed text is ten characters long. Its characters are
            // not checked to be digits.
            if (TextUtils.isEmpty(binding.tvMobile.getText().toString().trim()) || binding.tvMobile.getText().toString().trim().length() != 10) {
                KToast.errorToast(GooglePayActivity.this, "Enter Valid Phone Number!!..", Gravity.BOTTOM, 1000);
            } else {
                Regist();
            }
        });
        binding.txtback.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }

    private void Regist() {
        pDialog.setMessage("Please Wait...");
        showDialog();
        // The server's msg field becomes the success toast. A reply that is not JSON only prints a
        // stack trace, after the dialog has already been hidden.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.EDIT_PROFILE, response -> {
            hideDialog();
            try {
                KToast.successToast(GooglePayActivity.this, new JSONObject(response).optString("msg"), Gravity.BOTTOM, 1000);
                // Reloading after the update refreshes the shown number and the three kept values
                // from the server, and it shows the dialog again while it runs.
                getProfile();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            hideDialog();
            KToast.errorToast(GooglePayActivity.this, "Register error..", Gravity.BOTTOM, 1000);
        }) {
            @Override
            public Map<String, String> getParams() {
                // The other two numbers go back as the profile gave them.
                Map<String, String> parms = new HashMap<>();
                parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                parms.put("phonpe", phonePe);
                parms.put("gpay", gpay);
                parms.put("paytm", paytm);
                // This line is put last so it overwrites the entry under the same key. Here param
                // is "gpay", so the typed number replaces the gpay value set two lines up. For
                // PaytmActivity it replaces "paytm" instead.
                parms.put(param, binding.tvMobile.getText().toString());
                return parms;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }

    private void getProfile() {
        pDialog.setMessage("Please Wait...");
        showDialog();
        // The login phone read from preferences is appended to the GET URL as the profile key.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Cofig.GET_PROFILE + Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE), response -> {
            hideDialog();
            try {
                // If the reply has no data object, this throws. The input and the kept numbers
                // then stay as they were.
                JSONObject json = new JSONObject(response).getJSONObject("data");
                binding.tvMobile.setText(json.optString(field));
                // The profile keys differ from the edit_profile keys. The profile's phonepay is
                // sent back as phonpe, and googlepay is sent back as gpay.
                phonePe = json.optString("phonepay");
                gpay = json.optString("googlepay");
                paytm = json.optString("paytm");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            hideDialog();
            KToast.errorToast(GooglePayActivity.this, "Register error..", Gravity.BOTTOM, 1000);
        });
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * The isShowing guard keeps the dialog from being shown twice, for example when Regist's
     * success path calls getProfile.
     */
    public void showDialog() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    /**
     * The guard makes hiding harmless when the dialog is already closed.
     */
    public void hideDialog() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }
}
