/*
 * Builds the game buttons at runtime from the games table. onCreate reads the market's name and
 * times from the intent and decides once whether the open session is still running. It then adds
 * one button per row, skipping open-only rows when the session is not running. Each button passes
 * its row's gameType and game, along with the market values, to the row's screen, and adds is_star
 * when star is set.
 */
package com.app.annafss.TAJ_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.annafss.R;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;

/**
 * Game types of one market, one button each. Each opens its play screen with the market's name
 * and times. Jodi games are played on the open session only, so they are left out once the open
 * time has passed.
 */
public class SelectGameActivity extends AppCompatActivity {
    // label, gameType, game, screen, played on the open session only
    public Object[][] games = {
            {"Single Digit", "Single Digit", "Digit", DesitBulkActivity.class, false},
            {"Jodi", "Jodi", "Digit", MotorGameActivity.class, true},
            {"Red Jodi", "Jodi Digit", "Digit", PlayRedJodiActivity.class, true},
            {"Single Pana", "Single Pana", "Pana", PlayBulckGameActivity.class, false},
            {"Double Pana", "Double Pana", "Pana", PlayBulckGameActivity.class, false},
            {"SP DP TP", "SP DP TP", "Pana", PlayUnKanowGameActivity.class, false},
            {"Choice Panna", "Choice Panna", "Pana", PlayUnKanowGameActivity.class, false},
            {"SP Motor", "SP Motor", "Pana", MotorGameActivity.class, false},
            {"DP Motor", "DP Motor", "Pana", MotorGameActivity.class, false},
            {"Cycle Patti", "Cycle Patti", "Pana", PlayBulckGameActivity.class, false},
            {"Odd Even", "oddeven", "Digit", PlayBulckGameActivity.class, false},
            {"Odd Even Jodi", "Odd Even Jodi", "Digit", OddEvenStatusActivity.class, true},
            {"Odd Even Patti", "Odd Even Patti", "Pana", OddEvenStatusActivity.class, false}};
    /** Star-line games open the bulk screens in star mode. */
    public boolean star;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_game);

        String gameName = getIntent().getStringExtra("gameName");
        String stTime = getIntent().getStringExtra("stTimeN");
        // When star is set, the close time comes from the same stTimeN extra as the open time, so
        // the clTime passed on equals stTime.
        String clTime = getIntent().getStringExtra(star ? "stTimeN" : "clTimeN");
        ((TextView) findViewById(R.id.tvxtittle)).setText(gameName);
        findViewById(R.id.txtback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The answer from Matka.check, given the stored start time and this market's open time,
        // counts as open only if it equals yes, ignoring case. Any other answer hides the
        // open-only rows.
        boolean open = Matka.check(Matka.ReadStringPreferences(SharedPrefData.PREF_START_TIME), stTime).equalsIgnoreCase("yes");
        LinearLayout lyGames = findViewById(R.id.lyGames);
        for (Object[] g : games) {
            // Column 4 is cast to Boolean and unboxed, so every row must hold a Boolean there.
            // Example: with open false, the three rows marked true (Jodi, Red Jodi, Odd Even Jodi)
            // are skipped and 10 of the 13 buttons appear.
            if (!open && (Boolean) g[4])
                continue;
            Button button = new Button(this);
            button.setText((String) g[0]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures this iteration's g, so each button keeps its own row's
                    // screen and extras.
                    Intent intent = new Intent(SelectGameActivity.this, (Class) g[3]);
                    intent.putExtra("gameNm", gameName);
                    intent.putExtra("gameType", (String) g[1]);
                    intent.putExtra("stTime", stTime);
                    intent.putExtra("clTime", clTime);
                    intent.putExtra("game", (String) g[2]);
                    // is_star is added only when true, so ordinary markets send no such extra
                    // rather than sending false.
                    if (star)
                        intent.putExtra("is_star", true);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                }
            });
            lyGames.addView(button);
        }
    }
}
