package com.app.annafss.TAJ_Star;

import com.app.annafss.TAJ_Activity.DesitBulkActivity;
import com.app.annafss.TAJ_Activity.SelectGameActivity;
import com.app.annafss.TAJ_Activity.StartBulkActivity;

/**
 * Game types of one star-line game, one button each, opening the bulk screens in star mode.
 */
public class SelectStarLineGameActivity extends SelectGameActivity {
    public SelectStarLineGameActivity() {
        star = true;
        games = new Object[][]{
                {"Single Digit", "Single Digit", "Digit", DesitBulkActivity.class, false},
                {"Single Pana", "Single Pana", "Pana", StartBulkActivity.class, false},
                {"Double Pana", "Double Pana", "Pana", StartBulkActivity.class, false}};
    }
}
