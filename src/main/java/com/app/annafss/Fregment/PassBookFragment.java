/*
 * Inflates the passbook layout and passes its two date fields, search button, list and empty-state
 * image to WalletHistory.history once the view exists. onCreateView sets binding first, so
 * onViewCreated can read every view from it; binding is the fragment's only field.
 */
package com.app.annafss.Fregment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.annafss.TAJ_Activity.WalletHistory;
import com.app.annafss.databinding.FragmentPassBookBinding;

/**
 * Passbook tab: the wallet history, as WalletHistory shows it.
 */
public class PassBookFragment extends Fragment {
    public FragmentPassBookBinding binding;

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        binding = FragmentPassBookBinding.inflate(layoutinflater, viewgroup, false);
        return binding.getRoot();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        WalletHistory.history(requireActivity(), binding.edtStartDate, binding.edtEndDate, binding.btnSearch, binding.recyclerView, binding.ivComingSoon);
    }
}
