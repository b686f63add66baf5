/*
 * Handles a forgotten password. onCreate posts the phone from the mobileno extra to FORGET_PASS;
 * on success it keeps the returned password and sendOtp sends a random four-digit code to that
 * phone. The user types the code into four one-digit boxes, and a match with the code held in otp
 * opens NewpassActivity with the phone and password. sendOtp replaces otp on each send, so only
 * the latest code is accepted, and resend stays locked for a 60-second countdown.
 */
package com.app.annafss.TAJ_Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.databinding.ActivityForgottOtpBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends AppCompatActivity {

    public ActivityForgottOtpBinding binding;
    /**
     * password stays null until FORGET_PASS succeeds; otp stays null until the first sendOtp, so
     * no entered code matches before then.
     */
    public String mobileno, password, otp;
    public CountDownTimer timer;
    /**
     * Static, so it holds the dialog of the latest instance; onCreate replaces it before Regist
     * shows it.
     */
    public static ProgressDialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgottOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        mobileno = getIntent().getStringExtra("mobileno");
        binding.txttitle.setText("Forgot Password");
        binding.sendcode.setText("Code sent to " + mobileno);

        // Each box moves focus to the next once it holds one character; ed4 has no successor, so
        // focus stays there.
        next(binding.ed1, binding.ed2);
        next(binding.ed2, binding.ed3);
        next(binding.ed3, binding.ed4);

        binding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvresendotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendOtp();
            }
        });

        binding.resumeExaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the total length is checked, so e.g. boxes "12", "3", "4" and "" also form
                // a four-character code.
                String code = binding.ed1.getText().toString() + binding.ed2.getText().toString()
                        + binding.ed3.getText().toString() + binding.ed4.getText().toString();
                if (code.length() != 4) {
                    KToast.errorToast(ForgotPasswordActivity.this, "Enter OTP", Gravity.BOTTOM, 1000);
                } else if (code.equals(otp)) {
                    Intent intent = new Intent(ForgotPasswordActivity.this, NewpassActivity.class);
                    intent.putExtra("password", password);
                    intent.putExtra("mobileno", mobileno);
                    startActivity(intent);
                    // finish removes this screen, so going back from NewpassActivity does not
                    // return to code entry.
                    finish();
                } else {
                    KToast.errorToast(ForgotPasswordActivity.this, "Wrong OTP", Gravity.BOTTOM, 1000);
                }
            }
        });

        // Starts the lookup once every listener is bound; a code is sent only after the server
        // accepts the phone.
        Regist();
    }

    public void next(EditText from, EditText to) {
        from.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Focus moves only when a box reaches exactly one character; deleting does not
                // move it back.
                if (s.length() == 1) {
                    to.requestFocus();
                }
            }
        });
    }

    private void Regist() {
        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.FORGET_PASS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("success").equals("1")) {
                        // getJSONObject throws if data is missing, and then no code is sent.
                        password = jsonObject.getJSONObject("data").optString("password");
                        sendOtp();
                    } else {
                        KToast.warningToast(ForgotPasswordActivity.this, jsonObject.optString("msg"), Gravity.BOTTOM, 1000);
                        // An unknown phone closes the screen after the warning.
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(ForgotPasswordActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("phone_number", mobileno);
                return parms;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }

    public void sendOtp() {
        // nextInt(10000) gives 0 to 9999 and %04d pads it, e.g. 42 becomes "0042", so the code
        // always has four digits for the four boxes.
        otp = String.format(Locale.US, "%04d", new Random().nextInt(10000));
        // SEND_OTP is followed directly by the code and then &numbers=, so it must end with the
        // query parameter that takes the code.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Cofig.SEND_OTP + otp + "&numbers=" + mobileno, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The reply is only logged; nothing checks whether the code was delivered.
                Log.d("send_otp", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                KToast.errorToast(ForgotPasswordActivity.this, "OTP not sent..", Gravity.BOTTOM, 1000);
            }
        });
        Volley.newRequestQueue(this).add(stringRequest);

        // Resend is disabled as soon as the request is queued, not on delivery, and onFinish
        // enables it again after 60 seconds.
        binding.tvresendotp.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, e.g. 45300 ms left shows 00:45.
                binding.tvTimer.setText(String.format(Locale.US, "00:%02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvTimer.setText("00:00");
                binding.tvresendotp.setEnabled(true);
            }
        }.start();
    }

    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
