/*
 * Lets the user stake points on a fixed set of twenty two-digit values and submit them as one
 * batch. onCreate builds one RadModel row per entry of index, picks the Open or Close session from
 * a start-time check and the game type, and shows the rows through RedDigitAdapter. On submit,
 * set_bid gathers the rows with non-zero points into a JSON array and sums them into totPoints.
 * getWallet then fetches the balance and, only when it covers totPoints, sends the array through
 * deshawar_Regist (Retrofit) when the intent carries "isdehawar", or through Regist (Volley)
 * otherwise. A successful submission clears the rows with cleare_bid and opens a result dialog.
 */
package com.app.annafss.TAJ_Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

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
import com.app.annafss.Retro.Api_interface;
import com.app.annafss.Royal_Help.Const;
import com.app.annafss.Royal_Help.OnSingleClickListener;
import com.app.annafss.TAJ_Adapter.RedDigitAdapter;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Model.RadModel;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityPlayRedJodiBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PlayRedJodiActivity extends AppCompatActivity {

    public RedDigitAdapter redDigitAdapter;
    public ActivityPlayRedJodiBinding binding;

    public static ProgressDialog pDialog;
    /**
     * Twenty fixed values. Each becomes one row, and cleare_bid rebuilds the rows from this same
     * array.
     */
    public String[] index = {"00", "05", "11", "16", "22", "27", "33", "38", "44", "49", "50","55", "61", "66", "72", "77", "83", "88", "94", "99"};
    /**
     * Raw list of RadModel handed to the adapter; set_bid reads the adapter's own radModel list
     * rather than this field.
     */
    public ArrayList rad_model = new ArrayList<>();
    /**
     * Decides whether a row's value is sent as open_digit or close_digit in the payload used when
     * there is no "isdehawar" extra.
     */
    public String sessionType = "Open";
    /**
     * Shared between set_bid, which resets and sums it, and the getWallet response, which compares
     * the balance against it; set_bid must run first.
     */
    public int totPoints = 0;
    public String gameName;
    public String gameType;
    public String game, startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPlayRedJodiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        for (int i = 0; i < index.length; i++) {
            RadModel radModel = new RadModel();
            radModel.value = index[i].toString();
            rad_model.add(radModel);
        }

        // Created before any request can start, since showDialog and hideDialog use it without a
        // null check.
        pDialog = new ProgressDialog(PlayRedJodiActivity.this);
        pDialog.setCancelable(false);

        // gameName and gameType are copied into every bid object, and startTime feeds the session
        // check below.
        gameName = getIntent().getStringExtra("gameNm");
        gameType = getIntent().getStringExtra("gameType");
        startTime = getIntent().getStringExtra("stTime");

        game = getIntent().getStringExtra("game");

        // When Matka.check returns "yes" (any case) for the stored start time and stTime, Open is
        // highlighted and chosen; any other answer chooses Close.
        if (Matka.check(Matka.ReadStringPreferences(SharedPrefData.PREF_START_TIME), startTime).equalsIgnoreCase("yes")) {
            binding.rbOpen.setBackgroundResource(R.drawable.border_register);
            binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
            sessionType = "Open";

        } else {
            binding.rbOpen.setBackgroundResource(R.drawable.border_session_7);
            binding.rbClose.setBackgroundResource(R.drawable.border_register);
            sessionType = "Close";

        }

        // Reads the extra again instead of using gameType; a missing gameType extra makes this
        // call throw. "Jodi Digit" forces Open even when the check above chose Close.
        if (getIntent().getStringExtra("gameType").equalsIgnoreCase("Jodi Digit")) {
            binding.rbOpen.setBackgroundResource(R.drawable.border_register);
            binding.rbClose.setBackgroundResource(R.drawable.border_session_7);
            sessionType = "Open";
            binding.tvxtittle.setText("JODI DIGIT");
        }else if (gameType.equalsIgnoreCase("Single Digit")) {
            binding.tvxtittle.setText("SINGLE DIGIT");
        }else if (gameType.equalsIgnoreCase("oddeven")) {
            binding.tvxtittle.setText("SINGLE DIGIT");
        }else if (gameType.equalsIgnoreCase("Jodi")) {
            binding.rbClose.setVisibility(View.GONE);
            binding.tvxtittle.setText("JODI DIGIT");
        } else if (gameType.equalsIgnoreCase("Single Pana")) {
            binding.tvxtittle.setText("SP DIGIT");
        } else if (gameType.equalsIgnoreCase("Double Pana")) {
            binding.tvxtittle.setText("DP DIGIT");
        } else if (gameType.equalsIgnoreCase("Triple Pana")) {
            binding.tvxtittle.setText("TP DIGIT");
        } else {
            // Any other game type is shown by its raw name.
            binding.tvxtittle.setText(gameType);
        }


        // Hidden for every game type, so from the screen the session can only be switched by
        // tapping rbOpen; otherwise it stays as set above.
        binding.rbClose.setVisibility(View.GONE);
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
        // The adapter holds its own radModel list, and set_bid reads the entered points from that
        // list.
        redDigitAdapter = new RedDigitAdapter(PlayRedJodiActivity.this, rad_model);
        binding.rvjodilist.setAdapter(redDigitAdapter);


        binding.btSubmitFinal.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Any exception from set_bid is dropped here with no message, including the
                // RuntimeException wrapping a JSONException and a NumberFormatException from a
                // non-numeric point.
                try {
                    set_bid();
                } catch (Exception e) {

                }
            }
        });
    }

    private void set_bid() {

        // Only the presence of the extra counts; its value is never read. This branch sends a
        // short object with a single digit field and no session.
        if (getIntent().hasExtra("isdehawar")) {

            JSONArray jsa = null;
            try {
                boolean status = false;

                jsa = new JSONArray();
                // Reset before summing so a second submit does not add to the previous total.
                totPoints = 0;
                for (int i = 0; i < redDigitAdapter.radModel.size(); i++) {
                    RadModel radModel = redDigitAdapter.radModel.get(i);

                    // A row counts only if its point text is neither empty nor exactly "0". For
                    // example, "10" on 05 and "25" on 50 give totPoints 35 and two objects, while
                    // "00" passes the check but adds 0.
                    if (!radModel.point.isEmpty() && !radModel.point.equals("0")) {

                        status = true;
                        totPoints = totPoints + Integer.parseInt(radModel.point);
                        JSONObject cust = new JSONObject();
                        cust.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                        cust.put("game_name", gameName);
                        cust.put("game_type", gameType);
                        cust.put("digit", radModel.value);
                        cust.put("points_action", radModel.point);
                        jsa.put(cust);

                    }
                }

                if (status) {
                    // The array is passed on as its JSON text and sent only after the balance
                    // check.
                    getWallet(String.valueOf(jsa));
                } else {
                    Toast.makeText(PlayRedJodiActivity.this, "Please Enter Bid", Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                // Rethrown unchecked; the submit listener catches and drops it.
                throw new RuntimeException(e);
            }

        } else {

            try {

                JSONArray jsa = null;

                boolean status = false;

                jsa = new JSONArray();
                totPoints = 0;
                for (int i = 0; i < redDigitAdapter.radModel.size(); i++) {

                    RadModel radModel = redDigitAdapter.radModel.get(i);

                    String Open_digit;
                    String Close_digit;

                    if (!radModel.point.isEmpty() && !radModel.point.equals("0")) {

                        status = true;

                        // With Open, a row for 27 sends open_digit 27 and close_digit NA; with
                        // Close the two swap. Both pana fields are always NA here.
                        if (sessionType.equals("Open")) {
                            Open_digit = radModel.value;
                            Close_digit = "NA";
                        } else {
                            Open_digit = "NA";
                            Close_digit = radModel.value;
                        }

                        totPoints = totPoints + Integer.parseInt(radModel.point);

                        JSONObject cust = new JSONObject();
                        cust.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                        cust.put("game_name", gameName);
                        cust.put("game_type", gameType);
                        cust.put("session", sessionType);
                        cust.put("open_pana", "NA");
                        cust.put("open_digit", Open_digit);
                        cust.put("close_pana", "NA");
                        cust.put("close_digit", Close_digit);
                        cust.put("points_action", radModel.point);
                        jsa.put(cust);


                    }
                }

                // No counted row means no request, only the toast.
                if (status) {
                    getWallet(String.valueOf(jsa));
                } else {
                    Toast.makeText(PlayRedJodiActivity.this, "Please Enter Bid", Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        }
    }

    /**
     * POSTs the login phone to GET_WALLET and stores the returned balance in preferences before
     * comparing, so the saved wallet is refreshed even when the bid is refused. bidData is only
     * passed on to the chosen submit method.
     */
    private void getWallet(String bidData) {
        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.GET_WALLET, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Hidden before parsing, so the dialog is gone even if parsing fails.
                // deshawar_Regist shows no dialog of its own, while Regist shows it again.
                hideDialog();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    JSONObject json = jsonObject.getJSONObject("data");
                    Matka.writeStringPreference(SharedPrefData.PREF_WALLET, json.optString("wallet"));

                    // A balance equal to the total is enough: wallet "35.0" with totPoints 35
                    // submits, while "30" shows the insufficient-fund alert. An empty or
                    // non-numeric wallet throws NumberFormatException and ends in the error toast.
                    if (Double.parseDouble(json.optString("wallet")) >= totPoints) {
                        if (getIntent().hasExtra("isdehawar")) {

                            deshawar_Regist(bidData);
                        } else {

                            Regist(bidData);
                        }

                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayRedJodiActivity.this);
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
                    KToast.errorToast(PlayRedJodiActivity.this, "Register error.", Gravity.BOTTOM, 1000);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(PlayRedJodiActivity.this, "Register error.", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                return parms;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(PlayRedJodiActivity.this);
        requestQueue.add(stringRequest);
    }

    private void deshawar_Regist(String bidData) {

        // A new Retrofit instance is built on each submit. It uses the client set up by
        // Const.Api_builder, and Gson reads the reply into Comman_Model.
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

                // Only a body with success "1" reaches the dialog; comparing from the literal also
                // copes with a null success. Any other reply, and a null body, ends with nothing
                // shown.
                if (response.body() != null && "1".equalsIgnoreCase(response.body().getSuccess())) {
                    // Rows are reset before the dialog opens, so staying on the screen shows empty
                    // points.
                    cleare_bid();
                    final Dialog dialog2 = new Dialog(PlayRedJodiActivity.this);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_game);
                    dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // btnExit only closes the dialog and leaves this screen open with the cleared
                    // rows.
                    dialog2.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View view) {
                            dialog2.dismiss();
                        }
                    });


                    // btnCancel starts MainActivity, finishes this activity, then closes the
                    // dialog.
                    dialog2.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View view) {
                            Intent mainIntent = new Intent(PlayRedJodiActivity.this, MainActivity.class);
                            PlayRedJodiActivity.this.startActivity(mainIntent);
                            PlayRedJodiActivity.this.finish();
                            PlayRedJodiActivity.this.overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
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
                // Only transport failures reach here; a reply without success "1" goes through
                // onResponse and shows nothing.
                KToast.errorToast(PlayRedJodiActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        });

    }


    /**
     * Posts the whole batch as one form field, "bids", holding the JSON array text built by
     * set_bid.
     */
    private void Regist(String bidData) {
        pDialog.setMessage("Please Wait...");
        showDialog();

        // This queue uses the application context, while getWallet builds its queue from the
        // activity.
        RequestQueue mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.POST, Cofig.NEW_BID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideDialog();
                Log.d("parms ", bidData);

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    // A success of "1" clears the rows and shows the result dialog with msg. Any
                    // other value shows msg in an alert and keeps the entered points for another
                    // try.
                    if (jsonObject.optString("success").equalsIgnoreCase("1")) {
                        cleare_bid();
                        final Dialog dialog2 = new Dialog(PlayRedJodiActivity.this);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setContentView(R.layout.dialog_game);
                        dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog2.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
                            public final void onClick(View view) {
                                dialog2.dismiss();
                            }
                        });


                        dialog2.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                            public final void onClick(View view) {
                                Intent mainIntent = new Intent(PlayRedJodiActivity.this, MainActivity.class);
                                PlayRedJodiActivity.this.startActivity(mainIntent);
                                PlayRedJodiActivity.this.finish();
                                PlayRedJodiActivity.this.overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                                dialog2.dismiss();

                            }
                        });
                        TextView textView = dialog2.findViewById(R.id.txtsettitle);
                        textView.setText(jsonObject.optString("msg"));
                        dialog2.show();


                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayRedJodiActivity.this);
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
                    KToast.errorToast(PlayRedJodiActivity.this, "Register error..", Gravity.BOTTOM, 1000);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(PlayRedJodiActivity.this, "Register error..", Gravity.BOTTOM, 1000);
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
        // A sixty-second timeout with zero retries, so Volley never resends this POST after a slow
        // reply and each call submits the batch once.
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        mRequestQueue.add(strReq);
    }

    /**
     * Builds fresh RadModel rows from index and hands them to the adapter through add_model; the
     * old list object is replaced, not emptied.
     */
    private void cleare_bid() {
        rad_model = new ArrayList();
        for (int i = 0; i < index.length; i++) {
            RadModel radModel = new RadModel();
            radModel.value = index[i].toString();
            rad_model.add(radModel);
        }
        redDigitAdapter.add_model(rad_model);
    }


    /**
     * Both helpers check isShowing first, so repeated calls from the chained requests never show
     * or dismiss the dialog twice.
     */
    public void showDialog() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    public void hideDialog() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }
}
