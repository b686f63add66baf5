/*
 * Collects bids for one game, turns them into rows in a list, and submits them after a wallet
 * check. The user picks a session, enters points and either a digit or three choice fields; the
 * add button then asks the server for a list of numbers, or builds a triple digit locally, and
 * add_biddata turns each number into a GamePlayModel row shown by the shared adapter. The submit
 * button turns the adapter's rows into a JSON array, fetches the wallet, and posts the array as
 * one bid request only if the wallet covers totPoints. Editing the points field or stopping the
 * screen clears the rows.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.Royal_Help.OnSingleClickListener;
import com.app.annafss.TAJ_Adapter.AllBidAdapter;
import com.app.annafss.TAJ_Model.GamePlayModel;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityPlayUnKanowGameBinding;
import com.google.gson.Gson;
import com.melsavo.ktoastlib.KToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayUnKanowGameActivity extends AppCompatActivity {
    /**
     * Static adapter whose model list is the source of truth for the row count, the totals and the
     * rows that set_bid submits.
     */
    public static AllBidAdapter updateFragmentAdapters;
    /**
     * One static progress dialog, created again in each onCreate and shown only while the wallet
     * and bid requests run.
     */
    public static ProgressDialog pDialog;
    public RequestQueue mRequestQueue;
    /**
     * Sum of points over all rows, rebuilt from zero by set_bid and read later in the wallet
     * response to decide whether Regist runs.
     */
    public static int totPoints = 0;
    public ArrayList select_list = new ArrayList();
    public String sessionType = "Open";
    public String open_pana = "";
    public String open_digit = "";
    public String close_pana = "";
    public String close_digit = "";
    /**
     * Bid numbers from the latest server response, or the single triple digit; cleared before each
     * fill and turned into rows by add_biddata.
     */
    public ArrayList all_biddata = new ArrayList();

    /**
     * Reassigned to a new list, not cleared, by add_biddata and cleare_bid; the adapter gets it at
     * construction and again through add_list.
     */
    public static ArrayList notificationsModelArrayList = new ArrayList();
    public ActivityPlayUnKanowGameBinding binding;
    public String gameName;
    public String gameType;
    public String startTime;
    public String closeTime;
    /**
     * When this extra equals "Pana", add_biddata puts numbers in the pana fields; any other value
     * puts them in the digit fields.
     */
    public String game;
    /**
     * Exactly one of sp, dp and tp is set to 1 by get_datachice; getParams reads them when the
     * request is built.
     */
    public int sp = 0;
    public int dp = 0;
    public int tp = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayUnKanowGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it by hand while a wallet or bid request is
        // running.
        pDialog.setCancelable(false);
        mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        gameName = getIntent().getStringExtra("gameNm");
        // gameType is used with contains and equalsIgnoreCase below, so the launching intent must
        // supply "gameType".
        gameType = getIntent().getStringExtra("gameType");
        startTime = getIntent().getStringExtra("stTime");
        closeTime = getIntent().getStringExtra("clTime");
        game = getIntent().getStringExtra("game");

        // Submit runs set_bid; any exception from it, including the RuntimeException it wraps
        // around a JSONException, ends in this catch with no message shown.
        binding.btSubmitFinal.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    set_bid();
                } catch (Exception e) {

                }
            }
        });

        // Choice Panna games use the left, center and right fields instead of the single digit
        // field; the same check at the add button picks both the validation and the request.
        if (gameType.contains("Choice Panna")) {
            binding.lyChoicepana.setVisibility(View.VISIBLE);
            binding.lyEnterdigit.setVisibility(View.GONE);
        } else {
            binding.lyChoicepana.setVisibility(View.GONE);
            binding.lyEnterdigit.setVisibility(View.VISIBLE);
        }
        binding.btaddbid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The digit is required only outside Choice Panna, while points are always
                // required; the three choice fields are not checked here.
                if (!gameType.contains("Choice Panna") && binding.etDigit.getText().toString().isEmpty()) {
                    binding.etDigit.setError("Enter Digit!!");
                } else if (binding.etPoints.getText().toString().isEmpty()) {
                    binding.etPoints.setError("Enter Points!!");
                } else {

                    // 0 = SP, 1 = DP, anything else = TP
                    int checkedId = binding.oddevanopoption.getCheckedRadioButtonId();
                    // The radio choice is mapped to a status code that get_datachice and
                    // get_number both use.
                    int status;
                    if (checkedId == R.id.bt_sp) {
                        status = 0;
                    } else if (checkedId == R.id.bt_dp) {
                        status = 1;
                    } else {
                        status = 2;
                    }
                    // Choice Panna sends the three choice fields to CHOICE_BULK; other games send
                    // the typed digit to get_number.
                    if (gameType.contains("Choice Panna")) {
                        get_datachice(status);
                    } else {
                        get_number(status, binding.etDigit.getText().toString());
                    }
                    // The summary area is shown at once, before any asynchronous response has
                    // added rows.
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
        // When Matka.check returns "yes" for the stored start time and this game's start time,
        // Open is preselected; any other result preselects Close. The border_register background
        // marks the selected button.
        if (Matka.check(Matka.ReadStringPreferences(SharedPrefData.PREF_START_TIME), startTime).equalsIgnoreCase("yes")) {
            binding.rbOpen.setBackgroundResource(R.drawable.border_register);
            binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
            sessionType = "Open";
        } else {
            binding.rbOpen.setBackgroundResource(R.drawable.border_session_7);
            binding.rbClose.setBackgroundResource(R.drawable.border_register);
            sessionType = "Close";
        }
        // Jodi Digit always starts on Open, overriding the time check above; this reads the extra
        // again rather than the gameType field.
        if (getIntent().getStringExtra("gameType").equalsIgnoreCase("Jodi Digit")) {
            binding.rbOpen.setBackgroundResource(R.drawable.border_register);
            binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
            sessionType = "Open";
        } else {
            // Titles are matched ignoring case; "Jodi" also hides the Close button, and an
            // unmatched gameType is shown as it stands.
            if (gameType.equalsIgnoreCase("Single Digit")) {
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
            }
            else if (gameType.equalsIgnoreCase("Triple Pana")) {
                binding.tvxtittle.setText("TP DIGIT");
            }
            else {
                binding.tvxtittle.setText(gameType);
            }

        }
        // Switching the session affects only rows added afterward, because add_biddata copies
        // sessionType into each row when it is built.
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


        // After a row is deleted, the count and total come from the adapter's model size times the
        // current points, e.g. 3 rows at 10 points show "Total\n30".
        updateFragmentAdapters = new AllBidAdapter(this, notificationsModelArrayList, new AllBidAdapter.OnClick() {
            @Override
            public void onclick_delete() {
                binding.txtBid.setText("Bid\n" + updateFragmentAdapters.model.size());
                binding.txtTotal.setText("Total\n" + Integer.parseInt(binding.etPoints.getText().toString()) * updateFragmentAdapters.model.size());

            }
        });
        binding.list.setAdapter(updateFragmentAdapters);

        // Any change to the points text clears all rows, so the points stored in each row always
        // match the field and the total.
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
     * Sends the chosen type flag and the three choice fields to CHOICE_BULK; on a "result" array
     * it replaces all_biddata with each entry's "number" and builds rows, otherwise it shows the
     * server's "msg" in a dialog.
     */
    public void get_datachice(int status) {
        binding.oddevanopoption.getCheckedRadioButtonId();

        // All three flags are reset first so that only the chosen one is 1 when getParams runs.
        sp = 0;
        dp = 0;
        tp = 0;
        if (status == 0) {
            sp = 1;
        } else if (status == 1) {
            dp = 1;
        } else {
            tp = 1;
        }
        // The choice fields are read now and captured by getParams, so edits made before the
        // request is sent are not included.
        String left = binding.etLeft.getText().toString();
        String center = binding.etCenter.getText().toString();
        String right = binding.etRight.getText().toString();

        // Every request goes through the screen's one request queue.
        StringRequest strReq = new StringRequest(Request.Method.POST, Cofig.CHOICE_BULK, new Response.Listener<String>() {
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The presence of a "result" key is the success test; a network failure shows
                    // a toast from the error listener instead.
                    if (jsonObject.has("result")) {
                        all_biddata.clear();
                        JSONArray res = jsonObject.getJSONArray("result");
                        for (int j = 0; j < res.length(); j++) {
                            JSONObject object1 = res.getJSONObject(j);
                            String number = object1.optString("number");
                            all_biddata.add(number);

                        }

                        Log.e("mydataisthis", "data is -==  " + new Gson().toJson(all_biddata));
                        add_biddata();

                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayUnKanowGameActivity.this);
                        alertDialog.setTitle("Info !");
                        alertDialog.setMessage(jsonObject.optString("msg"));
                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertDialog.show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                KToast.errorToast(PlayUnKanowGameActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("sp", String.valueOf(sp));
                parms.put("dp", String.valueOf(dp));
                parms.put("tp", String.valueOf(tp));
                parms.put("left", left);
                parms.put("center", center);
                parms.put("right", right);
                return parms;
            }
        };
        mRequestQueue.add(strReq);
    }

    /**
     * point carries the typed digit text, not the points; status 0 and 1 go to the server, status
     * 2 is built locally from the field, and any other value does nothing.
     */
    public final void get_number(int status, String point) {
        if (status == 0) {
            get_sp_number(point);
        } else if (status == 1) {
            get_dp_number(point);
        } else if (status == 2) {
            get_tp_number();
        }
    }


    /**
     * A triple is the one digit repeated three times, e.g. "7" gives "777", with no request; more
     * than one character is rejected with a field error.
     */
    public final void get_tp_number() {
        if (binding.etDigit.getText().toString().length() > 1) {
            binding.etDigit.setError("Enter Single Digit");
        } else {
            String select_val = binding.etDigit.getText().toString();
            String number = select_val + select_val + select_val;
            all_biddata.clear();
            all_biddata.add(number);
            add_biddata();
        }

    }

    /**
     * Posts the typed digit as dp_num to DP_BULK and handles the reply the same way as the SP
     * request.
     */
    private void get_dp_number(String point) {
        StringRequest strReq = new StringRequest(Request.Method.POST, Cofig.DP_BULK, new Response.Listener<String>() {
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("result")) {
                        all_biddata.clear();

                        JSONArray res = jsonObject.getJSONArray("result");
                        for (int j = 0; j < res.length(); j++) {
                            JSONObject object1 = res.getJSONObject(j);
                            String number = object1.optString("number");
                            all_biddata.add(number);

                        }
                        add_biddata();
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayUnKanowGameActivity.this);
                        alertDialog.setTitle("Info !");
                        alertDialog.setMessage(jsonObject.optString("msg"));
                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertDialog.show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                KToast.errorToast(PlayUnKanowGameActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("dp_num", point);
                return parms;
            }
        };

        mRequestQueue.add(strReq);
    }

    /**
     * Builds one row per entry in all_biddata with an empty id and date and the current
     * sessionType. The number goes to the pana or digit field of the chosen session and every
     * other field is "NA"; e.g. Open with game "Pana" and number "123" gives open_pana "123" and
     * the other three "NA".
     */
    private void add_biddata() {
        notificationsModelArrayList = new ArrayList();
        for (int i = 0; i < all_biddata.size(); i++) {
            GamePlayModel notifcationDataModel = new GamePlayModel();
            notifcationDataModel.setId("");
            notifcationDataModel.setDate("");
            notifcationDataModel.setSession(sessionType);
            String open_pana;
            String open_digit;
            String close_pana;
            String close_digit;
            // The session is compared ignoring case, but game must equal "Pana" exactly.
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
            // Each row stores the points as text, which set_bid does not read back; it parses the
            // field again instead.
            notifcationDataModel.setPoints(binding.etPoints.getText().toString());
            notificationsModelArrayList.add(notifcationDataModel);
        }
        // The count and total are read from the adapter's model after add_list, not from the list
        // just built.
        updateFragmentAdapters.add_list(notificationsModelArrayList);
        binding.txtBid.setText("Bid\n" + updateFragmentAdapters.model.size());
        // Total is points times rows, e.g. 5 rows at 20 points show "Total\n100".
        binding.txtTotal.setText("Total\n" + Integer.parseInt(binding.etPoints.getText().toString()) * updateFragmentAdapters.model.size());

    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing on stop means that returning to the screen starts with no rows.
        cleare_bid();
    }

    /**
     * Posts the typed digit as sp_num to SP_BULK; a "result" array replaces all_biddata and
     * rebuilds the rows.
     */
    private void get_sp_number(String point) {
        StringRequest strReq = new StringRequest(Request.Method.POST, Cofig.SP_BULK, new Response.Listener<String>() {
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("result")) {
                        all_biddata.clear();
                        JSONArray res = jsonObject.getJSONArray("result");
                        for (int j = 0; j < res.length(); j++) {
                            JSONObject object1 = res.getJSONObject(j);
                            String number = object1.optString("number");
                            all_biddata.add(number);
                        }
                        add_biddata();
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayUnKanowGameActivity.this);
                        alertDialog.setTitle("Info !");
                        alertDialog.setMessage(jsonObject.optString("msg"));
                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertDialog.show();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                KToast.errorToast(PlayUnKanowGameActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("sp_num", point);
                return parms;
            }
        };

        mRequestQueue.add(strReq);
    }

    /**
     * Resets the list, empties the adapter and sets both labels to a bare "0", without the "Bid"
     * and "Total" prefixes the other updates use.
     */
    private void cleare_bid() {
        notificationsModelArrayList = new ArrayList();
        updateFragmentAdapters.cleare_data();
        binding.txtBid.setText("" + 0);
        binding.txtTotal.setText("" + 0);
    }

    /**
     * Builds one JSON object per adapter row with the login phone, game, session and the four pana
     * and digit fields, then hands the array to getWallet. Each row is charged the current points
     * field, e.g. 4 rows at 25 points make totPoints 100.
     */
    private void set_bid() {
        try {
            JSONArray jsa = new JSONArray();
            totPoints = 0;
            for (int j = 0; j < updateFragmentAdapters.model.size(); j++) {
                GamePlayModel gamePlayModel = updateFragmentAdapters.model.get(j);
                // Parsing and printing again normalises the text, so "007" is sent as "7".
                String push_points = String.valueOf(Integer.parseInt(binding.etPoints.getText().toString()));
                totPoints = totPoints + Integer.parseInt(push_points);
                JSONObject cust = new JSONObject();
                cust.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                cust.put("game_name", gameName);
                cust.put("game_type", gameType);
                cust.put("session", gamePlayModel.getSession());
                cust.put("open_pana", gamePlayModel.getOpen_pana());
                cust.put("open_digit", gamePlayModel.getOpen_digit());
                cust.put("close_pana", gamePlayModel.getClose_pana());
                cust.put("close_digit", gamePlayModel.getClose_digit());
                cust.put("points_action", push_points);
                jsa.put(cust);
            }
            Log.e("mydataisthis", "jsa  is --==  " + jsa);
            // The array travels as a string through the wallet check to Regist, which sends it
            // only when the wallet covers totPoints.
            getWallet(String.valueOf(jsa));
        } catch (JSONException e) {
            // The wrapped exception goes up to the submit click handler.
            throw new RuntimeException(e);
        }
    }

    /**
     * Shows the progress dialog, posts the login phone to GET_WALLET and reads data.wallet from
     * the reply.
     */
    private void getWallet(final String bidData) {
        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.GET_WALLET, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without a "data" object throws here and ends in the catch, which
                    // shows an error toast.
                    JSONObject json = jsonObject.getJSONObject("data");
                    Matka.writeStringPreference(SharedPrefData.PREF_WALLET, json.optString("wallet"));
                    // The wallet is written to preferences before the comparison, so the stored
                    // value updates even when funds are short. A wallet that is not a number
                    // ends in the catch below.
                    if (Double.parseDouble(json.optString("wallet")) >= totPoints) {
                        // Equal funds are enough, e.g. a wallet of "100" with totPoints 100 goes
                        // on to Regist.
                        Regist(bidData);
                    } else {
                        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayUnKanowGameActivity.this);
                        alertDialog.setTitle("Info !");
                        alertDialog.setMessage("in sufficient Fund.");
                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertDialog.show();
                    }

                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    KToast.errorToast(PlayUnKanowGameActivity.this, "Register error.", Gravity.BOTTOM, 1000);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(PlayUnKanowGameActivity.this, "Register error.", Gravity.BOTTOM, 1000);

            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                return parms;
            }
        };
        mRequestQueue.add(stringRequest);
    }


    /**
     * Posts the bid array as the "bids" parameter to NEW_BID; success means "success" equals "1"
     * ignoring case.
     */
    private void Regist(final String bidData) {
        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest strReq = new StringRequest(Request.Method.POST, Cofig.NEW_BID, new Response.Listener<String>() {
            public void onResponse(String response) {
                // The progress dialog is hidden first, so it closes whatever the reply contains.
                hideDialog();
                Log.d("parms ", bidData);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("success").equalsIgnoreCase("1")) {
                        // The rows and the points field are cleared only once the bids are placed.
                        // Setting the text to "" also fires the points watcher, which clears the
                        // rows a second time.
                        cleare_bid();
                        binding.etPoints.setText("");
                        Dialog dialog;

                        // The success dialog offers two paths: btnExit only closes the dialog and
                        // keeps this screen, while btnCancel opens MainActivity and finishes this
                        // one.
                        dialog = new Dialog(PlayUnKanowGameActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_game);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.findViewById(R.id.btnExit).setOnClickListener(view -> dialog.dismiss());
                        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> {
                            Intent mainIntent = new Intent(PlayUnKanowGameActivity.this, MainActivity.class);
                            PlayUnKanowGameActivity.this.startActivity(mainIntent);
                            PlayUnKanowGameActivity.this.finish();
                            PlayUnKanowGameActivity.this.overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                            dialog.dismiss();
                        });
                        TextView textView = dialog.findViewById(R.id.txtsettitle);

                        // The dialog shows the server's "msg" text.
                        textView.setText(jsonObject.optString("msg"));

                        dialog.show();
                    } else {
                        // On failure the rows and points are kept, so the user can submit again.
                        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayUnKanowGameActivity.this);
                        alertDialog.setTitle("Info !");
                        alertDialog.setMessage(jsonObject.optString("msg"));
                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertDialog.show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    KToast.errorToast(PlayUnKanowGameActivity.this, "Register error..", Gravity.BOTTOM, 1000);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(PlayUnKanowGameActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("bids", bidData);
                Log.d("dddfgf", String.valueOf(parms));
                return parms;
            }
        };
        // The one attempt waits up to 60 s. On a timeout, Volley does not send the POST again, so
        // the bids are never placed twice.
        int socketTimeout = 60000;// 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        mRequestQueue.add(strReq);
    }


    /**
     * Both checks let getWallet and Regist call show and hide without tracking the dialog's state
     * themselves.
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
