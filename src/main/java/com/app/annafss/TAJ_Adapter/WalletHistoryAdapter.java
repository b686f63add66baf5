/*
 * Binds raw JSONObject rows to item_wallet_history views, reading each field with optString, so a
 * missing key shows as empty text rather than failing. There is no click handling, and the list
 * passed to the constructor is used as it is, without a model class in between.
 */
package com.app.annafss.TAJ_Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.annafss.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Read-only list of wallet movements or withdraw requests. Each row shows remark, date with time,
 * and amount with its type (Credit / Debit) or, for a request, its status.
 */
public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.MyViewHolder> {

    public ArrayList<JSONObject> result;

    public WalletHistoryAdapter(ArrayList<JSONObject> result) {
        this.result = result;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_history, parent, false);
        return new MyViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        JSONObject row = result.get(i);
        holder.tvRemark.setText(row.optString("remark"));
        // Date and time are joined with one space; if both keys are missing the text is just that
        // space.
        holder.tvDate.setText(row.optString("date") + " " + row.optString("time"));
        // When the row has a type key its value is shown; otherwise optString falls back to
        // status. For example, amount 500 with type Credit reads "500 Points Credit", and a
        // request with only a status of Pending reads "500 Points Pending".
        holder.tvAmount.setText(row.optString("amount") + " Points " + row.optString("type", row.optString("status")));
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvRemark, tvDate, tvAmount;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRemark = itemView.findViewById(R.id.tvRemark);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAmount = itemView.findViewById(R.id.tvAmount);
        }
    }
}
