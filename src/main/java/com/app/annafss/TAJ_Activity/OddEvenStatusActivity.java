/*
 * Builds and submits a batch of odd/even bids. The user picks a pattern such as "EO" or "OEE" and
 * a point value; every number matching the pattern is generated, turned into one bid row and
 * listed through an AllBidAdapter. Submitting sums the points and first asks the wallet endpoint
 * for the balance. It posts the bid array to the new-bid endpoint only when that balance covers
 * the total. The row list, adapter and progress dialog are static fields shared across instances,
 * and editing the points or destroying the activity clears the rows.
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
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.Royal_Help.OnSingleClickListener;
import com.app.annafss.TAJ_Adapter.AllBidAdapter;
import com.app.annafss.TAJ_Model.GamePlayModel;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityOddEvenStatusBinding;
import com.google.gson.Gson;
import com.melsavo.ktoastlib.KToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OddEvenStatusActivity extends AppCompatActivity {

    public ArrayList select_list = new ArrayList();
    /**
     * Sum of the points over all listed rows, recomputed in set_bid and compared with the wallet
     * balance in getWallet's reply handler; static, so every instance shares it.
     */
    public static int totPoints = 0;
    /**
     * Either "Open" or "Close"; add_biddata copies it into each row as the row is made, so
     * switching session later leaves listed rows unchanged.
     */
    public String sessionType = "Open";
    /**
     * Pattern choices for the dropdown: two letters for "Odd Even Jodi", three otherwise;
     * generateCombinations reads E as an even digit and O as an odd one.
     */
    public String[] status_item;
    public ArrayAdapter adapter;
    public ActivityOddEvenStatusBinding binding;
    public ArrayList all_biddata = new ArrayList();
    public String gameName;
    public String gameType;
    public String startTime;
    public String game;
    public final Random random = new Random();
    /**
     * Static, so it outlives the activity; onCreate hands the current list to the new adapter, and
     * cleare_bid replaces it with an empty list.
     */
    public static ArrayList<GamePlayModel> notificationsModelArrayList = new ArrayList<>();
    public static AllBidAdapter updateFragmentAdapters;
    public static ProgressDialog pDialog;
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOddEvenStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        // One queue per activity, reused by both getWallet and Regist.
        requestQueue = Volley.newRequestQueue(getApplicationContext());

        // gameType and game must be present in the intent, since equals is later called on them.
        gameName = getIntent().getStringExtra("gameNm");
        gameType = getIntent().getStringExtra("gameType");
        startTime = getIntent().getStringExtra("stTime");
        game = getIntent().getStringExtra("game");

        // Any exception from building or submitting is caught and ignored here, including the
        // RuntimeException that set_bid wraps around a JSONException.
        binding.btSubmitFinal.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    set_bid();
                } catch (Exception e) {
                }
            }
        });

        // Two-letter patterns get no session choice, so the Open/Close row is hidden and
        // sessionType keeps whatever the checks below set.
        if (gameType.equals("Odd Even Jodi")) {
            status_item = new String[]{"EE", "EO", "OE", "OO"};
            binding.lyOpenclose.setVisibility(View.GONE);
        } else {
            status_item = new String[]{"EEE", "EEO", "EOE", "EOO", "OEE", "OEO", "OOE", "OOO"};
            binding.lyOpenclose.setVisibility(View.VISIBLE);
        }
        adapter = new ArrayAdapter(this, android.R.layout.select_dialog_item, status_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.autoCompleteTextView.setAdapter(adapter);

        binding.btaddbid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Points must be non-empty before numbers are generated, because add_biddata
                // parses them with Integer.parseInt.
                if (binding.etPoints.getText().toString().isEmpty()) {
                    binding.etPoints.setError("Enter Points!!");
                } else {

                    get_number();
                    binding.lysumbid.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.txtback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A "yes" from Matka.check on the stored start time and this game's start time preselects
        // Open; any other result preselects Close.
        String result = Matka.check(Matka.ReadStringPreferences(SharedPrefData.PREF_START_TIME), startTime);
        if (result.equalsIgnoreCase("yes")) {
            binding.rbOpen.setBackgroundResource(R.drawable.border_register);
            binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
            sessionType = "Open";
        } else {
            binding.rbOpen.setBackgroundResource(R.drawable.border_session_7);
            binding.rbClose.setBackgroundResource(R.drawable.border_register);
            sessionType = "Close";
        }


        // Besides setting the title, only two cases change state: "Jodi Digit" forces Open and
        // "Jodi" hides the Close option. Types not listed, such as "Odd Even Jodi", show gameType
        // itself as the title.
        if (getIntent().getStringExtra("gameType").equalsIgnoreCase("Jodi Digit")) {
            binding.rbOpen.setBackgroundResource(R.drawable.border_register);
            binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
            sessionType = "Open";
        } else if (gameType.equalsIgnoreCase("Single Digit")) {
            binding.tvxtittle.setText("SINGLE DIGIT");
        } else if (gameType.equalsIgnoreCase("oddeven")) {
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
        } else {
            binding.tvxtittle.setText(gameType);
        }

        // Tapping a session swaps the two backgrounds and sets sessionType, which affects only
        // rows added afterwards.
        findViewById(R.id.rbOpen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rbOpen.setBackgroundResource(R.drawable.border_register);
                binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
                sessionType = "Open";
            }
        });
        findViewById(R.id.rbClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rbOpen.setBackgroundResource(R.drawable.border_session_7);
                binding.rbClose.setBackgroundResource(R.drawable.border_register);
                sessionType = "Close";
            }
        });

        // After the adapter deletes a row, the bid count and total are recomputed from its model;
        // the catch ignores an empty or non-numeric points field.
        updateFragmentAdapters = new AllBidAdapter(OddEvenStatusActivity.this, notificationsModelArrayList, new AllBidAdapter.OnClick() {
            @Override
            public void onclick_delete() {
                try {
                    binding.txtBid.setText("Bid\n" + updateFragmentAdapters.model.size());
                    binding.txtTotal.setText("Total\n" + (Integer.parseInt(binding.etPoints.getText().toString())
                            * updateFragmentAdapters.model.size()));
                } catch (Exception e) {
                }
            }
        });
        binding.list.setAdapter(updateFragmentAdapters);

        // Any edit to the point value discards the listed rows, since each row keeps the points it
        // was created with while the total is shown as current points × rows.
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
    }

    /**
     * Replaces all_biddata with the numbers for the pattern selected in the dropdown, then builds
     * rows from them.
     */
    public final void get_number() {

        all_biddata.clear();
        all_biddata.addAll(generateJodiOrPatti(binding.autoCompleteTextView.getSelectedItem().toString()));

        add_biddata();
    }

    /**
     * Builds one GamePlayModel per generated number. With session Open and game "Pana" the number
     * goes in open_pana, and with any other game in open_digit. Close fills close_pana or
     * close_digit the same way, and the three other fields stay "NA".
     */
    private void add_biddata() {
        notificationsModelArrayList = new ArrayList<>();
        for (int i = 0; i < all_biddata.size(); i++) {

            GamePlayModel notifcationDataModel = new GamePlayModel();

            notifcationDataModel.setId("");
            notifcationDataModel.setDate("");
            notifcationDataModel.setSession(sessionType);

            String open_pana = "NA";
            String open_digit = "NA";
            String close_pana = "NA";
            String close_digit = "NA";

            if (sessionType.equalsIgnoreCase("Open")) {
                if (game.equals("Pana")) {
                    open_pana = String.valueOf(all_biddata.get(i));
                    open_digit = "NA";
                } else {
                    open_pana = "NA";
                    open_digit = String.valueOf(all_biddata.get(i));
                }
                close_pana = "NA";
                close_digit = "NA";
            } else {
                if (game.equals("Pana")) {
                    close_pana = String.valueOf(all_biddata.get(i));
                    close_digit = "NA";
                } else {
                    close_pana = "NA";
                    close_digit = String.valueOf(all_biddata.get(i));
                }
                open_pana = "NA";
                open_digit = "NA";
            }

            notifcationDataModel.setOpen_pana(open_pana);
            notifcationDataModel.setClose_pana(close_pana);
            notifcationDataModel.setOpen_digit(open_digit);
            notifcationDataModel.setClose_digit(close_digit);
            notifcationDataModel.setPoints(binding.etPoints.getText().toString());
            notificationsModelArrayList.add(notifcationDataModel);
        }

        // The counters read the adapter's model after add_list, so they cover every row it holds.
        // Example: 24 rows at 10 points show "Bid 24" and "Total 240".
        updateFragmentAdapters.add_list(notificationsModelArrayList);
        binding.txtBid.setText("Bid\n" + updateFragmentAdapters.model.size());
        binding.txtTotal.setText("Total\n" + (Integer.parseInt(binding.etPoints.getText().toString()) * updateFragmentAdapters.model.size()));

    }

    /**
     * Resets the static list, empties the adapter and sets both counters to a bare "0", without
     * the "Bid"/"Total" labels.
     */
    private void cleare_bid() {
        notificationsModelArrayList = new ArrayList<>();
        updateFragmentAdapters.cleare_data();

        binding.txtBid.setText("0");
        binding.txtTotal.setText("0");
    }

    /**
     * Digit pools for 'E' and 'O'; their ascending order makes generated numbers come out lowest
     * first.
     */
    public static final int[] EVEN_DIGITS = {0, 2, 4, 6, 8};
    public static final int[] ODD_DIGITS = {1, 3, 5, 7, 9};

    /**
     * Returns the numbers for a two-letter pattern (range 1–99) or a three-letter one (range
     * 111–999). Null, empty or other lengths give a one-element list holding a message text
     * instead of numbers.
     */
    public List generateJodiOrPatti(String status) {
        List<String> results = new ArrayList<>();
        if (status == null || status.isEmpty()) {
            results.add("Invalid input! Enter a valid status like EE, EO, OOO.");
            return results;
        }

        int length = status.length();
        if (length == 2) {
            generateCombinations(status, 0, "", results, 1, 99);
        } else if (length == 3) {
            generateCombinations(status, 0, "", results, 111, 999);
        } else {
            results.add("Invalid input! Only EE, EO, OE, OO (for Jodi) or EEE, EEO, etc. (for Patti) are allowed.");
        }
        return results;
    }

    /**
     * Depth-first build of every digit string matching status, one position per recursion level
     * with 5 choices each: 25 strings for two letters, 125 for three. A finished string is kept as
     * text, leading zeros included, only if its integer value lies in [minValue, maxValue].
     * Example: "EE" yields "00" to "88"; "00" parses to 0 and is dropped, "02" is kept as "02",
     * leaving 24. For "EOO" the 25 strings starting with 0, such as "011" (value 11), fall below
     * 111, leaving 100.
     */
    public static void generateCombinations(String status, int index, String current, List results, int minValue, int maxValue) {
        if (index == status.length()) {
            int number = Integer.parseInt(current);
            if (number >= minValue && number <= maxValue) { // Ensure within 1-99 or 111-999
                results.add(current);
            }
            return;
        }

        // Any character other than 'E' selects the odd digits.
        int[] digitSet = (status.charAt(index) == 'E') ? EVEN_DIGITS : ODD_DIGITS;
        for (int digit : digitSet) {
            generateCombinations(status, index + 1, current + digit, results, minValue, maxValue);
        }
    }

    /**
     * Turns every adapter row into one JSON object and adds up their points into totPoints. The
     * array text is then handed to getWallet, so nothing is posted until the balance check passes.
     */
    private void set_bid() {
        try {
            JSONArray jsa = new JSONArray();
            totPoints = 0;
            for (int i = 0; i < updateFragmentAdapters.model.size(); i++) {
                GamePlayModel object = updateFragmentAdapters.model.get(i);
                totPoints = totPoints + Integer.parseInt(object.getPoints());
                JSONObject cust = new JSONObject();
                cust.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));

                String bidGameType;
                // The server game type depends only on gameType: "Jodi" for "Odd Even Jodi",
                // "Single Pana" for every other type.
                if (gameType.equals("Odd Even Jodi"))
                    bidGameType = "Jodi";
                else
                    bidGameType = "Single Pana";

                cust.put("game_name", gameName);
                cust.put("game_type", bidGameType);
                cust.put("session", object.getSession());
                cust.put("open_pana", object.getOpen_pana());
                cust.put("open_digit", object.getOpen_digit());
                cust.put("close_pana", object.getClose_pana());
                cust.put("close_digit", object.getClose_digit());
                cust.put("points_action", object.getPoints());
                jsa.put(cust);
            }
            Log.e("myselectdatais", "data is --==  " + new Gson().toJson(jsa));
            getWallet(String.valueOf(jsa));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Asks for the balance of the logged-in phone number and saves the reply's data.wallet to
     * preferences before comparing it with totPoints. Example: wallet "250" against a total of 240
     * goes on to Regist, while wallet "200" shows the insufficient-fund alert and posts nothing.
     */
    private void getWallet(String bids) {
        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.GET_WALLET, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    JSONObject object = jsonObject.getJSONObject("data");

                    Matka.writeStringPreference(SharedPrefData.PREF_WALLET, object.optString("wallet"));
                    // A missing wallet gives "" from optString, and that or any non-numeric text
                    // makes parseDouble throw the NumberFormatException caught below.
                    if (Double.parseDouble(object.optString("wallet")) >= totPoints) {
                        Regist(bids);
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(OddEvenStatusActivity.this);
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
                    KToast.errorToast(OddEvenStatusActivity.this, "Register error.", Gravity.BOTTOM, 1000);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(OddEvenStatusActivity.this, "Register error.", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                return parms;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the whole JSON array text built by set_bid as the single form field "bids".
     */
    private void Regist(String bidData) {
        VolleyLog.DEBUG = true;
        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest strReq = new StringRequest(Request.Method.POST, Cofig.NEW_BID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideDialog();
                Log.d("parms ", bidData);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // On success the rows and points are cleared and a dialog shows the server's
                    // msg. btnExit only closes it, while btnCancel opens MainActivity and finishes
                    // this activity.
                    if (jsonObject.optString("success").equalsIgnoreCase("1")) {
                        cleare_bid();
                        // Clearing the points also fires the text watcher, which runs cleare_bid a
                        // second time.
                        binding.etPoints.setText("");
                        final Dialog dialog = new Dialog(OddEvenStatusActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_game);
                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {

                            public final void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {

                            public final void onClick(View v) {
                                final Intent mainIntent = new Intent(OddEvenStatusActivity.this, MainActivity.class);
                                startActivity(mainIntent);
                                finish();
                                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                                dialog.dismiss();
                            }
                        });
                        TextView textView = dialog.findViewById(R.id.txtsettitle);
                        textView.setText(jsonObject.optString("msg"));
                        dialog.show();


                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(OddEvenStatusActivity.this);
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
                    e.printStackTrace();
                    KToast.errorToast(OddEvenStatusActivity.this, "Register error..", Gravity.BOTTOM, 1000);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(OddEvenStatusActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("bids", bidData);
                Log.e("dddfgf", String.valueOf(parms));
                return parms;
            }
        };
        // 60-second timeout with zero retries, so Volley sends this bid POST once and does not
        // resend it after a timeout.
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        requestQueue.add(strReq);
    }

    /**
     * The isShowing checks let getWallet and Regist call show and hide in turn on the one shared
     * dialog without double calls.
     */
    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static list on the way out, so the adapter built from it in the next
        // instance's onCreate starts empty.
        cleare_bid();
    }
}
