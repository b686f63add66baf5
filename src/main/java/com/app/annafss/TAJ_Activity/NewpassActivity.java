/*
 * Lets a user set a new password. The entered text is checked against the old password passed in
 * the launching intent. It is then posted, with that old password and the intent's phone number,
 * to the change-password endpoint. A success flag of "1" in the JSON reply opens the sign-in
 * screen. Any other reply shows the server's msg, and network or parse failures show a generic
 * error toast.
 */
package com.app.annafss.TAJ_Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.TAJ_Utils.Cofig;
import com.melsavo.ktoastlib.KToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewpassActivity extends AppCompatActivity {

    public LinearLayout Login;
    /**
     * Static, so each new instance replaces it in onCreate; showDialog and hideDialog check
     * isShowing, so repeated calls do nothing extra.
     */
    public static ProgressDialog pDialog;
    /**
     * Filled from the last server reply through optString, so a missing key leaves "" rather than
     * null.
     */
    public String success, msg;
    public EditText txtnewpass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newpass);
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        Login =  findViewById(R.id.Login);
        txtnewpass =  findViewById(R.id.txtnewpass);
        Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected first, then input equal to the "password" extra, so only
                // a different, non-empty value reaches Regist.
                String newPassword = txtnewpass.getText().toString();
                if (txtnewpass.getText().toString().length() == 0) {
                    Toast.makeText(NewpassActivity.this, "Please Enter new password", Toast.LENGTH_SHORT).show();
                } else if (newPassword.equals(getIntent().getStringExtra("password"))) {
                    Toast.makeText(NewpassActivity.this, "New password match old password", Toast.LENGTH_SHORT).show();
                }else {
                    Regist();
                }

            }
        });
        findViewById(R.id.txtback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
    /**
     * Sends the change as a form POST; Volley calls getParams when the request is sent, so the
     * field text and intent extras are read at that moment. A new request queue is created on
     * every call.
     */
    private void Regist() {
        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.CHANGE_PASSWORD, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("result", response);
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    success = jsonObject.optString("success");
                    msg = jsonObject.optString("msg");
                    // Only the exact text "1" counts as success; any other flag, including a
                    // missing one, falls through to the warning showing msg.
                    if (success.equals("1")) {
                        KToast.successToast(NewpassActivity.this, "New password Change Successfully..", Gravity.BOTTOM,1000);
                        // The sign-in screen is started on top without finishing this activity, so
                        // this screen stays in the back stack.
                        Intent intent = new Intent(NewpassActivity.this, SigninActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                    } else {
                        KToast.warningToast(NewpassActivity.this, msg, Gravity.BOTTOM,1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    KToast.errorToast(NewpassActivity.this, "Register error..", Gravity.BOTTOM,1000);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // hideDialog runs on the error path as well as the response path, so the
                // non-cancelable dialog is dismissed either way.
                hideDialog();
                KToast.errorToast(NewpassActivity.this, "Register error..", Gravity.BOTTOM,1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("old_password",getIntent().getStringExtra("password"));
                parms.put("new_password",txtnewpass.getText().toString());
                parms.put("phone_number",getIntent().getStringExtra("mobileno"));
                return parms;
            }
        };
        com.android.volley.RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Both the back key and the txtback view end here, closing with the same slide animation
        // used when opening sign-in.
        finish();
    overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }
}
