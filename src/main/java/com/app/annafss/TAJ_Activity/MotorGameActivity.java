/*
 * Lets the user place motor bids: a digit string is expanded into three-digit combinations, and
 * each combination becomes one bid row with the entered points. SP Motor takes every ordered pick
 * of three digits from the input; every other type builds doubled-digit pairs from its distinct
 * digits. For the Jodi type the add button is hidden, and each two-character entry in the digit
 * field becomes one bid at once. Submitting turns the adapter's rows into a JSON array, reads the
 * wallet balance from the server, and posts the bids only if the balance covers points times row
 * count. The post goes through Volley to NEW_BID, or through Retrofit when the launching intent
 * has an "isdehawar" extra.
 */
package com.app.annafss.TAJ_Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.Retro.Api_interface;
import com.app.annafss.Royal_Help.Const;
import com.app.annafss.Royal_Help.OnSingleClickListener;
import com.app.annafss.TAJ_Adapter.AllBidAdapter;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Model.GamePlayModel;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityMotorGameBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MotorGameActivity extends AppCompatActivity {

    public ActivityMotorGameBinding binding;
    public String gameName  ,gameType;
    /**
     * Static and shared with the delete callback; its model list is what every Bid and Total label
     * and the submit path count and read, not notificationsModelArrayList.
     */
    public static AllBidAdapter updateFragmentAdapters;
    /**
     * Replaced with a fresh list before each batch, so a list already handed to add_list is never
     * changed afterwards.
     */
    public static ArrayList notificationsModelArrayList = new ArrayList<>();
    /**
     * Static, but created again in every onCreate, so it always belongs to the newest instance of
     * this screen; showDialog and hideDialog are the only places that show or dismiss it.
     */
    public static ProgressDialog pDialog;
    /**
     * sessionType is only "Open" or "Close" and is read when each bid row is built, so switching
     * session changes only rows added afterwards. game is compared with "Pana" to decide whether a
     * value lands in a pana field or a digit field.
     */
    public String sessionType = "Open"  ,game;
    public ArrayList select_list = new ArrayList();
    /**
     * Holds the combination strings from the latest expansion; it is cleared before each fill, so
     * only one digit entry's results are ever held.
     */
    public ArrayList all_biddata = new ArrayList();
    /**
     * Static hand-off: set_bid writes the amount needed, and getWallet's response later compares
     * the wallet balance against it.
     */
    public static int totPoints = 0;
    /**
     * Compared with the stored start time in onCreate to choose which session is selected first.
     */
    public String startTime ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMotorGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Not cancelable, so the user cannot dismiss it by tapping outside or pressing back while
        // a wallet or bid request is running.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        // gameType must be present, because it is compared with .equals right away and again in
        // the digit watcher; a missing extra would throw here.
        gameName = getIntent().getStringExtra("gameNm");
        gameType = getIntent().getStringExtra("gameType");
        startTime = getIntent().getStringExtra("stTime");
        game = getIntent().getStringExtra("game");

        // Any exception from set_bid is swallowed here, so an empty or non-numeric points field
        // makes the submit button silently do nothing.
        binding.btSubmitFinal.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                try{
                    set_bid();}catch(Exception e){}
            }
        });

        // Jodi bids are added by the digit watcher below, so the open/close row and the add button
        // are hidden for that type only.
        if (gameType.equals("Jodi")) {
            binding.lyOpenclose.setVisibility(View.GONE);
            binding.btaddbid.setVisibility(View.GONE);
        } else {
            binding.lyOpenclose.setVisibility(View.VISIBLE);
            binding.btaddbid.setVisibility(View.VISIBLE);
        }



        binding.btaddbid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both fields must be non-empty before expanding; the digit text must also parse
                // as an int, since get_number calls Integer.parseInt on it without a catch.
                if (binding.etDigit.getText().toString().isEmpty()) {
                    binding.etDigit.setError("Enter Digit!!");
                } else if (binding.etPoints.getText().toString().isEmpty()) {
                    binding.etPoints.setError("Enter Points!!");
                } else {

                    get_number(binding.etDigit.getText().toString());
                    binding.lysumbid.setVisibility(View.VISIBLE);
                }

            }
        });


        binding.txtback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        // Picks the first session: "yes" from Matka.check selects Open, and any other answer
        // selects Close. The chosen button gets border_register and the other gets
        // border_session_7, the same pair the two session buttons swap below.
        if (Matka.check(Matka.ReadStringPreferences(SharedPrefData.PREF_START_TIME),
                startTime).equalsIgnoreCase("yes")) {
            binding.rbOpen.setBackgroundResource(R.drawable.border_register);
            binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
            sessionType = "Open";
        } else {
            binding.rbOpen.setBackgroundResource(R.drawable.border_session_7);
            binding.rbClose.setBackgroundResource(R.drawable.border_register);
            sessionType = "Close";
        }
        // "Jodi Digit" forces Open whatever the start-time check chose. The other branches only
        // set the title, and any type not listed shows gameType itself.
        if (getIntent().getStringExtra("gameType").equalsIgnoreCase("Jodi Digit")) {
            binding.rbOpen.setBackgroundResource(R.drawable.border_register);
            binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
            sessionType = "Open";
        } else if (gameType.equalsIgnoreCase("Single Digit")) {
            binding.tvxtittle.setText("SINGLE DIGIT");
        }else if (gameType.equalsIgnoreCase("oddeven")) {
            binding.tvxtittle.setText("SINGLE DIGIT");
        } else if (gameType.equalsIgnoreCase("Jodi")) {
            binding.rbClose.setVisibility(View.GONE);
            binding.tvxtittle.setText("JODI DIGIT");
        } else if (gameType.equalsIgnoreCase("Single Pana")) {
            binding.tvxtittle.setText("SP DIGIT");
        } else if (gameType.equalsIgnoreCase("Double Pana")) {
            binding.tvxtittle.setText("DP DIGIT");
        } else if (gameType.equalsIgnoreCase("Triple Pana")) {
            binding.tvxtittle.setText("TP DIGIT");
        } else
            binding.tvxtittle.setText(gameType);
        findViewById(R.id.rbOpen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rbOpen.setBackgroundResource(R.drawable.border_register);
                binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
                sessionType = "Open";

            }
        });
        findViewById(R.id.rbClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rbOpen.setBackgroundResource(R.drawable.border_session_7);
                binding.rbClose.setBackgroundResource(R.drawable.border_register);
                sessionType = "Close";

            }
        });

        // Runs after the adapter deletes a row and refreshes both labels from the adapter's model
        // size. If the points field is empty, parseInt throws and the exception is swallowed, so
        // the labels keep their old text.
        updateFragmentAdapters = new AllBidAdapter(this, notificationsModelArrayList, new AllBidAdapter.OnClick() {
            @Override
            public void onclick_delete() {
                try{
                    binding.txtBid.setText("Bid\n" + updateFragmentAdapters.model.size());
                    binding.txtTotal.setText("Total\n" + Integer.parseInt(binding.etPoints.getText().toString()) * updateFragmentAdapters.model.size());
                }catch(Exception e){}
            }
        });
        binding.list.setAdapter(updateFragmentAdapters);

        // Any edit to the points clears every bid. This keeps the rule that all listed rows carry
        // the current points value, which set_bid relies on when it multiplies the field's value
        // by the row count.
        binding.etPoints.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cleare_bid();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etDigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Only for the exact type "Jodi": once two characters are typed and points are
                // set, one row is added. If points are empty, an error shows and the typed text
                // stays in the field.
                if (gameType.equals("Jodi")) {
                    if (binding.etPoints.getText().toString().isEmpty()) {
                        binding.etPoints.setError("Enter Points!!");
                    } else if(s.toString().length() == 2) {

                        try{
                            // A one-row list is built for each entry and handed to add_list, in
                            // the same way add_biddata hands over a whole batch.
                            notificationsModelArrayList = new ArrayList<>();
                            GamePlayModel notifcationDataModel = new GamePlayModel();
                            notifcationDataModel.setId("");
                            notifcationDataModel.setDate("");
                            notifcationDataModel.setSession(sessionType);
                            String open_pana = "NA", open_digit = "NA", close_pana = "NA", close_digit = "NA";
                            if (sessionType.equalsIgnoreCase("Open")) {
                                if (game.equals("Pana"))
                                    open_pana = s.toString();
                                else
                                    open_digit = s.toString();
                            } else {
                                if (game.equals("Pana"))
                                    close_pana = s.toString();
                                else
                                    close_digit = s.toString();
                            }
                            notifcationDataModel.setOpen_pana(open_pana);
                            notifcationDataModel.setClose_pana(close_pana);
                            notifcationDataModel.setOpen_digit(open_digit);
                            notifcationDataModel.setClose_digit(close_digit);
                            notifcationDataModel.setPoints(binding.etPoints.getText().toString());
                            notificationsModelArrayList.add(notifcationDataModel);
                            updateFragmentAdapters.add_list(notificationsModelArrayList);
                            binding.txtBid.setText("Bid\n" + updateFragmentAdapters.model.size());
                            binding.txtTotal.setText("Total\n" + Integer.parseInt(binding.etPoints.getText().toString()) * updateFragmentAdapters.model.size());
                        }catch(Exception e){}
                        // Clearing the field fires this watcher again with empty text; its length
                        // is not 2, so nothing further is added.
                        binding.etDigit.setText("");



                    }


                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Only the exact type "SP Motor" uses the SP expansion; every other type, including misspelled
     * or different-case names, goes to the DP expansion.
     */
    public final void get_number(String point) {

        if(gameType.equals("SP Motor"))
        get_sp_number(point);
        else
        get_dp_number(point);
    }

    /**
     * Fills all_biddata with the SP combinations and then turns them into bid rows.
     */
    public final void get_sp_number(String point) {
        all_biddata.clear();
        all_biddata.addAll(make_sp_combnation(Integer.parseInt(point)));
        add_biddata();

    }

    /**
     * Returns each ordered pick of three digit positions i<j<k. For 1234 it returns 123, 124, 134,
     * 234. Fewer than three digits gives an empty list. Repeated digits are not merged: 1123 gives
     * 112, 113, 123, 123. Because the input is parsed to an int first, leading zeros are dropped:
     * "0123" becomes 123 and gives only 123.
     */
    public final List make_sp_combnation(int inputNumber) {
        // Convert the input number to a string
        String numStr = String.valueOf(inputNumber);

        // Create a list to store the combinations
        List<String> combinations = new ArrayList<>();

        // Get the total number of characters in the string
        int totalChars = numStr.length();

        // Iterate to find combinations of 3
        for (int i = 0; i < totalChars - 2; i++) {
            // The bounds leave room for the later positions j and k, so i stops two places before
            // the end and j stops one place before it.
            for (int j = i + 1; j < totalChars - 1; j++) {
                for (int k = j + 1; k < totalChars; k++) {
                    // Kept as text, so picking 0, 2, 3 from 1023 stores "023", not "23".
                    String combination = "" + numStr.charAt(i) + numStr.charAt(j) + numStr.charAt(k);
                    combinations.add(combination);
                }
            }
        }

        // Return the list of combinations
        return combinations;
    }

    /**
     * Same flow as get_sp_number, but with the doubled-digit expansion.
     */
    public final void get_dp_number(String point) {
        all_biddata.clear();
        all_biddata.addAll(make_dpcomination(Integer.parseInt(point)));
        add_biddata();
    }

    /**
     * Collects the distinct digits and, for each pair a<b, adds aab and abb. For 123 the pairs
     * (1,2), (1,3) and (2,3) give 112, 122, 113, 133, 223, 233. Input with only one distinct
     * digit, such as 555, returns an empty list.
     */
    public final List make_dpcomination(int inputNumber) {
        // Convert the input number to a string
        String inputStr = String.valueOf(inputNumber);
        Set<Character> uniqueDigits = new HashSet<>();

        // Extract unique digits from the input number
        for (char c : inputStr.toCharArray()) {
            // For an int's string form, only a leading minus sign fails this check, so a negative
            // input has its sign ignored.
            if (Character.isDigit(c)) { // Check if character is a digit
                uniqueDigits.add(c);
            }
        }

        // Sort the unique digits to ensure order
        List<Character> sortedDigits = new ArrayList<>(uniqueDigits);
        // Character order of '0' to '9' matches numeric order, so each generated string keeps its
        // smaller digit before the larger one.
        Collections.sort(sortedDigits);

        // List to store the combinations
        List<String> combinations = new ArrayList<>();

        // Generate combinations
        for (int i = 0; i < sortedDigits.size(); i++) {
            char a = sortedDigits.get(i);
            for (int j = i + 1; j < sortedDigits.size(); j++) {
                char b = sortedDigits.get(j);
                // Combination pattern: aab and abb
                combinations.add("" + a + a + b);
                // a comes before b in the sorted list, so a is always the smaller digit and each
                // pair yields exactly two strings.
                combinations.add("" + a + b + b);
            }
        }

        // Sorts by numeric value, not by the order the pairs were produced. For input 102 the
        // strings 001, 011, 002, 022, 112, 122 compare as 1, 11, 2, 22, 112, 122 and end as 001,
        // 002, 011, 022, 112, 122. The stored strings keep their leading zeros.
        Collections.sort(combinations, (s1, s2) -> Integer.compare(Integer.parseInt(s1), Integer.parseInt(s2)));
        return combinations;
    }

    /**
     * Turns each string in all_biddata into one GamePlayModel, hands the batch to the adapter,
     * then sets the labels from the adapter's model size.
     */
    public final void add_biddata() {

        notificationsModelArrayList = new ArrayList<>();

        for (int j = 0; j < all_biddata.size(); j++) {

            GamePlayModel notifcationDataModel = new GamePlayModel();
            notifcationDataModel.setId("");
            notifcationDataModel.setDate("");
            notifcationDataModel.setSession(sessionType);
            String open_pana = "NA", open_digit = "NA", close_pana = "NA", close_digit = "NA";
            // Each row fills exactly one of the four value fields, chosen by session and by
            // whether game is "Pana"; the other three stay "NA". The Retrofit submit path reads
            // only open_digit.
            if (sessionType.equalsIgnoreCase("Open")) {
                if (game.equals("Pana"))
                    open_pana = (String) all_biddata.get(j);
                else
                    open_digit = (String) all_biddata.get(j);
            } else {
                if (game.equals("Pana"))
                    close_pana = String.valueOf(all_biddata.get(j));
                else
                    close_digit = String.valueOf(all_biddata.get(j));
            }


            notifcationDataModel.setOpen_pana(open_pana);
            notifcationDataModel.setClose_pana(close_pana);
            notifcationDataModel.setOpen_digit(open_digit);
            notifcationDataModel.setClose_digit(close_digit);
            // Every row copies the points text as it is now; because any points edit clears the
            // list, all rows keep the same value.
            notifcationDataModel.setPoints(binding.etPoints.getText().toString());
            notificationsModelArrayList.add(notifcationDataModel);

        }
        updateFragmentAdapters.add_list(notificationsModelArrayList);

        // Total is the points times the adapter's row count. For example, 10 points and 6 rows
        // show "Total\n60".
        binding.txtBid.setText("Bid\n" + updateFragmentAdapters.model.size());
        binding.txtTotal.setText("Total\n" + Integer.parseInt(binding.etPoints.getText().toString()) * updateFragmentAdapters.model.size());

    }

    /**
     * Empties the adapter and resets both labels to a bare "0", without the "Bid" and "Total"
     * prefixes that the other updates use.
     */
    private void cleare_bid() {
        notificationsModelArrayList = new ArrayList<>();
        updateFragmentAdapters.cleare_data();
        binding.txtBid.setText("0");
        binding.txtTotal.setText("0");
    }


    /**
     * Builds one JSON object per adapter row, computes the total stake, and starts the wallet
     * check. Only JSONException is caught here; a bad points value throws NumberFormatException up
     * to the click handler, which swallows it.
     */
    private void set_bid() {

        try {
            JSONArray jsa = new JSONArray();
            // Parsing and converting back normalises the points text, so "010" becomes "10".
            String push_points = "" + Integer.parseInt(binding.etPoints.getText().toString());
            // desawar / gali disawar bids
            if (getIntent().hasExtra("isdehawar")) {
                // With the "isdehawar" extra, every row is sent as game type "Jodi Digit" with
                // only its open_digit and the normalised points; session and the pana fields are
                // not included.
                for (int i = 0; i < updateFragmentAdapters.model.size(); i++) {
                    GamePlayModel gamePlayModel = updateFragmentAdapters.model.get(i);
                    JSONObject cust = new JSONObject();
                    cust.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                    cust.put("game_name", gameName);
                    cust.put("game_type", "Jodi Digit");
                    cust.put("digit", gamePlayModel.getOpen_digit());
                    cust.put("points_action", push_points);
                    jsa.put(cust);
                }
            }
            // normal
            else {
                // The normal path sends every field of the row plus the screen's gameType, so
                // close-session and pana rows go out with their "NA" placeholders.
                for (int i = 0; i < updateFragmentAdapters.model.size(); i++) {
                    GamePlayModel gamePlayModel = updateFragmentAdapters.model.get(i);
                    JSONObject cust = new JSONObject();
                    cust.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                    cust.put("game_name", gameName);
                    cust.put("game_type", gameType);
                    cust.put("session", gamePlayModel.getSession());
                    cust.put("open_pana", gamePlayModel.getOpen_pana());
                    cust.put("open_digit", gamePlayModel.getOpen_digit());
                    cust.put("close_pana", gamePlayModel.getClose_pana());
                    cust.put("close_digit", gamePlayModel.getClose_digit());
                    // Uses the row's stored points, which match the field because of the clearing
                    // rule on points edits.
                    cust.put("points_action", gamePlayModel.getPoints());
                    jsa.put(cust);
                }
            }
            // Total stake is the points times the row count. For example, 20 points over 4 rows
            // needs 80 in the wallet.
            totPoints = Integer.parseInt(push_points) * updateFragmentAdapters.model.size();
            getWallet("" + jsa);

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * Posts the stored phone number to GET_WALLET and expects JSON whose "data" object holds
     * "wallet". The balance is saved to preferences before the comparison, even when the bids are
     * then refused.
     */
    private void getWallet(String bidData) {
        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, Cofig.GET_WALLET,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        hideDialog();
                        try {
                            // A missing "data" object or a non-numeric wallet value is only
                            // printed, so the progress dialog closes and no bid is sent.
                            JSONObject json = new JSONObject(response).getJSONObject("data");
                            Matka.writeStringPreference(SharedPrefData.PREF_WALLET, json.optString("wallet"));
                            // The balance must be at least totPoints. A balance of 80 with a stake
                            // of 80 passes; 79.5 does not.
                            if(Double.parseDouble(json.optString("wallet")) >= totPoints){
                                if (getIntent().hasExtra("isdehawar"))
                                    deshawar_Regist(bidData);
                                else
                                    Regist(bidData);
                            }else{

                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(MotorGameActivity.this);
                                alertDialog.setTitle("Info !");
                                alertDialog.setMessage("in sufficient Fund.");
                                alertDialog.setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });
                                alertDialog.show();
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();

                KToast.errorToast(MotorGameActivity.this, "Register error.", Gravity.BOTTOM, 1000);

            }
        }) {
            // The only form field is the phone number; the bid data is not sent in this request.
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<String, String>();
                parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                return parms;
            }

        };
        // A new request queue is created for each wallet check.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);


    }

    /**
     * Posts the JSON text through Retrofit's set_galidisswar_bid, using Cofig.MOTION_QUIZ_MASTER
     * as the base URL and an HTTP client from Const.Api_builder. No progress dialog is shown here,
     * since getWallet has already hidden it.
     */
    public final void deshawar_Regist(String bidData) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Cofig.MOTION_QUIZ_MASTER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(Const.Api_builder().build())
                .build();

        Api_interface loginservice = retrofit.create(Api_interface.class);
        Call<Comman_Model> call = loginservice.set_galidisswar_bid(bidData);
        call.enqueue(new Callback<Comman_Model>() {
            @Override
            public void onResponse(Call<Comman_Model> call, retrofit2.Response<Comman_Model> response) {

                // The list and points are cleared once the bids are placed. Clearing points also
                // fires the points watcher, which clears the bids again.
                if (response.body() != null && "1".equalsIgnoreCase(response.body().getSuccess())) {
                    cleare_bid();
                    binding.etPoints.setText("");

                    // The dialog fills the screen's width, has a transparent window background,
                    // and shows the server's message in txtsettitle.
                    final Dialog dialog2 = new Dialog(MotorGameActivity.this);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_game);
                    dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // btnExit only closes the dialog, so the user stays on this screen to place
                    // more bids.
                    dialog2.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();

                        }
                    });
                    // btnCancel opens MainActivity and finishes this screen with a slide
                    // animation.
                    dialog2.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View it) {
                            Intent mainIntent = new Intent(MotorGameActivity.this, MainActivity.class);
                            startActivity(mainIntent);
                            finish();
                            overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                            dialog2.dismiss();
                        }
                    });
                    TextView textView = dialog2.findViewById(R.id.txtsettitle);
                    textView.setText(response.body().getMsg());
                    dialog2.show();

                }

            }

            @Override
            public void onFailure(Call<Comman_Model> call, Throwable t) {
                // Transport failures only show a short toast, and the bid list stays in place so
                // the user can submit again.
                KToast.errorToast(MotorGameActivity.this, "Register error..", Gravity.BOTTOM, 1000);

            }
        });

    }

    /**
     * Posts the JSON array to NEW_BID as the form field "bids" and shows the progress dialog until
     * a reply or an error arrives.
     */
    private void Regist(String bidData) {

        pDialog.setMessage("Please Wait...");
        showDialog();
        RequestQueue mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.POST,
                Cofig.NEW_BID, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                hideDialog();
                Log.d("parms ", bidData);
                // As in the other submit path, the list and points are cleared once the bids are
                // placed.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a "success" value of "1", in any letter case, counts as placed; any
                    // other reply shows its "msg" in an alert and keeps the bids.
                    if (jsonObject.optString("success").equalsIgnoreCase("1")) {
                        cleare_bid();
                        binding.etPoints.setText("");

                        final Dialog dialog2 = new Dialog(MotorGameActivity.this);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setContentView(R.layout.dialog_game);
                        dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        dialog2.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();

                            }
                        });
                        dialog2.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                            public final void onClick(View it) {
                                Intent mainIntent = new Intent(MotorGameActivity.this, MainActivity.class);
                                startActivity(mainIntent);
                                finish();
                                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                                dialog2.dismiss();
                            }
                        });
                        TextView textView = dialog2.findViewById(R.id.txtsettitle);
                        textView.setText(jsonObject.optString("msg"));
                        dialog2.show();

                    } else {

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MotorGameActivity.this);
                        alertDialog.setTitle("Info !");
                        alertDialog.setMessage(jsonObject.optString("msg"));
                        alertDialog.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                        alertDialog.show();
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON is only printed; the dialog is already hidden and
                    // the bids stay.
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(MotorGameActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            // The whole JSON array goes as one string in the single "bids" parameter.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> parms = new HashMap<String, String>();

                parms.put("bids", bidData);
                Log.d("dddfgf", String.valueOf(parms));

                return parms;
            }
        };

        // A 60-second timeout and no retry, so a timed-out bid post is never placed twice.
        int socketTimeout = 60000; // 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);

        mRequestQueue.add(strReq);
    }


    /**
     * Leaving the screen, even just to the background, empties the bid list, so the user must
     * build the bids again when they return.
     */
    @Override
    public void onStop() {
        super.onStop();
        cleare_bid();
    }

    /**
     * The isShowing checks keep nested calls from showing the dialog twice or dismissing it when
     * it is not shown.
     */
    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


}
