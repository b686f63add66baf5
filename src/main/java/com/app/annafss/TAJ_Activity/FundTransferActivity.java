/*
 * Moves wallet money from the signed-in user to another phone number. Each edit of userId clears
 * name and, at exactly 10 characters, looks the number up through GET_PROFILE. The send button
 * refuses to send until that lookup has set a non-empty name and the amount is a positive whole
 * number. A successful transfer stores the wallet balance the server returns and clears the
 * amount.
 */
package com.app.annafss.TAJ_Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityFundTransferBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FundTransferActivity extends AppCompatActivity {
    public ActivityFundTransferBinding binding;
    /** The recipient's name from get_profile; "" until a registered 10-digit number is entered. */
    public String name = "";
    public static ProgressDialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFundTransferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        binding.userId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing name first means a changed number must be found again before the button
                // accepts it.
                name = "";
                binding.tvUserName.setText("");
                // Only a 10-character entry is looked up; shorter or longer text starts no
                // request.
                if (s.length() == 10) {
                    getUser(s.toString());
                }
            }
        });
        binding.btnSignUp.setOnClickListener(v -> {
            String amount = binding.amount.getText().toString().trim();
            // An empty name is the sign that no recipient has been found.
            if (name.isEmpty()) {
                KToast.errorToast(FundTransferActivity.this, "Enter Registered Phone Number!!..", Gravity.BOTTOM, 1000);
            } else if (!amount.matches("\\d+") || Double.parseDouble(amount) <= 0) {
                KToast.errorToast(FundTransferActivity.this, "Enter Amount..", Gravity.BOTTOM, 1000);
            } else {
                transfer(amount);
            }
        });
        binding.txtback.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }

    private void getUser(String phone) {
        // The typed phone is appended directly to Cofig.GET_PROFILE, the same lookup
        // EditProfileActivity uses for the user's own profile.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Cofig.GET_PROFILE + phone, response -> {
            try {
                JSONObject jObj = new JSONObject(response);
                // Any answer other than success "1" leaves name empty, which blocks the button and
                // shows User Not Found.
                name = jObj.optString("success").equals("1") ? jObj.getJSONObject("data").optString("name") : "";
                binding.tvUserName.setText(name.isEmpty() ? "User Not Found" : name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> KToast.errorToast(FundTransferActivity.this, "Something went wrong..", Gravity.BOTTOM, 1000));
        Volley.newRequestQueue(this).add(stringRequest);
    }

    private void transfer(String amount) {
        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.FUND_TRANSFER, response -> {
            hideDialog();
            try {
                JSONObject jObj = new JSONObject(response);
                if (jObj.optString("success").equals("1")) {
                    // The server's new balance replaces the stored wallet value; if data is
                    // missing, getJSONObject throws and both the toast and the clearing of the
                    // amount are skipped.
                    Matka.writeStringPreference(SharedPrefData.PREF_WALLET, jObj.getJSONObject("data").optString("wallet"));
                    KToast.successToast(FundTransferActivity.this, jObj.optString("msg"), Gravity.BOTTOM, 1000);
                    // Only the amount is cleared, so the recipient stays selected for another
                    // transfer.
                    binding.amount.setText("");
                } else {
                    KToast.warningToast(FundTransferActivity.this, jObj.optString("msg"), Gravity.BOTTOM, 1000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            hideDialog();
            KToast.errorToast(FundTransferActivity.this, "Something went wrong..", Gravity.BOTTOM, 1000);
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                // user_id is the field text at send time; the button sends only while name is set,
                // and any edit clears it.
                parms.put("user_id", binding.userId.getText().toString());
                parms.put("amount", amount);
                return parms;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }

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
