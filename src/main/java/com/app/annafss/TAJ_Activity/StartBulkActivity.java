/*
 * Bulk bid entry screen: the user enters a points value, toggles the digit buttons 0–9, and for
 * Single Pana or Double Pana each toggle fetches from the server the list of numbers for that
 * digit, which are added to or removed from the bid list shown by the adapter. Submitting joins
 * every listed number into one comma-separated string and computes the total stake as points times
 * the number count. It then fetches the wallet balance and posts the bids only when the balance
 * covers that total. Any change to the points field, a successful submission, or the activity
 * stopping clears the list, so every row always carries the current points value.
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
import com.app.annafss.databinding.ActivityStartBulkBinding;
import com.melsavo.ktoastlib.KToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartBulkActivity extends AppCompatActivity {
    public ActivityStartBulkBinding binding;
    public String gameName, gameType, startTime, closeTime, game;
    /**
     * Digits currently toggled on; select_point flips membership before the fetch, and the fetch
     * callback reads it to decide between adding and removing rows.
     */
    public ArrayList<Integer> select_list=new ArrayList<>();
    public static ProgressDialog pDialog;
    /**
     * Session stamped onto every new row; set in onCreate from the start-time check, with "Jodi
     * Digit" forcing Open.
     */
    public String sessionType="Open";
    /**
     * Comma-joined numbers built by set_degit; set_bid resets it and rebuilds it from the adapter
     * rows before sending.
     */
    public String push_open_digit="";
    /**
     * Numbers from the most recent SP/DP fetch; each successful response replaces the whole list.
     */
    public ArrayList<String> all_biddata=new ArrayList<>();
    /**
     * Static so callbacks here and in the adapter share one bid list; recreated on each onCreate.
     */
    public static AllBidAdapter updateFragmentAdapters;
    /**
     * Total stake computed in set_bid and read later by the wallet callback to decide whether
     * Regist runs.
     */
    public static int totPoints=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBulkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog =new ProgressDialog(this);
        pDialog.setCancelable(false);

        // These extras are read without null checks, and gameType is dereferenced below, so the
        // launching intent must supply "gameType".
        gameName=getIntent().getStringExtra("gameNm");
        gameType=getIntent().getStringExtra("gameType");
        startTime=getIntent().getStringExtra("stTime");
        closeTime=getIntent().getStringExtra("clTime");
        game=getIntent().getStringExtra("game");
        DateFormat.format("MMMM d, yyyy ", new Date().getTime());

        binding.btSubmitFinal.setOnClickListener(new OnSingleClickListener(){
            @Override
            public void onSingleClick( View arg0) {
                set_bid();
            }
        });
        // Odd/even hides the points and bid-sum panels.
        if(gameType.equalsIgnoreCase("oddeven")){
            binding.lypoints.setVisibility(View.GONE);
            binding.lysumbid.setVisibility(View.GONE);
        }else {
            binding.lypoints.setVisibility(View.VISIBLE);
            binding.lysumbid.setVisibility(View.VISIBLE);
        }

        binding.txtback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // A result of "yes" (any case) selects the Open session; any other result selects Close.
        String open_check = Matka.check(Matka.ReadStringPreferences(SharedPrefData.PREF_START_TIME),startTime);
        if(open_check.equalsIgnoreCase("yes")){
            sessionType="Open";
        }else {
            sessionType="Close";
        }

        // "Jodi Digit" overrides the computed session with Open and leaves the title unchanged.
        if(getIntent().getStringExtra("gameType").equalsIgnoreCase("Jodi Digit")){
            sessionType="Open";
        }else  if(gameType.equalsIgnoreCase("Single Digit")){
            binding.tvxtittle.setText( "SINGLE DIGIT");
        }else  if(gameType.equalsIgnoreCase("oddeven")){
            binding.tvxtittle.setText( "SINGLE DIGIT");
        }else  if(gameType.equalsIgnoreCase("Jodi")){
            binding.tvxtittle.setText( "JODI DIGIT");
        }else  if(gameType.equalsIgnoreCase("Single Pana")){
            binding.tvxtittle.setText( "SP DIGIT");
        }else  if(gameType.equalsIgnoreCase("Double Pana")){
            binding.tvxtittle.setText( "DP DIGIT");
        }else  if(gameType.equalsIgnoreCase("Triple Pana")){
            binding.tvxtittle.setText( "TP DIGIT");
        }

        // The delete callback recomputes the counters from the adapter's remaining rows, for
        // example 12 rows at 10 points shows "Bid\n12" and "Total\n120". It expects etPoints to
        // hold an integer.
        updateFragmentAdapters=new AllBidAdapter(this, notificationsModelArrayList, new AllBidAdapter.OnClick() {
            @Override
            public void onclick_delete() {
                binding.txtBid.setText("Bid\n"+updateFragmentAdapters.model.size());
                binding.txtTotal.setText("Total\n"+Integer.parseInt(binding.etPoints.getText().toString())* updateFragmentAdapters.model.size());
            }
        });
        binding.list.setAdapter(updateFragmentAdapters);


        // Editing the points clears all rows, so the rows never mix old and new point values.
        // Clearing the field after a successful submit also passes through here.
        binding.etPoints.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                cleare_bid();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



    }

    @Override
    public void onStop() {
        super.onStop();
        cleare_bid();
    }

    /**
     * Resets the bid list, the joined-number string, and both counters. select_list and the button
     * highlights are left as they are.
     */
    private void cleare_bid() {
        notificationsModelArrayList=new ArrayList<>();
        push_open_digit="";
        updateFragmentAdapters.cleare_data();
        // The counters are reset to a bare "0", without the "Bid\n"/"Total\n" prefix used
        // elsewhere.
        binding.txtBid.setText("0");
        binding.txtTotal.setText("0");
    }

    /**
     * Takes the tapped view, maps its id to digit 0–9, toggles that digit's selection and
     * highlight, then triggers the fetch. An empty points field stops it before anything is
     * toggled.
     */
    public void select_point(View view){
        if(binding.etPoints.getText().toString().isEmpty()){
            binding.etPoints.setError("Enter Points!!");
            return;
        }
        int indx=-1;
        if (view.getId() == R.id.bt_point_0) {
            indx=0;
        } else if (view.getId() == R.id.bt_point_1) {
            indx=1;
        } else if (view.getId() == R.id.bt_point_2) {
            indx=2;
        } else if (view.getId() == R.id.bt_point_3) {
            indx=3;
        } else if (view.getId() == R.id.bt_point_4) {
            indx=4;
        } else if (view.getId() == R.id.bt_point_5) {
            indx=5;
        } else if (view.getId() == R.id.bt_point_6) {
            indx=6;
        } else if (view.getId() == R.id.bt_point_7) {
            indx=7;
        }else if (view.getId() == R.id.bt_point_8) {
            indx=8;
        }else if (view.getId() == R.id.bt_point_9) {
            indx=9;
        }
        // A view matching none of the ten ids keeps indx at -1, skips the toggle, and still
        // reaches get_biddata.
        if(indx!=-1){
            if(select_list.contains(indx)){
                view.setBackgroundResource(R.drawable.border_session_7);
                // Integer.valueOf makes this call remove(Object), removing the digit value rather
                // than the element at position indx.
                select_list.remove(Integer.valueOf(indx));
            }else {
                view.setBackgroundResource(R.drawable.border_register);
                select_list.add(indx);
            }
        }

        get_biddata(indx);
    }

    /**
     * Only exact, case-sensitive "Single Pana" or "Double Pana" fetch numbers. Other game types
     * only change the button highlight.
     */
    private void get_biddata(int index) {

        if(gameType.equals("Single Pana")){
            get_singlepanadata(index);
        }else if(gameType.equals("Double Pana")){
            get_dublepanadata(index);
        }
    }

    /**
     * Posts the digit as dp_num and turns the "result" array into all_biddata. Each tap gets a new
     * request queue.
     */
    private void get_dublepanadata(int indx) {
        RequestQueue mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Cofig.DP_BULK, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject jsonObject= null;
                try {
                    jsonObject = new JSONObject(response);
                    if(jsonObject.has("result")){
                        // Clearing first means all_biddata holds only this digit's numbers, which
                        // remove_biddata relies on to find the rows to drop.
                        all_biddata.clear();
                        JSONArray jsonArray=jsonObject.getJSONArray("result");
                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject1=jsonArray.getJSONObject(i);
                            // optString returns "" for an element without "number". That "" then
                            // reaches Integer.parseInt in add_biddata.
                            String number= jsonObject1.optString("number");
                            all_biddata.add(number);
                        }
                        // Selection is read when the response arrives. A digit that was just
                        // toggled on adds rows, and one toggled off removes rows.
                        if (select_list.contains(indx)) add_biddata(); else remove_biddata();
                    }else {
                        // A response without "result" shows its "msg" and leaves the list
                        // unchanged.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(StartBulkActivity.this);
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
                    // A malformed response is only logged, with no rows changed and nothing shown.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                KToast.errorToast(StartBulkActivity.this, "Register error..", Gravity.BOTTOM, 1000);

            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                // The digit is sent as its decimal string, for example "3".
                parms.put("dp_num", String.valueOf(indx));

                return parms;
            }
        };


        mRequestQueue.add(strReq);

    }

    /**
     * Same flow as get_dublepanadata, but the digit goes to SP_BULK as sp_num.
     */
    private void get_singlepanadata(int indx) {
        RequestQueue mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Cofig.SP_BULK, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject jsonObject= null;
                try {
                    jsonObject = new JSONObject(response);
                    if(jsonObject.has("result")){
                        all_biddata.clear();
                        JSONArray jsonArray=jsonObject.getJSONArray("result");
                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject1=jsonArray.getJSONObject(i);
                            String number= jsonObject1.optString("number");
                            all_biddata.add(number);
                        }
                        if (select_list.contains(indx)) add_biddata(); else remove_biddata();
                    }else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(StartBulkActivity.this);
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
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                KToast.errorToast(StartBulkActivity.this, "Register error..", Gravity.BOTTOM, 1000);

            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("sp_num", String.valueOf(indx));

                return parms;
            }
        };


        mRequestQueue.add(strReq);

    }




    /**
     * Static list handed to the adapter at creation. add_biddata and cleare_bid replace this
     * reference rather than emptying the list.
     */
    public static ArrayList<GamePlayModel> notificationsModelArrayList = new ArrayList<>();
    private void add_biddata() {
        // A fresh list holds only the rows for the digit just fetched, and add_list then receives
        // just those rows.
        notificationsModelArrayList=new ArrayList<>();
        for(int i=0; i< all_biddata.size();i++){
            GamePlayModel notifcationDataModel = new GamePlayModel();
            notifcationDataModel.setId("");
            notifcationDataModel.setDate("");
            notifcationDataModel.setSession(sessionType);
            notifcationDataModel.setOpen_pana(all_biddata.get(i));
            // Bulk rows fill only the open-pana slot, and the other slots stay "NA".
            notifcationDataModel.setClose_pana("NA");
            notifcationDataModel.setOpen_digit("NA");
            notifcationDataModel.setClose_digit("NA");
            // Points are copied as text at add time. Any later edit clears the rows, so they stay
            // equal to the field.
            notifcationDataModel.setPoints(binding.etPoints.getText().toString());
            notificationsModelArrayList.add(notifcationDataModel);
            // Numbers pass through Integer.parseInt, so "05" would be joined as "5". A non-numeric
            // number throws NumberFormatException here.
            set_degit(Integer.parseInt(all_biddata.get(i)));
        }

        updateFragmentAdapters.add_list(notificationsModelArrayList);
        binding.txtBid.setText("Bid\n"+updateFragmentAdapters.model.size());
        // Totals use the adapter's full row count, not just the rows added in this call.
        binding.txtTotal.setText("Total\n"+Integer.parseInt(binding.etPoints.getText().toString())* updateFragmentAdapters.model.size());


    }


    /** Drops the rows of a deselected digit, whose numbers all_biddata holds again. */
    private void remove_biddata() {
        // Walking from the end keeps the indices still to be visited valid after each removal.
        for (int i = updateFragmentAdapters.model.size() - 1; i >= 0; i--)
            if (all_biddata.contains(updateFragmentAdapters.model.get(i).getOpen_pana()))
                updateFragmentAdapters.model.remove(i);
        // Rows are removed straight from the adapter's model, so the adapter is notified
        // explicitly.
        updateFragmentAdapters.notifyDataSetChanged();
        binding.txtBid.setText("Bid\n"+updateFragmentAdapters.model.size());
        binding.txtTotal.setText("Total\n"+Integer.parseInt(binding.etPoints.getText().toString())* updateFragmentAdapters.model.size());
    }

    /**
     * Validates the points, builds the bid JSON from the current rows, computes totPoints, then
     * starts the wallet check. Regist only runs from the wallet callback.
     */
    private void set_bid() {
        if(binding.etPoints.getText().toString().isEmpty()){
            binding.etPoints.setError("Enter Points!!");
            return;
        }
        try {
            // The parse/format round trip normalizes the text, for example "050" becomes "50". A
            // non-integer value throws NumberFormatException, which is not caught here.
            String push_points=String.valueOf(Integer.parseInt(binding.etPoints.getText().toString())) ;
            push_open_digit="";
            // Rebuilding from the adapter rows makes the submitted numbers match exactly what is
            // listed, regardless of what add_biddata appended earlier.
            for (GamePlayModel row : updateFragmentAdapters.model) set_degit(Integer.parseInt(row.getOpen_pana()));

            JSONArray jsa = new JSONArray();
            JSONObject cust = new JSONObject();
            cust.put("phone_number",Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE ));
            cust.put("game_name",gameName);
            cust.put("game_type",gameType);
            // All numbers go in one object, for example "128,137,146", with a single shared points
            // value.
            cust.put("pana",push_open_digit);
            cust.put("digit","");
            cust.put("points_action",push_points);
            // With no rows, the array stays empty and getWallet still runs, carrying "[]".
            if (!push_open_digit.isEmpty())
                jsa.put(cust);
            // The stake is points times the number of entries, for example 10 × 3 ("128,137,146")
            // = 30. With no rows, "".split(",") yields one element, so totPoints equals the points
            // value.
            totPoints=Integer.parseInt(push_points)*push_open_digit.split(",").length;
            getWallet(String.valueOf(jsa));
        }catch (JSONException e){
            // The JSON puts only use string values, and any JSONException is rethrown unchecked.
            throw new RuntimeException(e);
        }

    }

    /**
     * Reads data.wallet for the logged-in phone number, caches it in preferences, and compares it
     * with totPoints before any bid is posted.
     */
    private void getWallet(String bidData) {

        pDialog.setMessage("Please Wait...");
        showDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.GET_WALLET,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                       hideDialog();
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            JSONObject json=jsonObject.getJSONObject("data");
                            // The balance is cached before the comparison, so it updates even when
                            // funds are short.
                            Matka.writeStringPreference(SharedPrefData.PREF_WALLET,json.optString("wallet"));

                            // Compared as a double, so a fractional balance such as "29.5" against
                            // 30 is insufficient.
                            if(Double.parseDouble(json.optString("wallet"))>=totPoints){
                                Regist(bidData);
                            }else {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(StartBulkActivity.this);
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
                            // A missing or non-numeric wallet ("" from optString) throws
                            // NumberFormatException. It is only logged: no bids are posted and no
                            // message is shown.
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideDialog();
                        KToast.errorToast(StartBulkActivity.this, "Register error.", Gravity.BOTTOM, 1000);
                    }
                }
        ) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                return params;
            }


        };
        Volley.newRequestQueue(this).add(stringRequest);

    }

    /**
     * Posts the bid JSON as the "bids" form field. On success "1" it clears the list and shows the
     * result dialog; otherwise it shows the server's "msg".
     */
    private void Regist(String bidData) {
        pDialog.setMessage("Please Wait...");
        showDialog();
        RequestQueue mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Cofig.SET_BIDS_STAR_BULK, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideDialog();
                Log.d("parms ",bidData);
                JSONObject jsonObject= null;
                try {
                    jsonObject = new JSONObject(response);
                    if(jsonObject.optString("success").equalsIgnoreCase("1")){
                        // The list is cleared before the dialog, so the submitted rows cannot be
                        // sent again. Clearing etPoints next fires the text watcher, which clears
                        // the list once more.
                        cleare_bid();
                        binding.etPoints.setText("");
                        Dialog dialog = new Dialog(StartBulkActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_game);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                dialog.dismiss();
                            }
                        });
                        // btnCancel leaves for MainActivity and finishes this screen. btnExit only
                        // closes the dialog and stays here.
                        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                Intent mainIntent = new Intent(StartBulkActivity.this, MainActivity.class);
                                startActivity(mainIntent);
                                finish();
                                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                                dialog.dismiss();
                            }
                        });
                        TextView material_dialog_message = dialog.findViewById(R.id.txtsettitle);
                        material_dialog_message.setText(jsonObject.optString("msg"));
                        dialog.show();
                    }else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(StartBulkActivity.this);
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
                    // An unparseable success response still hides the progress dialog, because
                    // hideDialog ran at the top of the callback.
                    KToast.errorToast(StartBulkActivity.this, "Register error..", Gravity.BOTTOM, 1000);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                KToast.errorToast(StartBulkActivity.this, "Register error..", Gravity.BOTTOM, 1000);

            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("bids", bidData);

                return parms;
            }
        };
        int socketTimeout = 60000;// 60 seconds
        // Zero retries with a 60-second timeout means Volley sends the bid request once and does
        // not resend it on timeout.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);

        mRequestQueue.add(strReq);

    }


    /**
     * Appends one number to push_open_digit, with a comma only after the first, for example ""
     * then "128" then "128,137".
     */
    private void set_degit( int index) {
        if(!push_open_digit.isEmpty()){
            push_open_digit=push_open_digit+",";
        }else {
            // This branch reassigns the same empty value.
            push_open_digit="";
        }
        push_open_digit=push_open_digit+String.valueOf(index);
    }



    /**
     * The isShowing check makes repeated calls harmless while a request is already in flight.
     */
    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Guarded so callbacks that arrive after the dialog has closed do not dismiss it again.
     */
    public  void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
