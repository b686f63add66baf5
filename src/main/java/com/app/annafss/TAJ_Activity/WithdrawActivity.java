/*
 * Lets the user ask to withdraw points to a chosen payment method, and shows their earlier
 * requests and a notice text from the server. On create it fills the method spinner, loads the
 * notice through Retrofit and loads the request list through WalletHistory.list. Pressing the
 * button checks the amount against limits kept in preferences before withdraw posts it with
 * Volley. A successful withdrawal stores the new wallet balance, clears the amount and reloads the
 * list. The static pDialog is shown and hidden around the withdraw call.
 */
package com.app.annafss.TAJ_Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.Retro.Api_interface;
import com.app.annafss.Royal_Help.Const;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityWithdrawBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WithdrawActivity extends AppCompatActivity {
    public ActivityWithdrawBinding binding;
    /**
     * Static, and replaced by a new dialog each time onCreate runs; showDialog and hideDialog
     * check isShowing, so calling either one twice does nothing extra.
     */
    public static ProgressDialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        // The selected label's text is sent as the remark field in withdraw, so the server
        // receives one of these four strings exactly as written.
        binding.remark.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"PhonePe", "Google Pay", "Paytm", "Bank"}));
        binding.txtback.setOnClickListener(v -> onBackPressed());
        binding.btnSignUp.setOnClickListener(v -> {
            // Limits are the min_withdraw / max_withdraw that get_wallet stored.
            String min = Matka.ReadStringPreferences(SharedPrefData.WITH_OPEN), max = Matka.ReadStringPreferences(SharedPrefData.WITH_CLOSE);
            String amount = binding.amount.getText().toString().trim();
            // The digits-only check runs first, so a blank, decimal or negative entry is rejected
            // before any parse. With stored limits 500 and 10000, an amount of 499 or 10001 shows
            // the error and 500 goes through, because both ends of the range are inclusive.
            if (!amount.matches("\\d+") || Double.parseDouble(amount) < Double.parseDouble(min) || Double.parseDouble(amount) > Double.parseDouble(max)) {
                KToast.errorToast(WithdrawActivity.this, "Enter Amount Between " + min + " and " + max, Gravity.BOTTOM, 1000);
            } else {
                withdraw(amount);
            }
        });
        get_withdraw_notice();
        getRequests();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }

    private void withdraw(String amount) {
        pDialog.setMessage("Please Wait...");
        showDialog();
        // The reply is JSON: success "1" carries the new balance under data.wallet, and any other
        // value shows msg as a warning.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.WITHDRAW, response -> {
            hideDialog();
            try {
                JSONObject jObj = new JSONObject(response);
                if (jObj.optString("success").equals("1")) {
                    // The stored balance is replaced with the server's figure, so anything that
                    // reads PREF_WALLET afterwards sees the amount after the withdrawal.
                    Matka.writeStringPreference(SharedPrefData.PREF_WALLET, jObj.getJSONObject("data").optString("wallet"));
                    KToast.successToast(WithdrawActivity.this, jObj.optString("msg"), Gravity.BOTTOM, 1000);
                    binding.amount.setText("");
                    // Reloading the list makes the new request appear without leaving the screen.
                    getRequests();
                } else {
                    KToast.warningToast(WithdrawActivity.this, jObj.optString("msg"), Gravity.BOTTOM, 1000);
                }
            } catch (JSONException e) {
                // A body that is not valid JSON leaves the screen unchanged; the dialog has
                // already been hidden above.
                e.printStackTrace();
            }
        }, error -> {
            hideDialog();
            KToast.errorToast(WithdrawActivity.this, "Something went wrong..", Gravity.BOTTOM, 1000);
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                parms.put("amount", amount);
                parms.put("remark", binding.remark.getSelectedItem().toString());
                return parms;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /** The user's withdraw requests (no Cofig constant names this endpoint). */
    private void getRequests() {
        Map<String, String> parms = new HashMap<>();
        parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
        // The endpoint path is joined onto the same base URL that Retrofit uses below; the list
        // and the image view are handed over for WalletHistory.list to fill.
        WalletHistory.list(this, Cofig.MOTION_QUIZ_MASTER + "get_withdraw_history.php", parms, binding.recyclerview1, binding.ivComingSoon);
    }

    public void get_withdraw_notice() {
        // A new Retrofit instance is built for this single call, using the OkHttp client from
        // Const.Api_builder and Gson to turn the body into a Comman_Model.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Cofig.MOTION_QUIZ_MASTER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(Const.Api_builder().build())
                .build();
        Api_interface loginservice = retrofit.create(Api_interface.class);
        loginservice.get_withdraw_notice().enqueue(new Callback<Comman_Model>() {
            @Override
            public void onResponse(Call<Comman_Model> call, Response<Comman_Model> response) {
                // Only a body with success "1" replaces the notice; a null body or another code
                // leaves the text from the layout in place.
                if (response.body() != null && "1".equals(response.body().getSuccess())) {
                    binding.txttermcondition.setText(response.body().getDescription());
                }
            }

            @Override
            public void onFailure(Call<Comman_Model> call, Throwable t) {
            }
        });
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
