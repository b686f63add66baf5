/*
 * Builds many bids at once from a single point value and submits them together. Numbers come from
 * three sources: a two-digit seed expanded locally for "Cycle Patti", a server list for odd or
 * even, or a server list for each tapped digit button in single or double pana. Each batch of
 * numbers is first put in all_biddata, then turned into rows of the shared adapter, and the
 * counters show the row count and the points times the rows. Submitting turns the adapter's rows
 * into a JSON array, checks the wallet balance against the summed points, and then posts the array
 * to one of two endpoints chosen by the "isdehawar" intent extra. Rows are dropped whenever the
 * point value changes, the screen stops, or the server accepts the bids.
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
import android.view.WindowManager;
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
import com.app.annafss.Retro.Api_interface;
import com.app.annafss.Royal_Help.Const;
import com.app.annafss.Royal_Help.OnSingleClickListener;
import com.app.annafss.TAJ_Adapter.AllBidAdapter;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Model.GamePlayModel;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityPlayBulckGameBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PlayBulckGameActivity extends AppCompatActivity {
    public String game;
    /**
     * Static, so the adapter outlives this instance; its model list is the single source of the
     * rows shown, counted and submitted.
     */
    public static AllBidAdapter updateFragmentAdapters;
    /**
     * Sum of the points of all rows, rebuilt from zero by set_bid and read later in the wallet
     * reply to decide whether the balance covers the bids.
     */
    public static int totPoints = 0;
    /**
     * Rows built by the latest add_biddata call; it is replaced by a new list rather than cleared,
     * so a list already handed to the adapter is not emptied through this field.
     */
    public static ArrayList notificationsModelArrayList = new ArrayList<>();
    public String gameName, gameType;
    /**
     * Digits 0 to 9 currently toggled on, stored as boxed Integers; a pana reply checks it to
     * decide between adding and removing rows.
     */
    public ArrayList select_list = new ArrayList<>();
    public static ProgressDialog pDialog;
    public ActivityPlayBulckGameBinding binding;
    /**
     * Decides which pair of fields, open or close, each new row fills; a row keeps the session
     * that was set when it was built.
     */
    public String sessionType = "Open";
    public String open_pana = "", open_digit = "", close_pana = "", close_digit = "";
    /**
     * Numbers of the latest batch only; each source clears it before filling it, so it never mixes
     * two batches.
     */
    public ArrayList all_biddata = new ArrayList<>();
    public String startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayBulckGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        gameName = getIntent().getStringExtra("gameNm");
        gameType = getIntent().getStringExtra("gameType");
        startTime = getIntent().getStringExtra("stTime");
        game = getIntent().getStringExtra("game");
        // Shows today's date, e.g. "March 5, 2024 ", with the trailing space kept from the
        // pattern.
        binding.tvDate.setText(DateFormat.format("MMMM d, yyyy ", new Date().getTime()));
        binding.btSubmitFinal.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                set_bid();
            }
        });
        // Three layouts: oddeven and Cycle Patti build rows through the add-bid button, while
        // every other type hides that button and builds rows from digit taps handled by
        // select_point.
        if (gameType.equalsIgnoreCase("oddeven")) {
            binding.btaddbid.setVisibility(View.VISIBLE);
            binding.lypoints.setVisibility(View.GONE);
            binding.lysumbid.setVisibility(View.GONE);
            binding.oddevanopoption.setVisibility(View.VISIBLE);
            binding.lydigit.setVisibility(View.GONE);
        } else if (gameType.equalsIgnoreCase("Cycle Patti")) {
            binding.btaddbid.setVisibility(View.VISIBLE);
            binding.lypoints.setVisibility(View.GONE);
            binding.lysumbid.setVisibility(View.VISIBLE);
            binding.oddevanopoption.setVisibility(View.GONE);
            binding.lydigit.setVisibility(View.VISIBLE);
        } else {
            binding.btaddbid.setVisibility(View.GONE);
            binding.lypoints.setVisibility(View.VISIBLE);
            binding.lysumbid.setVisibility(View.VISIBLE);
            binding.oddevanopoption.setVisibility(View.GONE);
            binding.lydigit.setVisibility(View.GONE);
        }

        binding.btaddbid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etPoints.getText().toString().isEmpty()) {
                    binding.etPoints.setError("Enter Points!!");
                } else {
                    // The add-bid button is visible only for Cycle Patti and oddeven, so the else
                    // branch is the odd/even case.
                    if (gameType.equalsIgnoreCase("Cycle Patti")) {
                        if (binding.etDigit.getText().toString().isEmpty()) {
                            binding.etDigit.setError("Enter Points!!");
                        } else {
                            add_circlenumber();
                        }
                    } else {
                        // True only when the odd radio is checked; any other state, including none
                        // checked, requests even.
                        Boolean is_oddeven = binding.oddevanopoption.getCheckedRadioButtonId() == R.id.odd;
                        get_oddevenumber(is_oddeven);
                        binding.lysumbid.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        binding.txtback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Open is chosen when Matka.check on the stored start time and this game's start time
        // answers "yes"; any other answer starts in Close.
        if (Matka.check(Matka.ReadStringPreferences(SharedPrefData.PREF_START_TIME), startTime).equalsIgnoreCase("yes")) {
            binding.rbOpen.setBackgroundResource(R.drawable.border_register);
            binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
            sessionType = "Open";
        } else {
            binding.rbOpen.setBackgroundResource(R.drawable.border_session_7);
            binding.rbClose.setBackgroundResource(R.drawable.border_register);
            sessionType = "Close";
        }
        // Reads the same extra as gameType; "Jodi Digit" always bids Open, whatever the time check
        // chose.
        if (getIntent().getStringExtra("gameType").equalsIgnoreCase("Jodi Digit")) {
            binding.rbOpen.setBackgroundResource(R.drawable.border_register);
            binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
            sessionType = "Open";
        } else {
            if (gameType.equalsIgnoreCase("Single Digit")) {
                binding.tvxtittle.setText("SINGLE DIGIT");
            } else if (gameType.equalsIgnoreCase("oddeven")) {
                binding.tvxtittle.setText("SINGLE DIGIT");
            } else if (gameType.equalsIgnoreCase("Jodi")) {
                // Jodi can only be bid in the open session, so the Close choice is hidden.
                binding.rbClose.setVisibility(View.GONE);
                binding.tvxtittle.setText("JODI DIGIT");
            } else if (gameType.equalsIgnoreCase("Single Pana")) {
                binding.tvxtittle.setText("SP DIGIT");
            } else if (gameType.equalsIgnoreCase("Double Pana")) {
                binding.tvxtittle.setText("DP DIGIT");
            } else if (gameType.equalsIgnoreCase("Triple Pana")) {
                binding.tvxtittle.setText("TP DIGIT");
            }

        }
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
        // After a row is deleted, the counters are recomputed from the remaining rows and the
        // current point value, e.g. 7 rows at 20 points shows "Total\n140".
        updateFragmentAdapters = new AllBidAdapter(this, notificationsModelArrayList, new AllBidAdapter.OnClick() {
            @Override
            public void onclick_delete() {
                binding.txtBid.setText("Bid\n" + updateFragmentAdapters.model.size());
                binding.txtTotal.setText("Total\n" + (Integer.parseInt(binding.etPoints.getText().toString()) * updateFragmentAdapters.model.size()));
            }
        });
        binding.list.setAdapter(updateFragmentAdapters);
        binding.etPoints.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every row takes its points from this field, so any edit drops all rows; this
                // keeps the total equal to points times the row count.
                cleare_bid();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Recomputes the batch from scratch; an input that is not exactly two digits adds no rows.
     */
    public final void add_circlenumber() {
        all_biddata.clear();
        if (binding.etDigit.getText().toString().length() == 2 && binding.etDigit.getText().toString().matches("\\d{2}")) {
            genrate_number(binding.etDigit.getText().toString());
            add_biddata();
        }
    }

    public final void genrate_number(String inputStr) {
        try {
            int ab = Integer.parseInt(inputStr);
            int a = ab / 10;
            int b = ab % 10;

            // Only seeds 11 to 19 expand: a must be 1 and b at least 1. Other two-digit values
            // leave all_biddata empty, so add_biddata then adds no rows.
            if (a == 1 && b >= a) {
                generateNumbers(ab);
            }
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Always yields ten numbers: b numbers stepping by 10, then 9 - b consecutive numbers, then ab
     * times 10. Trace for 13: 113, 123, 133, then 134 to 139, then 130. For 19: 119 to 199 in
     * steps of 10, no consecutive part, then 190.
     */
    public final List generateNumbers(int ab) {
        int b = ab % 10;
        int n = b;
        List<Integer> result = new ArrayList<>();

        int firstNumber = ab + 100;
        // Add n numbers, each 10 above the previous one
        int lastDigit = ab % 10; // Extract the last digit

        // b is at least 1 here, so the list is never empty when its last element is read below.
        for (int i = 0; i < lastDigit; i++) {
            result.add(firstNumber + i * 10);
        }
        // Continue with consecutive numbers after the last one of the first part
        int lastFirstPart = result.get(result.size() - 1);
        int secondPartStart = lastFirstPart + 1; // Start from the last number of the first part + 1
        // n equals lastDigit, so the two parts together always give nine numbers before the final
        // one.
        int secondPartCount = 9 - n;

        for (int i = 0; i < secondPartCount; i++) {
            result.add(secondPartStart + i);
        }

        result.add(ab * 10); // ab followed by 0

        for (int i = 0; i < result.size(); i++) {
            // Appends the numbers as strings, so they match the server-supplied numbers that other
            // paths put in all_biddata.
            all_biddata.add(result.get(i).toString());
        }


        return result;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen discards rows that were not submitted.
        cleare_bid();
    }

    /**
     * A new Volley queue is created for each call; Volley delivers the reply on the main thread,
     * so the UI can be updated directly there.
     */
    public final void get_oddevenumber(Boolean isOdd) {
        RequestQueue mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest strReq = new StringRequest(Request.Method.POST, Cofig.ODDEVEN, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply with "result" replaces the batch; any other reply only shows its
                    // "msg" and leaves the rows as they are.
                    if (jsonObject.has("result")) {
                        all_biddata.clear();
                        JSONArray dataArray = jsonObject.getJSONArray("result");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataObject = dataArray.getJSONObject(i);
                            String number = dataObject.optString("number");
                            all_biddata.add(number);
                        }
                        // The odd/even numbers are added to the rows already present rather than
                        // replacing them.
                        add_biddata();
                    } else {

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                PlayBulckGameActivity.this);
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
                KToast.errorToast(PlayBulckGameActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // Posting parameters to post url
                Map<String, String> parms = new HashMap<String, String>();
                parms.put("option", isOdd == true ? "odd" : "even");
                return parms;
            }
        };
        mRequestQueue.add(strReq);
    }

    private void cleare_bid() {
        // A new list is assigned so that a list given earlier to the adapter is not changed here;
        // the adapter empties its own data through cleare_data.
        notificationsModelArrayList = new ArrayList<>();
        updateFragmentAdapters.cleare_data();
        // The counters show a bare "0" here, without the "Bid" and "Total" labels used elsewhere.
        binding.txtBid.setText("0");
        binding.txtTotal.setText("0");
    }

    /**
     * Toggles digit 0 to 9 on or off and then requests that digit's bid list. The same request is
     * made on select and on deselect; on deselect the list's rows are removed.
     */
    public void select_point(View view) {
        // Rows need a point value, so no digit toggles until points are entered.
        if (binding.etPoints.getText().toString().isEmpty()) {
            binding.etPoints.setError("Enter Points!!");
        } else {

            int buttonIndex = -1;
            int viewId = view.getId();
            if (viewId == R.id.bt_point_0)
                buttonIndex = 0;
            else if (viewId == R.id.bt_point_1)
                buttonIndex = 1;
            else if (viewId == R.id.bt_point_2)
                buttonIndex = 2;
            else if (viewId == R.id.bt_point_3)
                buttonIndex = 3;
            else if (viewId == R.id.bt_point_4)
                buttonIndex = 4;
            else if (viewId == R.id.bt_point_5)
                buttonIndex = 5;
            else if (viewId == R.id.bt_point_6)
                buttonIndex = 6;
            else if (viewId == R.id.bt_point_7)
                buttonIndex = 7;
            else if (viewId == R.id.bt_point_8)
                buttonIndex = 8;
            else if (viewId == R.id.bt_point_9)
                buttonIndex = 9;

            if (buttonIndex != -1) {
                if (select_list.contains(buttonIndex)) {
                    view.setBackgroundResource(R.drawable.border_session_7);
                    // Removes by value; remove(int) would treat the digit as a position in the
                    // list.
                    select_list.remove(Integer.valueOf(buttonIndex)); // Deselect the digit
                } else {
                    view.setBackgroundResource(R.drawable.border_register);
                    select_list.add(buttonIndex); // Select the digit
                }
            }
            // Only exact, case-sensitive "Single Pana" and "Double Pana" trigger a fetch; for any
            // other type a tap changes only the button and select_list.
            get_biddata(buttonIndex);

        }
    }

    public final void get_biddata(int index) {
        if (gameType.equals("Single Pana")) {
            get_singlepanadata(index);
        } else if (gameType.equals("Double Pana")) {
            get_dublepanadata(index);
        }
    }

    /**
     * The index is captured, and on reply select_list is checked as it is then, so the latest
     * toggle wins if the digit was tapped again while the request was pending.
     */
    public final void get_dublepanadata(int index) {
        RequestQueue mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest strReq = new StringRequest(Request.Method.POST, Cofig.DP_BULK, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("result")) {
                        all_biddata.clear();
                        JSONArray dataArray = jsonObject.getJSONArray("result");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataObject = dataArray.getJSONObject(i);
                            String number = dataObject.optString("number");
                            all_biddata.add(number);
                        }
                        // The same list serves both cases: a selected digit adds its numbers as
                        // rows, and a deselected one removes the rows holding those numbers.
                        if (select_list.contains(index)) add_biddata(); else remove_biddata();
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                PlayBulckGameActivity.this);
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
                KToast.errorToast(PlayBulckGameActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // Posting parameters to post url
                Map<String, String> parms = new HashMap<String, String>();
                // Sent as a form field, e.g. "dp_num" = "4" for the digit 4 button.
                parms.put("dp_num", String.valueOf(index));
                return parms;
            }
        };
        mRequestQueue.add(strReq);
    }


    /**
     * Same flow as get_dublepanadata, posting the digit as "sp_num" to the single pana endpoint.
     */
    public final void get_singlepanadata(int index) {
        RequestQueue mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest strReq = new StringRequest(Request.Method.POST, Cofig.SP_BULK, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("result")) {
                        all_biddata.clear();
                        JSONArray dataArray = jsonObject.getJSONArray("result");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataObject = dataArray.getJSONObject(i);
                            String number = dataObject.optString("number");
                            all_biddata.add(number);
                        }
                        if (select_list.contains(index)) add_biddata(); else remove_biddata();
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                PlayBulckGameActivity.this);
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
                KToast.errorToast(PlayBulckGameActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // Posting parameters to post url
                Map<String, String> parms = new HashMap<String, String>();
                parms.put("sp_num", String.valueOf(index));
                return parms;
            }
        };
        mRequestQueue.add(strReq);
    }

    /**
     * Turns each batch number into one row with the current session and point value, and then
     * appends those rows to the adapter.
     */
    private void add_biddata() {
        notificationsModelArrayList = new ArrayList<>();
        for (int i = 0; i < all_biddata.size(); i++) {
            String finalOpen_pana = open_pana;
            String finalOpen_digit = open_digit;
            String finalClose_pana = close_pana;
            String finalClose_digit = close_digit;
            GamePlayModel notifcationDataModel = new GamePlayModel();
            notifcationDataModel.setId("");
            notifcationDataModel.setDate("");
            notifcationDataModel.setSession(sessionType);
            // Of the four fields, exactly one holds the number and the other three are "NA". For
            // example, a Close session with game "Pana" and number "130" gives close_pana "130"
            // and "NA" for the rest.
            if (sessionType.equalsIgnoreCase("Open")) {
                // game decides whether the number goes to a pana field or a digit field; any value
                // other than "Pana" uses the digit field.
                if (game.equals("Pana")) {
                    finalOpen_pana = String.valueOf(all_biddata.get(i));
                    finalOpen_digit = "NA";
                } else {
                    finalOpen_pana = "NA";
                    finalOpen_digit = String.valueOf(all_biddata.get(i));
                }
                finalClose_digit = "NA";
                finalClose_pana = "NA";
            } else {

                if (game.equals("Pana")) {
                    finalClose_pana = String.valueOf(all_biddata.get(i));
                    finalClose_digit = "NA";
                } else {
                    finalClose_pana = "NA";
                    finalClose_digit = String.valueOf(all_biddata.get(i));
                }
                finalOpen_pana = "NA";
                finalOpen_digit = "NA";
            }

            notifcationDataModel.setOpen_pana(finalOpen_pana);
            notifcationDataModel.setClose_pana(finalClose_pana);
            notifcationDataModel.setOpen_digit(finalOpen_digit);
            notifcationDataModel.setClose_digit(finalClose_digit);
            notifcationDataModel.setPoints(binding.etPoints.getText().toString());

            notificationsModelArrayList.add(notifcationDataModel);
        }
        updateFragmentAdapters.add_list(notificationsModelArrayList);
        // Counts every row in the adapter, not only this batch; e.g. 20 rows at 10 points shows
        // "Total\n200".
        binding.txtBid.setText("Bid\n" + updateFragmentAdapters.model.size());
        binding.txtTotal.setText("Total\n" + (Integer.parseInt(binding.etPoints.getText().toString()) * updateFragmentAdapters.model.size()));

    }

    /**
     * Drops the rows of a deselected digit, whose numbers all_biddata holds again.
     */
    private void remove_biddata() {
        // Walks from the end so that removing a row does not shift rows that are still to be
        // checked.
        for (int i = updateFragmentAdapters.model.size() - 1; i >= 0; i--) {
            GamePlayModel row = updateFragmentAdapters.model.get(i);
            // Only the pana fields are compared, so rows built with the number in a digit field
            // are not matched here.
            if (all_biddata.contains(row.getOpen_pana()) || all_biddata.contains(row.getClose_pana()))
                updateFragmentAdapters.model.remove(i);
        }
        updateFragmentAdapters.notifyDataSetChanged();
        binding.txtBid.setText("Bid\n" + updateFragmentAdapters.model.size());
        binding.txtTotal.setText("Total\n" + (Integer.parseInt(binding.etPoints.getText().toString()) * updateFragmentAdapters.model.size()));
    }

    private void set_bid() {
        // Reset first, because the field is static and would otherwise carry the sum from an
        // earlier submit.
        totPoints = 0;
        // Two payload shapes: with "isdehawar" each bid carries only the open digit and its
        // points, with no session or pana fields; without it each bid carries all four fields and
        // the session.
        if (getIntent().hasExtra("isdehawar")) {
            try {
                JSONArray jsa = new JSONArray();
                for (int i = 0; i < updateFragmentAdapters.model.size(); i++) {
                    String bidGameType = gameType;
                    // oddeven bids are sent as "Single Digit" and Cycle Patti bids as "Pana";
                    // every other type is sent under its own name.
                    if (gameType.equals("oddeven")) {
                        bidGameType = "Single Digit";
                    } else if (gameType.equals("Cycle Patti")) {
                        bidGameType = "Pana";
                    }
                    GamePlayModel gamePlayModel = updateFragmentAdapters.model.get(i);
                    totPoints = totPoints + Integer.parseInt(gamePlayModel.getPoints());
                    // Create JSON object for each bid
                    JSONObject cust = new JSONObject();
                    cust.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                    cust.put("game_name", gameName);
                    cust.put("game_type", bidGameType);
                    cust.put("digit", gamePlayModel.getOpen_digit());
                    cust.put("points_action", gamePlayModel.getPoints());
                    jsa.put(cust);
                }

                // With no rows this sends "[]" and totPoints stays 0, so the flow still goes on to
                // the wallet check.
                getWallet(String.valueOf(jsa));

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                JSONArray jsa = new JSONArray();

                for (int i = 0; i < updateFragmentAdapters.model.size(); i++) {
                    GamePlayModel gamePlayModel = updateFragmentAdapters.model.get(i);
                    totPoints = totPoints + Integer.parseInt(gamePlayModel.getPoints());

                    JSONObject cust = new JSONObject();
                    cust.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                    String bidGameType = gameType;
                    if (gameType.equals("oddeven")) {
                        bidGameType = "Single Digit";
                    } else if (gameType.equals("Cycle Patti")) {
                        bidGameType = "Pana";
                    }
                    cust.put("game_name", gameName);
                    cust.put("game_type", bidGameType);
                    cust.put("session", gamePlayModel.getSession());
                    cust.put("open_pana", gamePlayModel.getOpen_pana());
                    cust.put("open_digit", gamePlayModel.getOpen_digit());
                    cust.put("close_pana", gamePlayModel.getClose_pana());
                    cust.put("close_digit", gamePlayModel.getClose_digit());
                    cust.put("points_action", gamePlayModel.getPoints());

                    jsa.put(cust);
                }
                getWallet(String.valueOf(jsa));
            } catch (
                    JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Balance check before placing bids: it fetches the wallet for the logged-in phone number and
     * continues only if the balance covers totPoints.
     */
    private void getWallet(String bid_data) {
        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.GET_WALLET,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject data = jsonObject.getJSONObject("data");
                            // The balance is stored before the comparison, so the saved value is
                            // updated even when funds are short.
                            Matka.writeStringPreference(SharedPrefData.PREF_WALLET, data.optString("wallet"));

                            // A "wallet" that is not a number ends in the catch below.
                            if (Double.parseDouble(data.optString("wallet")) >= (totPoints)) {

                                // Checks the same extra that chose the payload shape in set_bid,
                                // so each array goes to the endpoint that matches its fields.
                                if (getIntent().hasExtra("isdehawar")) {
                                    deshawar_Regist(bid_data);
                                } else {
                                    Regist(bid_data);
                                }
                            } else {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                        PlayBulckGameActivity.this);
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
                            KToast.errorToast(PlayBulckGameActivity.this, "Register error.", Gravity.BOTTOM, 1000);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(PlayBulckGameActivity.this, "Register error.", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                return params;
            }

        };

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Sends the array through Retrofit instead of Volley, building a new Retrofit instance on each
     * call; the JSON string is passed as a single argument to set_galidisswar_bid.
     */
    private void deshawar_Regist(String parms) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Cofig.MOTION_QUIZ_MASTER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(Const.Api_builder().build())
                .build();
        Api_interface loginservice = retrofit.create(Api_interface.class);
        Call<Comman_Model> call = loginservice.set_galidisswar_bid(parms);
        call.enqueue(new Callback<Comman_Model>() {
            @Override
            public void onResponse(Call<Comman_Model> call, retrofit2.Response<Comman_Model> response) {
                // Rows and points are cleared only when the bids are placed; any other reply
                // shows nothing and keeps them.
                if (response.body() != null && "1".equalsIgnoreCase(response.body().getSuccess())) {
                    cleare_bid();
                    binding.etPoints.setText("");
                    final Dialog dialog2 = new Dialog(PlayBulckGameActivity.this);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_game);
                    dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Exit closes only the dialog and keeps the user here to bid again with the
                    // cleared form.
                    dialog2.findViewById(R.id.btnExit).setOnClickListener(view -> {
                        dialog2.dismiss();


                    });

                    // The other button returns to MainActivity and closes this screen.
                    dialog2.findViewById(R.id.btnCancel).setOnClickListener(view -> {

                        Intent mainIntent = new Intent(PlayBulckGameActivity.this, MainActivity.class);
                        PlayBulckGameActivity.this.startActivity(mainIntent);
                        PlayBulckGameActivity.this.finish();
                        PlayBulckGameActivity.this.overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                        dialog2.dismiss();
                    });
                    TextView tv = dialog2.findViewById(R.id.txtsettitle);
                    tv.setText(response.body().getMsg());
                    dialog2.show();
                }
            }

            @Override
            public void onFailure(Call<Comman_Model> call, Throwable t) {
                // Only a transport failure reaches here; server replies of any kind go to
                // onResponse.
                KToast.errorToast(PlayBulckGameActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        });
    }

    /**
     * Posts the whole bid array as one form field, "bids". Rows and points are cleared when the
     * server places the bids.
     */
    private void Regist(String param) {
        // Turns on Volley's debug logging for the whole process, not only for this request.
        VolleyLog.DEBUG = true;
        pDialog.setMessage("Please Wait...");
        // getWallet hid the progress dialog before calling this, so it is shown again for the bid
        // post.
        showDialog();
        RequestQueue mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest strReq = new StringRequest(Request.Method.POST, Cofig.NEW_BID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideDialog();
                Log.d("parms ", param);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success is "1" in any letter case; any other value shows the server's "msg"
                    // and keeps the rows for another try.
                    if (jsonObject.optString("success").equalsIgnoreCase("1")) {
                        cleare_bid();
                        binding.etPoints.setText("");
                        final Dialog dialog2 = new Dialog(PlayBulckGameActivity.this);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setContentView(R.layout.dialog_game);
                        dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog2.findViewById(R.id.btnExit).setOnClickListener(view -> {
                            dialog2.dismiss();

                        });

                        dialog2.findViewById(R.id.btnCancel).setOnClickListener(view -> {

                            Intent mainIntent = new Intent(PlayBulckGameActivity.this, MainActivity.class);
                            PlayBulckGameActivity.this.startActivity(mainIntent);
                            PlayBulckGameActivity.this.finish();
                            PlayBulckGameActivity.this.overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                            dialog2.dismiss();
                        });
                        TextView tv = dialog2.findViewById(R.id.txtsettitle);
                        tv.setText(jsonObject.optString("msg"));
                        dialog2.show();
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                PlayBulckGameActivity.this);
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
                KToast.errorToast(PlayBulckGameActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // Posting parameters to post url
                Map<String, String> parms = new HashMap<String, String>();
                parms.put("bids", param);
                Log.e("dddfgf", String.valueOf(parms));
                return parms;
            }
        };
        // Each attempt waits up to 60 s. A timed-out post is not sent again, so no bid is placed twice.
        int socketTimeout = 60000; // 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        mRequestQueue.add(strReq);
    }

    public void showDialog() {
        // The guard keeps a second show call from running while the dialog is already visible.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public void hideDialog() {
        // Both replies and errors call this, and the guard makes it harmless when the dialog is
        // already gone.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
