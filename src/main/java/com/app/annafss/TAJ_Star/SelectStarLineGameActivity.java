package com.app.annafss.TAJ_Star;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.annafss.R;
import com.app.annafss.TAJ_Activity.DesitBulkActivity;
import com.app.annafss.TAJ_Activity.StartBulkActivity;

/**
 * Game types of one star-line game, one button each, opening the bulk screens in star mode.
 */
public class SelectStarLineGameActivity extends AppCompatActivity {
    // label and gameType, game, screen
    public Object[][] games = {
            {"Single Digit", "Digit", DesitBulkActivity.class},
            {"Single Pana", "Pana", StartBulkActivity.class},
            {"Double Pana", "Pana", StartBulkActivity.class}};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_game);

        String gameName = getIntent().getStringExtra("gameName");
        String stTime = getIntent().getStringExtra("stTimeN");
        ((TextView) findViewById(R.id.tvxtittle)).setText(gameName);
        findViewById(R.id.txtback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayout lyGames = findViewById(R.id.lyGames);
        for (Object[] g : games) {
            Button button = new Button(this);
            button.setText((String) g[0]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SelectStarLineGameActivity.this, (Class) g[2]);
                    intent.putExtra("gameNm", gameName);
                    intent.putExtra("gameType", (String) g[0]);
                    intent.putExtra("stTime", stTime);
                    intent.putExtra("clTime", stTime);
                    intent.putExtra("game", (String) g[1]);
                    intent.putExtra("is_star", true);
                    startActivity(intent);
                }
            });
            lyGames.addView(button);
        }
    }
}
