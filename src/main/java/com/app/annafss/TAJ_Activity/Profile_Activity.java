/*
 * Profile menu. It opens the edit-profile and change-password screens with the shared slide
 * animation and offers logout behind a confirm dialog. Logout clears stored data through three
 * calls, starts the sign-in screen and finishes the task's activities, so back cannot return to
 * the logged-in screens.
 */
package com.app.annafss.TAJ_Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.app.annafss.R;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.databinding.ActivityProfileBinding;

public class Profile_Activity extends AppCompatActivity {

    public ActivityProfileBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.txtback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.txteditprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Profile_Activity.this, EditProfileActivity.class));
                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
            }
        });

        binding.txtchangepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Profile_Activity.this, ChangePassword.class));
                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
            }
        });

        binding.logut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap from logout_dialog. Its window is stretched to
                // full width and given a transparent background so the layout's own shape shows.
                final Dialog dialog = new Dialog(Profile_Activity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.logout_dialog);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.findViewById(R.id.btnCancel).setOnClickListener(view1 -> dialog.dismiss());

                dialog.findViewById(R.id.btnExit).setOnClickListener(view12 -> {
                    // The clearing must happen before SigninActivity starts. That screen's
                    // onCreate forwards straight to MainActivity while the stored logged-in flag
                    // reads 1.
                    Matka.logout_clean_data();
                    Matka.ClearPriferences();
                    // commit writes synchronously, so the default preferences are already empty
                    // when the next activity starts.
                    PreferenceManager.getDefaultSharedPreferences(Profile_Activity.this).edit().clear().commit();
                    startActivity(new Intent(Profile_Activity.this, SigninActivity.class));
                    // finishAffinity closes this activity and those below it in the task, so only
                    // the sign-in screen remains.
                    finishAffinity();
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }
}
