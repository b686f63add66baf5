/*
 * Registration form. The button validates five fields in a fixed order, stopping at the first
 * failure with an error shown on that field and focus moved to it, and then calls signup. signup
 * sends the values through Retrofit with the dialog shown. On success it toasts the server's
 * message and returns to the previous screen; otherwise it toasts the server's message or a
 * generic error.
 */
package com.app.annafss.TAJ_Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.app.annafss.R;
import com.app.annafss.Retro.Api_interface;
import com.app.annafss.Royal_Help.Const;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Utils.Cofig;
import com.melsavo.ktoastlib.KToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SignupActivity extends AppCompatActivity {

    public EditText edit_name, edit_phone, edit_email, edit_password, edit_mpin;
    public ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        edit_name = findViewById(R.id.edit_name);
        edit_phone = findViewById(R.id.edit_phone);
        edit_email = findViewById(R.id.edit_email);
        edit_password = findViewById(R.id.edit_password);
        edit_mpin = findViewById(R.id.edit_mpin);

        findViewById(R.id.txtback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btnSignup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each check trims first. Name and email only need to be non-empty, the phone must
                // be exactly 10 characters, the password at least 6 and the MPIN exactly 4.
                // Example: a 5-character password stops at the password check even when the MPIN
                // is also wrong, so only the password field shows an error.
                if (edit_name.getText().toString().trim().length() == 0) {
                    edit_name.setError("Please enter name");
                    edit_name.requestFocus();
                } else if (edit_phone.getText().toString().trim().length() != 10) {
                    edit_phone.setError("Please enter valid phone number");
                    edit_phone.requestFocus();
                } else if (edit_email.getText().toString().trim().length() == 0) {
                    edit_email.setError("Please enter email");
                    edit_email.requestFocus();
                } else if (edit_password.getText().toString().trim().length() < 6) {
                    edit_password.setError("Password must be at least 6 characters");
                    edit_password.requestFocus();
                } else if (edit_mpin.getText().toString().trim().length() != 4) {
                    edit_mpin.setError("Please enter 4 digit MPIN");
                    edit_mpin.requestFocus();
                } else {
                    signup();
                }
            }
        });
    }

    public void signup() {
        // The dialog is shown before the request starts, and both callbacks dismiss it first.
        dialog.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Cofig.MOTION_QUIZ_MASTER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(Const.Api_builder().build())
                .build();
        Api_interface apiInterface = retrofit.create(Api_interface.class);
        // The arguments are passed as name, phone, password, email, MPIN and an empty sixth value.
        // The password is the only one not trimmed, just as the login screen sends it untrimmed.
        Call<Comman_Model> call = apiInterface.signup(edit_name.getText().toString().trim(),
                edit_phone.getText().toString().trim(),
                edit_password.getText().toString(),
                edit_email.getText().toString().trim(),
                edit_mpin.getText().toString().trim(),
                "");
        call.enqueue(new Callback<Comman_Model>() {
            @Override
            public void onResponse(Call<Comman_Model> call, Response<Comman_Model> response) {
                dialog.dismiss();
                // Success needs a body whose success field equals "1", ignoring case. On success
                // the screen closes back to sign-in.
                if (response.body() != null && "1".equalsIgnoreCase(response.body().getSuccess())) {
                    KToast.successToast(SignupActivity.this, response.body().getMsg(), Gravity.BOTTOM, 1000);
                    onBackPressed();
                } else if (response.body() != null) {
                    KToast.warningToast(SignupActivity.this, response.body().getMsg(), Gravity.BOTTOM, 1000);
                }
            }

            @Override
            public void onFailure(Call<Comman_Model> call, Throwable t) {
                dialog.dismiss();
                // onFailure covers network errors and replies that could not be converted. Both
                // show the same generic toast.
                KToast.errorToast(SignupActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The success path also calls this, so a completed signup leaves with the same slide
        // animation as the back button.
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }
}
