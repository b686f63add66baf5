/*
 * Login screen. onCreate first forwards a stored login straight to MainActivity; otherwise it
 * loads the support numbers through Retrofit and wires the buttons. Login validates the phone and
 * password and calls Regist, which posts them with Volley. On success it stores the phone,
 * password, name and logged-in flag before opening MainActivity, so the next launch skips this
 * screen. Forgot-password passes the typed phone on, and the call and chat rows use the numbers
 * get_support filled in.
 */
package com.app.annafss.TAJ_Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.Retro.Api_interface;
import com.app.annafss.Royal_Help.Const;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityLoginBinding;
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

public class SigninActivity extends AppCompatActivity {

    public ActivityLoginBinding binding;
    public String whatsapp_link, call_link;
    public static ProgressDialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs before the layout is inflated, so a logged-in user never sees this
        // screen. The return stops the rest of onCreate, so binding and the dialog are never set
        // up in that case.
        if (Matka.ReadIntPreferences(SharedPrefData.PREF_ISLOGGEDIN) == 1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The dialog is static and shared by showDialog and hideDialog. It cannot be cancelled, so
        // the user waits for the login answer.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        // This runs asynchronously. The call and chat rows read the two links only when tapped, so
        // they use whatever this request has set by then.
        get_support();

        binding.Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone must be exactly ten characters after trimming, and the password only
                // needs to be non-empty after trimming. Phone is checked first, so a bad phone
                // hides any password problem.
                if (binding.LoginPhoneNumber.getText().toString().trim().length() != 10) {
                    KToast.errorToast(SigninActivity.this, "Enter Valid Phone Number!!..", Gravity.BOTTOM, 1000);
                } else if (TextUtils.isEmpty(binding.LoginPassword.getText().toString().trim())) {
                    KToast.errorToast(SigninActivity.this, "Enter Your Password!!", Gravity.BOTTOM, 1000);
                } else {
                    Regist();
                }
            }
        });

        binding.SignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SigninActivity.this, SignupActivity.class));
                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
            }
        });

        binding.tvForgotPwdId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed phone goes to the forgot-password screen as the mobileno extra. A
                // phone that is not ten characters never leaves this screen.
                if (binding.LoginPhoneNumber.getText().toString().trim().length() != 10) {
                    KToast.errorToast(SigninActivity.this, "Enter Valid Phone Number!!..", Gravity.BOTTOM, 1000);
                } else {
                    Intent intent = new Intent(SigninActivity.this, ForgotPasswordActivity.class);
                    intent.putExtra("mobileno", binding.LoginPhoneNumber.getText().toString().trim());
                    startActivity(intent);
                }
            }
        });

        binding.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call
                // and needs no call permission.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + call_link));
                startActivity(callIntent);
            }
        });

        binding.llWp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored chat number is appended as the phone query parameter of the chat
                // service's send link.
                String url = "https://api.whatsapp.com/send?phone=" + whatsapp_link;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }

    /**
     * A new Retrofit client is built for each call, using the configured base URL, the Gson
     * converter and the HTTP client from Const.Api_builder.
     */
    public void get_support() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Cofig.MOTION_QUIZ_MASTER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(Const.Api_builder().build())
                .build();
        Api_interface loginservice = retrofit.create(Api_interface.class);
        Call<Comman_Model> call = loginservice.support();
        call.enqueue(new Callback<Comman_Model>() {
            @Override
            public void onResponse(Call<Comman_Model> call, Response<Comman_Model> response) {
                // The fields are set only when a body exists and its success equals "1", ignoring
                // case. Any other answer, or a failed call, leaves the labels and links as they
                // were.
                if (response.body() != null && "1".equalsIgnoreCase(response.body().getSuccess())) {
                    whatsapp_link = response.body().getWp_mobile();
                    call_link = response.body().getMobile();
                    binding.txtCallnum.setText(call_link);
                    binding.txtWhasappnum.setText(whatsapp_link);
                }
            }

            @Override
            public void onFailure(Call<Comman_Model> call, Throwable t) {
            }
        });
    }

    private void Regist() {
        pDialog.setMessage("Please Wait...");
        showDialog();
        // The raw reply is logged under the tag result before the dialog is hidden and the JSON is
        // parsed.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.USER_LOGIN, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("result", response);
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only an exact "1" counts here, unlike get_support's case-insensitive check.
                    // A missing success key gives an empty string, so that reply lands in the
                    // warning branch with the server's msg.
                    if (jsonObject.optString("success").equals("1")) {
                        // The trimmed phone stored here is the PREF_LOGINPHONE that the profile
                        // and wallet-history requests later read.
                        Matka.writeStringPreference(SharedPrefData.PREF_LOGINPHONE, binding.LoginPhoneNumber.getText().toString().trim());
                        Matka.writeStringPreference(SharedPrefData.PREF_LOGINPASSWORD, binding.LoginPassword.getText().toString());
                        // getJSONObject throws if data is missing. The flag and the navigation
                        // below are then skipped and only a stack trace is printed, although the
                        // phone and password are already written.
                        Matka.writeStringPreference(SharedPrefData.PREF_LOGINNAME, jsonObject.getJSONObject("data").optString("name"));
                        // A stored value of 1 is what makes onCreate skip this screen on the next
                        // launch.
                        Matka.writeIntPreference(SharedPrefData.PREF_ISLOGGEDIN, 1);
                        startActivity(new Intent(SigninActivity.this, MainActivity.class));
                        finish();
                    } else {
                        KToast.warningToast(SigninActivity.this, jsonObject.optString("msg"), Gravity.BOTTOM, 1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                // Every network or HTTP error shows this same toast, and no message from the
                // server is read.
                KToast.errorToast(SigninActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("phone_number", binding.LoginPhoneNumber.getText().toString().trim());
                parms.put("password", binding.LoginPassword.getText().toString());
                return parms;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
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
