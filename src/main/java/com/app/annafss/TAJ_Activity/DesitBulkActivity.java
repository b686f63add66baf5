/*
 * Lets the user pick any set of digits 0 to 9 with one points amount each, and submits them as
 * bids. Each digit tap toggles that digit in select_list, and chnage_bid rebuilds the comma-joined
 * digit strings through set_degit and updates the count and total views. On submit, one of two
 * builders turns those strings into a JSON array, chosen by whether the intent has "is_star".
 * getWallet then fetches the balance and posts the array to one of two endpoints only when the
 * balance covers the total. Editing the points or switching the session clears the selection
 * through cleare_bid.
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
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityDesitBulkBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the selection as instance state: select_list holds boxed digits, the three digit strings
 * are derived from it, and sessionType decides which string set_bid reads.
 */
public class DesitBulkActivity extends AppCompatActivity {
    public String gameName, gameType, startTime, closeTime, game;
    /**
     * Static, so it is replaced each time an instance runs onCreate; showDialog and hideDialog
     * check isShowing so the wallet and bid requests never stack dialogs.
     */
    public static ProgressDialog pDialog;
    /**
     * Filled from the total view on submit and compared against the wallet balance in getWallet;
     * being static, it is shared by every instance of this activity.
     */
    public static int totPoints = 0;
    /**
     * Raw list of Integer digits in tap order; that order becomes the order of digits in the
     * submitted strings.
     */
    public ArrayList select_list = new ArrayList();
    /**
     * Either "Open" or "Close". It is set from the time check in onCreate and by the two session
     * buttons, sent as "session", and read by set_degit to pick which string grows.
     */
    public String sessionType = "Open";
    /**
     * Comma-joined digits such as "1,4,7"; in non-star mode "NA" marks the side not in use, and
     * push_open_digit is filled only in star mode.
     */
    public String open_digit = "", close_digit = "", push_open_digit = "";
    public ActivityDesitBulkBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDesitBulkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        gameName = getIntent().getStringExtra("gameNm");
        gameType = getIntent().getStringExtra("gameType");
        startTime = getIntent().getStringExtra("stTime");
        closeTime = getIntent().getStringExtra("clTime");
        game = getIntent().getStringExtra("game");
        DateFormat.format("MMMM d, yyyy ", new Date().getTime());

        binding.txtback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Any edit to the points, even one character, clears the selection, so the shown total
        // never mixes digits priced at an old amount with a new one.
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
        // Star games hide the session row, and their bid object carries no session field.
        if (getIntent().hasExtra("is_star"))
            binding.lyStatus.setVisibility(View.GONE);
        else
            binding.lyStatus.setVisibility(View.VISIBLE);

        // Submit copies the shown total into totPoints before building bids, because getWallet
        // compares that number with the balance.
        binding.btSubmitFinal.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // A blank or non-numeric points field sends nothing and marks the field.
                    totPoints = binding.tvtotal.getText().toString().isEmpty() ? 0 : Integer.parseInt(binding.tvtotal.getText().toString());
                    // The "is_star" extra chooses both the bid builder here and the endpoint later
                    // in getWallet, so the two always stay paired.
                    if (getIntent().hasExtra("is_star"))
                        start_set_bid();
                    else
                        set_bid();

                } catch (Exception e) {
                    // Catches any exception from the submit path, including a parse failure of the
                    // points text inside either builder, and shows it on the points field.
                    binding.etPoints.setError("Enter Points!!");
                }
            }
        });
        // When Matka.check on the stored start time and this game's start time returns "yes", Open
        // is preselected; any other answer preselects Close.
        if (Matka.check(Matka.ReadStringPreferences(SharedPrefData.PREF_START_TIME), startTime).
                equalsIgnoreCase("yes")) {
            binding.rbOpen.setBackgroundResource(R.drawable.border_register);
            binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
            sessionType = "Open";
        } else {
            binding.rbOpen.setBackgroundResource(R.drawable.border_session_7);
            binding.rbClose.setBackgroundResource(R.drawable.border_register);
            sessionType = "Close";
        }
        // get the game type
         if (getIntent().getStringExtra("gameType").equalsIgnoreCase("Jodi Digit")) {
            binding.rbOpen.setBackgroundResource(R.drawable.border_register);
            binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
           sessionType = "Open";
        } else if (gameType.equalsIgnoreCase("Single Digit")) {
            binding.tvxtittle.setText("SINGLE DIGIT");
        } else if (gameType.equalsIgnoreCase("Jodi")) {
             // Jodi hides the Close button so only the Open button can be tapped.
             binding.rbClose.setVisibility(View.GONE);
            binding.tvxtittle.setText("JODI DIGIT");
        } else if (gameType.equalsIgnoreCase("Single Pana")) {
            binding.tvxtittle.setText("SP DIGIT");
        } else if (gameType.equalsIgnoreCase("Double Pana")) {
            binding.tvxtittle.setText("DP DIGIT");
        } else if (gameType.equalsIgnoreCase("Triple Pana")) {
            binding.tvxtittle.setText("TP DIGIT");
        }

        // Both session buttons clear the selection first, so digits picked under one session are
        // never sent under the other.
        findViewById(R.id.rbOpen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleare_bid();
                binding.rbOpen.setBackgroundResource(R.drawable.border_register);
                binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
                sessionType = "Open";
            }
        });
        findViewById(R.id.rbClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleare_bid();
                binding.rbOpen.setBackgroundResource(R.drawable.border_session_7);
                binding.rbClose.setBackgroundResource(R.drawable.border_register);
                sessionType = "Close";
            }
        });

    }

    /**
     * Builds at most one bid object holding every picked digit in "digit", for example picks 2
     * then 5 give "2,5". With nothing picked the array stays empty and "[]" still goes to
     * getWallet.
     */
    public final void start_set_bid() {
        try {
            // Parsing and formatting again turns "007" into "7". Non-numeric text throws
            // NumberFormatException, which the catch below does not handle and the submit handler
            // reports on the points field.
            String push_points = String.valueOf(Integer.parseInt(binding.etPoints.getText().toString()));
            JSONArray jsa = new JSONArray();
            JSONObject cust = new JSONObject();
            cust.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
            cust.put("game_name", gameName);
            cust.put("game_type", gameType);
            cust.put("pana", "");
            cust.put("digit", push_open_digit);
            cust.put("points_action", push_points);
            // Skips the object when no digit is picked, so an empty selection posts no bid
            // entries.
            if (!push_open_digit.isEmpty())
                jsa.put(cust);
            getWallet(String.valueOf(jsa));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds one bid object per picked digit. Example: Open session, open_digit "3,8", points "10"
     * gives two objects with open_digit "3" and "8", close_digit "NA" and points_action "10".
     */
    public final void set_bid() {
        try {
            String[] allslit;
            JSONArray jsa = new JSONArray();
            String push_points = String.valueOf(Integer.parseInt(binding.etPoints.getText().toString()));
            binding.bid.getText().toString().split(",");
             // The empty check matters because splitting "" on commas yields one empty element,
             // which would become a bid with a blank digit.
             if (sessionType.equalsIgnoreCase("Open"))
                allslit = open_digit.isEmpty() ? new String[0] : open_digit.toString().split(",");
            else
                allslit = close_digit.isEmpty() ? new String[0] : close_digit.toString().split(",");

            for (int i = 0; i < allslit.length; i++) {
                // These locals shadow the fields; each object gets the digit on the session side
                // and "NA" on the other.
                String open_digit = "NA";
                String close_digit = "NA";
              if (sessionType.equalsIgnoreCase("Open"))
                    open_digit = allslit[i];
                else
                    close_digit = allslit[i];
                JSONObject cust = new JSONObject();
                cust.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                cust.put("game_name", gameName);
                cust.put("game_type", gameType);
                cust.put("session", sessionType);
                cust.put("open_pana", "NA");
                cust.put("open_digit", open_digit);
                cust.put("close_pana", "NA");
                cust.put("close_digit", close_digit);
                cust.put("points_action", push_points);
                jsa.put(cust);
            }
            // Logs the full bid array at error level under a fixed tag.
            Log.e("mydataisthis", "data is --==  " + jsa);
            getWallet(String.valueOf(jsa));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Posts only the phone number to GET_WALLET, stores the returned balance in preferences, then
     * forwards bidData unchanged to the matching bid request if the balance is enough.
     */
    public final void getWallet(final String bidData) {
        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.GET_WALLET,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        hideDialog();
                        try {
                            // Expects a "data" object holding "wallet". A missing object throws
                            // JSONException and a non-numeric wallet throws NumberFormatException;
                            // both are only printed, no bid is sent, and the progress dialog is
                            // already hidden.
                            JSONObject json = new JSONObject(response).getJSONObject("data");
                            Matka.writeStringPreference(SharedPrefData.PREF_WALLET, json.optString("wallet"));
                            // Example: wallet "150.0" with totPoints 120 proceeds, and an equal
                            // balance proceeds too; wallet "100" with totPoints 120 shows the
                            // funds alert instead.
                            if (Double.parseDouble(json.optString("wallet")) >= totPoints) {
                                if (getIntent().hasExtra("is_star"))
                                    Regist_startlink(bidData);
                                else
                                    Regist(bidData);
                            } else {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(DesitBulkActivity.this);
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
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                // Any network or HTTP failure of the balance request ends here, and no bid is
                // posted.
                KToast.errorToast(DesitBulkActivity.this, "Register error.", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                return parms;
            }

        };

        // A new request queue is created on every call, so nothing here reuses a queue between
        // submits.
        Volley.newRequestQueue(DesitBulkActivity.this).add(stringRequest);
    }

    /**
     * Posts the star bid array as the single form field "bids" to SET_BIDS_STAR_BULK and shows the
     * server's msg in a dialog either way.
     */
    public final void Regist_startlink(final String bidData) {
        // Sets a global Volley logging flag, which affects every request in the process, not just
        // this one.
        VolleyLog.DEBUG = true;
        pDialog.setMessage("Please Wait...");
        showDialog();
        // creating a new variable for our request queue
        RequestQueue mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Cofig.SET_BIDS_STAR_BULK, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                hideDialog();
                Log.d("parms ", bidData);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success is the string "1"; optString gives "" when the key is missing, so a
                    // reply without it takes the failure branch.
                    if (jsonObject.optString("success").equalsIgnoreCase("1")) {
                        // Clears the selection, then empties the points field; that setText fires
                        // the points watcher, which runs cleare_bid a second time.
                        cleare_bid();
                        binding.etPoints.setText("");
                        final Dialog dialog = new Dialog(DesitBulkActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_game);
                        // Full width and wrapped height, with a transparent window background so
                        // only the dialog layout's own drawing shows.
                        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Exit only closes the dialog and leaves the user on this screen to place
                        // more bids.
                        dialog.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                dialog.dismiss();
                      }
                        });
                        // Cancel opens MainActivity and finishes this screen before dismissing the
                        // dialog.
                        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                Intent mainIntent = new Intent(DesitBulkActivity.this, MainActivity.class);
                                startActivity(mainIntent);
                                DesitBulkActivity.this.finish();
                                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                                dialog.dismiss();

                            }
                        });
                        TextView textView = dialog.findViewById(R.id.txtsettitle);
                        textView.setText(jsonObject.optString("msg"));
                        dialog.show();
                    } else {
                        // A non-success reply shows the server's msg; the selection is kept so the
                        // user can retry or adjust.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(DesitBulkActivity.this);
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
                hideDialog();
                KToast.errorToast(DesitBulkActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("bids", bidData);
                Log.e("dddfgfdata", bidData);
                return parms;
            }
        };
        // Each attempt may wait up to 60 s. A bid post is not retried, so it is never placed twice.
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        mRequestQueue.add(strReq);
    }

    /**
     * Same flow as Regist_startlink but posts to NEW_BID; a change to response handling in one
     * should be mirrored in the other.
     */
    private void Regist(final String bidData) {
        VolleyLog.DEBUG = true;
        pDialog.setMessage("Please Wait...");
        showDialog();
        // creating a new variable for our request queue
        RequestQueue mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Cofig.NEW_BID, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                hideDialog();
                Log.d("parms ", bidData);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("success").equalsIgnoreCase("1")) {
                        cleare_bid();
                        binding.etPoints.setText("");
                        final Dialog dialog = new Dialog(DesitBulkActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_game);
                        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                dialog.dismiss();
                         }
                        });
                        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                Intent mainIntent = new Intent(DesitBulkActivity.this, MainActivity.class);
                                startActivity(mainIntent);
                                DesitBulkActivity.this.finish();
                                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                                dialog.dismiss();

                            }
                        });
                        TextView textView = dialog.findViewById(R.id.txtsettitle);
                        textView.setText(jsonObject.optString("msg"));
                        dialog.show();
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(DesitBulkActivity.this);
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
                hideDialog();
                KToast.errorToast(DesitBulkActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("bids", bidData);
                Log.e("dddfgfdata", bidData);
                return parms;
            }
        };
        // Same 60 second timeout with zero retries as the star request.
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        mRequestQueue.add(strReq);
    }

    /**
     * Resets every piece of selection state: the list, all three digit strings, the count, total
     * and type views, and the highlight of all ten digit buttons.
     */
    public final void cleare_bid() {
        // Replaces the list with a new instance rather than clearing it in place.
        select_list = new ArrayList();
        open_digit = close_digit = push_open_digit = "";
        binding.bid.setText("0");
        // A total of "0" means a later submit sets totPoints to 0, which any balance of zero or
        // more passes.
        binding.tvtotal.setText("0");
        binding.tvtype.setText("-");
        findViewById(R.id.bt_point_0).setBackgroundResource(R.drawable.border_session_7);
        findViewById(R.id.bt_point_1).setBackgroundResource(R.drawable.border_session_7);
        findViewById(R.id.bt_point_2).setBackgroundResource(R.drawable.border_session_7);
        findViewById(R.id.bt_point_3).setBackgroundResource(R.drawable.border_session_7);
        findViewById(R.id.bt_point_4).setBackgroundResource(R.drawable.border_session_7);
        findViewById(R.id.bt_point_5).setBackgroundResource(R.drawable.border_session_7);
        findViewById(R.id.bt_point_6).setBackgroundResource(R.drawable.border_session_7);
        findViewById(R.id.bt_point_7).setBackgroundResource(R.drawable.border_session_7);
        findViewById(R.id.bt_point_8).setBackgroundResource(R.drawable.border_session_7);
        findViewById(R.id.bt_point_9).setBackgroundResource(R.drawable.border_session_7);
    }

    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();

    }

    /**
     * Appends digit v to the string for the current mode. Example: "" plus 3 gives "3", then
     * adding 7 gives "3,7".
     */
    public final void set_degit(int v) {
        if (getIntent().hasExtra("is_star")) {
            // Adds a comma only when the string already holds a digit, so the result never starts
            // with one.
            push_open_digit = !push_open_digit.isEmpty() ? push_open_digit + "," : "";
            push_open_digit = push_open_digit + String.valueOf(v);

        } else {
            if (sessionType.equalsIgnoreCase("Open")) {
                open_digit = !open_digit.isEmpty() ? open_digit + "," : "";
                open_digit = open_digit + String.valueOf(v);
                // The other side becomes "NA"; set_bid reads only the string for the current
                // session, so that marker is not split into bids.
                close_digit = "NA";
            } else {
                close_digit = !close_digit.isEmpty() ? close_digit + "," : "";
                close_digit = close_digit + String.valueOf(v);
                open_digit = "NA";

            }
        }
    }

    /**
     * Maps the tapped view id bt_point_0 to bt_point_9 onto digits 0 to 9 and toggles that digit.
     * The points field must be non-empty first, because chnage_bid multiplies by it.
     */
    public void select_point(View v) {
        if (binding.etPoints.getText().toString().isEmpty()) {
            binding.etPoints.setError("Enter Points!!");
            return;
        }
        int id = v.getId();
        // Stays -1 for any other view, so nothing is toggled, though chnage_bid still recomputes
        // the views.
        int val = -1;
        if (id == R.id.bt_point_0) {
            val = 0;
        } else if (id == R.id.bt_point_1) {
            val = 1;
        } else if (id == R.id.bt_point_2) {
            val = 2;
        } else if (id == R.id.bt_point_3) {
            val = 3;
        } else if (id == R.id.bt_point_4) {
            val = 4;
        } else if (id == R.id.bt_point_5) {
            val = 5;
        } else if (id == R.id.bt_point_6) {
            val = 6;
        } else if (id == R.id.bt_point_7) {
            val = 7;
        } else if (id == R.id.bt_point_8) {
            val = 8;
        } else if (id == R.id.bt_point_9) {
            val = 9;
        }

        if (val != -1) {
            // Toggles the digit: a second tap on the same digit removes it and restores the plain
            // background.
            if (select_list.contains(val)) {
                v.setBackgroundResource(R.drawable.border_session_7);
                // Removes by value; remove(int) would treat val as an index, for example removing
                // 9 from a three-item list would throw.
                select_list.remove(Integer.valueOf(val));
            } else {
                v.setBackgroundResource(R.drawable.border_register);
                select_list.add(val);
            }
        }
        // Recomputes the strings and views after every tap, including a tap that deselects.
        chnage_bid(val);
    }

    /**
     * Rebuilds all digit strings from select_list in tap order, for example taps 5 then 2 give
     * "5,2", then shows the count, total and session.
     */
    public final void chnage_bid(int val) {
        open_digit = close_digit = push_open_digit = "";
        for (Object digit : select_list) set_degit((Integer) digit);
        binding.bid.setText("" + select_list.size());
        // Total is count times points, for example 3 digits at 20 gives 60; non-numeric points
        // text throws here, since select_point only checks for empty.
        binding.tvtotal.setText("" + (select_list.size() * Integer.parseInt(binding.etPoints.getText().toString())));
        // Shows the session the digits were picked under, which is also the one set_bid will send.
        binding.tvtype.setText(sessionType);
    }
}
