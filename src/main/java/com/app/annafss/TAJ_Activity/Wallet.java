/*
 * Wallet menu. onCreate attaches one click handler per row through open, and each handler starts
 * its activity with no extras. onResume shows the stored balance followed by "Points".
 */
package com.app.annafss.TAJ_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityWalletBinding;

/**
 * Wallet screen: FundFragment's jobs as an activity; shows the stored balance and opens one activity
 * per fund action.
 */
public class Wallet extends AppCompatActivity {
    public ActivityWalletBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        open(binding.lltranspoint, FundTransferActivity.class);
        open(binding.llWith, WithdrawActivity.class);
        open(binding.llAdd, PaymentActivity.class);
        open(binding.llMore, WalletHistory.class);
        open(binding.txtphonepay, PhonePayActivity.class);
        // These two payout rows open the same screen code. PaytmActivity differs only in the
        // label, profile field and parameter its constructor sets.
        open(binding.txtgooglepay, GooglePayActivity.class);
        open(binding.txtpaytm, PaytmActivity.class);
        open(binding.txtbankdetail, Bank_detail.class);
        binding.txtback.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on return, so a withdraw or transfer made meanwhile shows.
        binding.tvWallet.setText(Matka.ReadStringPreferences(SharedPrefData.PREF_WALLET) + " Points");
    }

    /**
     * Each call replaces any earlier click listener on that view. The target starts with no extras
     * and no custom animation.
     */
    public void open(View view, Class<?> cls) {
        view.setOnClickListener(v -> startActivity(new Intent(Wallet.this, cls)));
    }
}
