/*
 * Inflates the bid history layout and hands its two date fields, search button, list and
 * empty-state image to Bid_History.history with Cofig.GET_BIDS. onCreateView must set binding
 * before onViewCreated runs, because history fills the dates and starts the first search straight
 * away.
 */
package com.app.annafss.Fregment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.annafss.TAJ_Activity.Bid_History;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.databinding.FragmentBidHistoryBinding;

/**
 * Bid history tab: the bids, as Bid_History shows them.
 */
public class BidHistoryFragment extends Fragment {
    public FragmentBidHistoryBinding binding;

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        binding = FragmentBidHistoryBinding.inflate(layoutinflater, viewgroup, false);
        return binding.getRoot();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bid_History.history(requireActivity(), Cofig.GET_BIDS, binding.edtStartDate, binding.edtEndDate, binding.btnSearch, binding.recyclerView, binding.ivComingSoon);
    }
}
