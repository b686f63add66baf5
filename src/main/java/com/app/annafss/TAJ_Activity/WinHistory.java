/*
 * Shows the winning-bids screen by handing its date fields, search button, list and image view,
 * with the Cofig.WIN_REPORT endpoint, to Bid_History.history; the activity itself only inflates
 * the layout and handles going back.
 */
package com.app.annafss.TAJ_Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.annafss.R;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.databinding.ActivityWinHistoryBinding;

/**
 * The winning bids in a date range, listed as Bid_History lists bids.
 */
public class WinHistory extends AppCompatActivity {
    public ActivityWinHistoryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWinHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtback.setOnClickListener(v -> onBackPressed());
        Bid_History.history(this, Cofig.WIN_REPORT, binding.edtStartDate, binding.edtEndDate, binding.btnSearch, binding.recyclerView, binding.ivComingSoon);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Set right after finish, so this screen leaves with the same slide resources the other
        // screens use.
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }
}
