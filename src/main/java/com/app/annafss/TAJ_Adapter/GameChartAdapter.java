/*
 * Binds a list of Comman_Model markets to rows that show games_name; tapping a row opens
 * GameChartHistory for that market with the slide animation. The adapter keeps the list it is
 * given without copying it, so it reads whatever that list holds at bind time.
 */
package com.app.annafss.TAJ_Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.annafss.R;
import com.app.annafss.TAJ_Activity.GameChartHistory;
import com.app.annafss.TAJ_Model.Comman_Model;

import java.util.ArrayList;

/**
 * The markets that have a chart. A row shows the market's name and opens its chart.
 */
public class GameChartAdapter extends RecyclerView.Adapter<GameChartAdapter.MyViewHolder> {

    /**
     * Needed both to start the next screen from a row click and to set its transition.
     */
    public Activity activity;
    public ArrayList<Comman_Model> result;

    public GameChartAdapter(Activity activity, ArrayList<Comman_Model> result) {
        this.activity = activity;
        this.result = result;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_chart, parent, false);
        return new MyViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        holder.gameName.setText(result.get(i).getGames_name());
        holder.itemView.setOnClickListener(v -> {
            // The market name goes out as the gameName extra, the key GameChartHistory is started
            // with from here.
            activity.startActivity(new Intent(activity, GameChartHistory.class).putExtra("gameName", result.get(i).getGames_name()));
            activity.overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
        });
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView gameName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item_game_chart layout must contain a TextView with id gameName, or the setText
            // call in onBindViewHolder would have no view to write to.
            gameName = itemView.findViewById(R.id.gameName);
        }
    }
}
