/*
 * Collects Gali jodi bids into an in-memory list and places them together. Each add checks a
 * two-digit jodi and a point value, wraps them in a GamePlayModel and appends it to AllBidAdapter,
 * whose list is also the source for set_total. Submitting turns that list into a JSON array;
 * getWallet then fetches the balance, and only when it covers totPoints does deshawar_Regist send
 * the array. On success the list is cleared and a dialog offers to stay or go back to
 * MainActivity.
 */
package com.app.annafss.TAJ_Gali_deshwar;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.Retro.Api_interface;
import com.app.annafss.Royal_Help.Const;
import com.app.annafss.Royal_Help.OnSingleClickListener;
import com.app.annafss.TAJ_Activity.MainActivity;
import com.app.annafss.TAJ_Adapter.AllBidAdapter;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Model.GamePlayModel;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityMotorGameBinding;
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

/**
 * Gali jodi play: each two-digit jodi entered with its points joins the list. The list is sent in
 * one set_galidisswar_bid call once the wallet covers its total.
 */
public class Jodi_Digit_Activity extends AppCompatActivity {
    public ActivityMotorGameBinding binding;
    public AllBidAdapter allBidAdapter;
    /**
     * Static and recreated in each onCreate; it is shown for getWallet and dismissed in both of
     * its callbacks, but it is not shown while the bid itself is being sent.
     */
    public static ProgressDialog pDialog;
    /**
     * Read from the gameNm and gameType extras and copied into every bid object; getStringExtra
     * gives null for an extra that is missing.
     */
    public String gameName, gameType;
    /**
     * Sum of points over the adapter's list, rebuilt from zero by set_total; getWallet compares
     * the balance against it.
     */
    public int totPoints = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMotorGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        gameName = getIntent().getStringExtra("gameNm");
        gameType = getIntent().getStringExtra("gameType");
        binding.tvxtittle.setText("JODI DIGIT");
        // Gali games have no open and close sessions.
        binding.lyOpenclose.setVisibility(View.GONE);
        binding.txtback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Deleting a row in the adapter calls back here, so the Bid and Total labels follow the
        // list.
        allBidAdapter = new AllBidAdapter(this, new ArrayList<>(), new AllBidAdapter.OnClick() {
            @Override
            public void onclick_delete() {
                set_total();
            }
        });
        binding.list.setAdapter(allBidAdapter);

        binding.btaddbid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jodi = binding.etDigit.getText().toString();
                String points = binding.etPoints.getText().toString();
                // Exactly two digits: 07 passes, while 7 and 123 do not. The jodi is kept as a
                // string, so its leading zero reaches the server.
                if (!jodi.matches("\\d{2}")) {
                    binding.etDigit.setError("Enter Jodi!!");
                } else if (!points.matches("\\d{1,6}") || Integer.parseInt(points) == 0) {
                    binding.etPoints.setError("Enter Points!!");
                } else {
                    GamePlayModel gamePlayModel = new GamePlayModel();
                    // Fields a Gali bid does not use get placeholder values; set_bid reads back
                    // only open_digit and points.
                    gamePlayModel.setId("");
                    gamePlayModel.setDate("");
                    gamePlayModel.setSession("-");
                    gamePlayModel.setOpen_pana("NA");
                    gamePlayModel.setOpen_digit(jodi);
                    gamePlayModel.setClose_pana("NA");
                    gamePlayModel.setClose_digit("NA");
                    // Parsing and turning the value back into text drops leading zeros, so an
                    // entry of 0050 is stored as 50.
                    gamePlayModel.setPoints("" + Integer.parseInt(points));
                    ArrayList<GamePlayModel> list = new ArrayList<>();
                    list.add(gamePlayModel);
                    // add_list takes a list, so the single bid is wrapped in a one-item list.
                    allBidAdapter.add_list(list);
                    // Only the jodi field is cleared; the points field keeps its value, so the
                    // next jodi uses it unless it is changed.
                    binding.etDigit.setText("");
                    binding.lysumbid.setVisibility(View.VISIBLE);
                    set_total();
                }
            }
        });

        binding.btSubmitFinal.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // set_bid only builds the array and starts the wallet check; the bid is sent
                    // later, in deshawar_Regist.
                    set_bid();
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Recomputes the total from zero instead of adjusting it, so it stays correct after adds,
     * deletes and the clear after a successful submit. An empty list gives Bid 0 and Total 0; bids
     * of 50 and 20 give "Bid\n2" and "Total\n70".
     */
    public void set_total() {
        totPoints = 0;
        for (GamePlayModel gamePlayModel : allBidAdapter.model)
            totPoints = totPoints + Integer.parseInt(gamePlayModel.getPoints());
        binding.txtBid.setText("Bid\n" + allBidAdapter.model.size());
        binding.txtTotal.setText("Total\n" + totPoints);
    }

    /**
     * One object per jodi, in the shape MotorGameActivity sends for gali games.
     */
    private void set_bid() throws JSONException {
        // An empty list stops here, before any network call is made.
        if (allBidAdapter.model.isEmpty()) {
            Toast.makeText(this, "Please Enter Bid", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray jsa = new JSONArray();
        for (GamePlayModel gamePlayModel : allBidAdapter.model) {
            JSONObject cust = new JSONObject();
            cust.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
            cust.put("game_name", gameName);
            cust.put("game_type", gameType);
            cust.put("digit", gamePlayModel.getOpen_digit());
            cust.put("points_action", gamePlayModel.getPoints());
            jsa.put(cust);
        }
        getWallet(String.valueOf(jsa));
    }

    /**
     * Fetches the current balance first; the bid string is only carried through to
     * deshawar_Regist.
     */
    private void getWallet(String bidData) {
        pDialog.setMessage("Please Wait...");
        pDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.GET_WALLET, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response).getJSONObject("data");
                    // The balance is stored whether or not the bid goes ahead.
                    Matka.writeStringPreference(SharedPrefData.PREF_WALLET, json.optString("wallet"));
                    // The balance is parsed as a double and compared with the int total: a wallet
                    // of 70.00 covers bids totalling 70, while 69.5 does not. A missing or
                    // non-numeric wallet value makes parseDouble throw NumberFormatException,
                    // which the catch below logs, and nothing is sent.
                    if (Double.parseDouble(json.optString("wallet")) >= totPoints)
                        deshawar_Regist(bidData);
                    else
                        show_info("in sufficient Fund.");
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                // A Volley error, such as no connection or an error status, ends here, and no bid
                // is sent.
                KToast.errorToast(Jodi_Digit_Activity.this, "Register error.", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                // Only the phone number is sent, read from preferences when Volley builds the
                // body.
                Map<String, String> parms = new HashMap<>();
                parms.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                return parms;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }

    private void deshawar_Regist(String bidData) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Cofig.MOTION_QUIZ_MASTER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(Const.Api_builder().build())
                .build();
        // The JSON array's text is passed to set_galidisswar_bid as a single argument.
        Call<Comman_Model> call = retrofit.create(Api_interface.class).set_galidisswar_bid(bidData);
        call.enqueue(new Callback<Comman_Model>() {
            @Override
            public void onResponse(Call<Comman_Model> call, retrofit2.Response<Comman_Model> response) {
                // A null body, which Retrofit gives for an error status, shows the HTTP status
                // message. A body whose success is not "1" (compared ignoring case) shows its msg.
                // In both cases the list is kept, so the same bids can be sent again.
                if (response.body() == null || !"1".equalsIgnoreCase(response.body().getSuccess())) {
                    show_info(response.body() == null ? response.message() : response.body().getMsg());
                    return;
                }
                allBidAdapter.cleare_data();
                // Run after cleare_data so the Bid and Total labels match the adapter's list
                // again.
                set_total();
                final Dialog dialog2 = new Dialog(Jodi_Digit_Activity.this);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.dialog_game);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog fills the width and
                // fits its height; the transparent ColorDrawable lets the layout's own background
                // show.
                dialog2.getWindow().setLayout(-1, -2);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // btnExit only closes the dialog and leaves the user on this screen to
                        // enter more bids.
                        dialog2.dismiss();
                    }
                });
                dialog2.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // btnCancel opens MainActivity and finishes this screen, and the dialog is
                        // dismissed last.
                        startActivity(new Intent(Jodi_Digit_Activity.this, MainActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                        dialog2.dismiss();
                    }
                });
                ((TextView) dialog2.findViewById(R.id.txtsettitle)).setText(response.body().getMsg());
                dialog2.show();
            }

            @Override
            public void onFailure(Call<Comman_Model> call, Throwable t) {
                // Only transport failures come here; replies the server refuses are handled above
                // through show_info.
                KToast.errorToast(Jodi_Digit_Activity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        });
    }

    /**
     * Used both for a low balance and for a refused bid; the OK button only cancels the dialog.
     */
    private void show_info(String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Info !");
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
}
