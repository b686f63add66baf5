/*
 * Lets the signed-in user change their name and email. On open, getProfile loads the profile for
 * the stored phone into the form; Update checks the name and posts the phone with the trimmed name
 * and email through Regist. A successful save also writes the new name to preferences and closes
 * the screen. Both requests share one non-cancelable progress dialog, and showDialog and
 * hideDialog check its state so the calls may show or hide it in any order.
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityEditProfileBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileActivity extends AppCompatActivity {

    public ActivityEditProfileBinding binding;
    /**
     * Static, so it refers to the dialog of the latest instance; each onCreate replaces it before
     * either request runs.
     */
    public static ProgressDialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        // The phone field is display only; the phone sent on save is read from preferences, not
        // from this field.
        binding.tvMobile.setEnabled(false);

        // The dialog is shown here and cannot be cancelled, so it stays up until the profile
        // answer or an error arrives.
        getProfile();

        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is required; an empty email is sent as an empty string.
                if (TextUtils.isEmpty(binding.tvname.getText().toString().trim())) {
                    KToast.errorToast(EditProfileActivity.this, "Enter Your Name!!", Gravity.BOTTOM, 1000);
                } else {
                    Regist();
                }
            }
        });

        binding.txtback.setOnClickListener(new View.OnClickListener() {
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
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // success is compared as text; optString turns a numeric 1 into "1", so both
                    // forms pass.
                    if (jsonObject.optString("success").equals("1")) {
                        // Stores the trimmed field text, the same value getParams read for the
                        // request.
                        Matka.writeStringPreference(SharedPrefData.PREF_LOGINNAME, binding.tvname.getText().toString().trim());
                        KToast.successToast(EditProfileActivity.this, jsonObject.optString("msg"), Gravity.BOTTOM, 1000);
                        onBackPressed();
                    } else {
                        KToast.warningToast(EditProfileActivity.this, jsonObject.optString("msg"), Gravity.BOTTOM, 1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(EditProfileActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                parms.put("name", binding.tvname.getText().toString().trim());
                parms.put("email", binding.tvEmail.getText().toString().trim());
                return parms;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }

    private void getProfile() {
        pDialog.setMessage("Please Wait...");
        showDialog();
        // The stored phone is appended directly to Cofig.GET_PROFILE, with no encoding.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Cofig.GET_PROFILE + Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideDialog();
                try {
                    // If data is missing, getJSONObject throws and the form keeps its empty
                    // fields.
                    JSONObject json = new JSONObject(response).getJSONObject("data");
                    binding.tvname.setText(json.optString("name"));
                    binding.tvEmail.setText(json.optString("email"));
                    binding.tvMobile.setText(json.optString("phone_number"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(EditProfileActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        });
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * The isShowing checks make repeated calls harmless, e.g. hideDialog after the dialog was
     * already dismissed.
     */
    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
