/*
 * Lets the user add money to a wallet: an amount is picked from preset buttons or typed, checked
 * against minimum and maximum deposit limits read from preferences, then paid through a UPI app
 * chooser, Google Pay, PhonePe (via EasyUpiPayment), a prefilled WhatsApp message, or a
 * manual-entry screen. On start, two Retrofit calls run. One loads UPI settings, which decide
 * which pay buttons show, fill the bank details and set the shared payee id `upi`, which a
 * Firestore read may then replace. The other loads an HTML notice. The text watcher stores the
 * accepted amount in `amount_pay`, and every pay route reads it from there. Results come back
 * through onActivityResult or the PaymentStatusListener callbacks, and a success is posted to the
 * add-fund endpoint with Volley, which closes the screen when the server confirms.
 */
package com.app.annafss.TAJ_Activity;

import static com.velmetia.pushdown_ext_onclick_single.PushDownAnim.MODE_SCALE;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.Retro.Api_interface;
import com.app.annafss.Royal_Help.Const;
import com.app.annafss.Royal_Help.OnSingleClickListener;
import com.app.annafss.Royal_Help.PrefLoader;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityPaymentBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.velmetia.pushdown_ext_onclick_single.PushDownAnim;
import com.melsavo.ktoastlib.KToast;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.PaymentApp;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements PaymentStatusListener so the EasyUpiPayment started in ppay reports back through
 * onTransactionCompleted and onTransactionCancelled instead of onActivityResult.
 */
public class PaymentActivity extends AppCompatActivity implements PaymentStatusListener {
    public ActivityPaymentBinding binding;
    /**
     * Lower-cased "Status" extra from the last activity result; onActivityResult only overwrites
     * it when that extra is present, so otherwise the value from an earlier result is kept.
     */
    public String status;
    /**
     * staus is written by each pay button to name the route taken; timeStamp is filled by
     * payIntegration with the current time formatted from year down to milliseconds.
     */
    public String staus = "", timeStamp = "";
    /**
     * Payee UPI id shared by all pay routes; it stays null until payment_status gets a successful
     * response, then may be replaced again when the Firestore query completes.
     */
    public static String upi;
    /**
     * Set by payIntegration or gpay and read by openPayApp or payWithGPay, so it must be built
     * before either launcher runs.
     */
    public Uri uri = null;
    /**
     * Request code for the chooser started in openPayApp; onActivityResult parses the "response"
     * extra only for this code.
     */
    public int UPI_PAYMENT = 7;
    public ProgressDialog dialog;
    public Double Wallet_amt;
    /**
     * Deposit limits used by the text watcher; if a stored preference string is not numeric,
     * Double.valueOf throws in onCreate.
     */
    public Double min_withdrawal, max_withdrawal;
    /**
     * Last amount text the watcher accepted as within limits; it is not cleared when the field
     * becomes empty or out of range, so it keeps the previous valid value.
     */
    public String amount_pay;
    /**
     * Whole-number form of amount_pay, set by the "other" UPI button after truncating any
     * decimals.
     */
    public Double pay;
    public EasyUpiPayment easyUpiPayment;

    /**
     * Human-readable outcome written by upiPaymentDataOperation, including the approval reference
     * when one was parsed.
     */
    public String PaymentStatus = "";

    /**
     * Static progress dialog shown while saveOnServer waits for the server, toggled only through
     * showDialog and hideDialog.
     */
    public static ProgressDialog pDialog;

    /**
     * Starts as "0" and is set to "2" whenever ppay runs.
     */
    public static String gpaynew = "0";

    /**
     * Builds the screen and wires every handler; payment_status and get_add_fund_notice only
     * enqueue requests, so their callbacks update the views later on the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Non-cancellable loader that payment_status shows right away, so it must be created
        // before that call.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);

        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        // Starts the settings request that fills `upi`; until it answers, the pay buttons keep
        // their layout defaults.
        payment_status();

        Log.e("TAg", "UPI = " + upi);

        binding.tvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.llAddman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PaymentActivity.this, AddManuallyFundActivity.class));
            }
        });

        // Read once here, so limits changed in preferences while this screen is open are not seen.
        Wallet_amt = Double.valueOf(Matka.ReadStringPreferences(SharedPrefData.PREF_WALLET));
        min_withdrawal = Double.valueOf(Matka.ReadStringPreferences(SharedPrefData.PREF_MIN_DEPOSITE));
        max_withdrawal = Double.valueOf(Matka.ReadStringPreferences(SharedPrefData.PREF_MAX_DEPOSITE));

        get_add_fund_notice();

        // Preset buttons only set the field text; that triggers the watcher, so presets pass the
        // same limit check as typed input. For example, with a maximum of 10000, tapping 20000
        // keeps the pay layout hidden.
        PushDownAnim.setPushDownAnimTo(findViewById(R.id.txt2)).setScale(MODE_SCALE, 0.89f).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                binding.edamount.setText("500");
            }
        });

        PushDownAnim.setPushDownAnimTo(findViewById(R.id.txt3)).setScale(MODE_SCALE, 0.89f).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.edamount.setText("1000");
            }
        });

        PushDownAnim.setPushDownAnimTo(findViewById(R.id.txt4)).setScale(MODE_SCALE, 0.89f).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edamount.setText("2000");
            }
        });

        PushDownAnim.setPushDownAnimTo(findViewById(R.id.txt5)).setScale(MODE_SCALE, 0.89f).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edamount.setText("5000");
            }
        });

        PushDownAnim.setPushDownAnimTo(findViewById(R.id.txt6)).setScale(MODE_SCALE, 0.89f).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edamount.setText("10000");
            }
        });

        PushDownAnim.setPushDownAnimTo(findViewById(R.id.txt7)).setScale(MODE_SCALE, 0.89f).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edamount.setText("20000");
            }
        });

        binding.edamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Hides the pay layout first and shows it again only for a value within
            // [min_withdrawal, max_withdrawal]. For example, with limits 100 and 5000, "50" stays
            // hidden, while "500" sets amount_pay to "500" and shows it. Text that is not a
            // number, such as a lone ".", makes Double.valueOf throw.
            @Override
            public void afterTextChanged(Editable editable) {
                binding.paylayout.setVisibility(View.GONE);
                if (binding.edamount.getText().toString().length() == 0) {
                    binding.paylayout.setVisibility(View.GONE);
                } else if (min_withdrawal > Double.valueOf(binding.edamount.getText().toString()) || max_withdrawal < Double.valueOf(binding.edamount.getText().toString())) {
                    binding.paylayout.setVisibility(View.GONE);
                    binding.edamount.requestFocus();
                } else {
                    amount_pay = binding.edamount.getText().toString();
                    binding.paylayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Shows the stored wallet string as read, with " Points" appended; no number formatting is
        // applied.
        binding.tvWallet.setText(Matka.ReadStringPreferences(SharedPrefData.PREF_WALLET) + " Points");

        // Opens WhatsApp with a prefilled request containing the user's name, phone and amount,
        // addressed to the number kept under PREF_WP with a "+91 " prefix.
        findViewById(R.id.txtwhatsappfund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                staus = "Whatsapp Fund";
                if (binding.edamount.getText().toString().length() == 0) {
                    KToast.errorToast(PaymentActivity.this, "Enter Amount", Gravity.BOTTOM, 1000);
                } else {
                    String phoneNumber = "+91 " + Matka.ReadStringPreferences(SharedPrefData.PREF_WP);
                    try {
                        String text = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text= "
                                + "Hello Team,\n" + "I am " + Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINNAME) + " and my phone number is +" + Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE)
                                + ".\n\n I want to add " + binding.edamount.getText().toString() + "₹ in my wallet." + "\n\nThank you";
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Both checks run before any launch so the branch below can pick which app
                        // package the intent is pinned to.
                        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
                        boolean isWhatsAppBusinessInstalled = whatsappInstalledOrNot("com.whatsapp.w4b");

                        PackageManager packageManager = getApplicationContext().getPackageManager();

                        // WhatsApp Business takes priority over regular WhatsApp
                        if (isWhatsAppBusinessInstalled) {
                            intent.setPackage("com.whatsapp.w4b");
                            // Checks the package again; a NameNotFoundException here goes to the
                            // catch, which skips the launch but still clears the amount below.
                            packageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);

                        } else if (isWhatsappInstalled) {
                            intent.setPackage("com.whatsapp");
                            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

                        }

                        // If neither app is installed, no package is set, so any app that handles
                        // the https link can resolve it.
                        intent.setData(Uri.parse(text));
                        intent.putExtra(Intent.EXTRA_TEXT, Matka.ReadStringPreferences(SharedPrefData.PREF_WP));
                        // resolveActivity returns null when nothing can handle the intent, and
                        // then only an error toast is shown.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent);
                        } else {
                            KToast.errorToast(PaymentActivity.this, "WhatsApp application not found.", Gravity.BOTTOM, 1000);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Runs after every attempt, launched or not; clearing the field fires the
                    // watcher and hides the pay layout, but amount_pay keeps its old value.
                    binding.edamount.setText("");
                }
            }
        });

        // Pays through any UPI app via the chooser, using amount_pay rather than the field text,
        // so it pays the last amount the watcher accepted.
        findViewById(R.id.txtother).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.edamount.getText().toString().length() == 0) {
                    KToast.errorToast(PaymentActivity.this, "Enter Amount.", Gravity.BOTTOM, 1000);
                } else {
                    Log.e("TAg", "upi final  ========  " + upi);
                    staus = "other";
                    // Truncates toward zero: "250.75" becomes 250.75, then 250, then "250", and
                    // pay is 250.0. If no amount was ever accepted, amount_pay is null and
                    // parseDouble throws.
                    double final_amt = Double.parseDouble(amount_pay);
                    long l = (long) final_amt;
                    String final_price = String.valueOf(l);
                    pay = Double.parseDouble(final_price);

                    payIntegration(final_price);
                }
            }
        });

        findViewById(R.id.txtphonepay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.edamount.getText().toString().length() == 0) {
                    KToast.errorToast(PaymentActivity.this, "Enter Amount.", Gravity.BOTTOM, 1000);
                } else {
                    staus = "phone pay";
                    // PhonePe goes through EasyUpiPayment, so its outcome arrives in
                    // onTransactionCompleted or onTransactionCancelled, not in onActivityResult.
                    ppay();
                }
            }
        });

    }

    /**
     * Builds a PhonePe payment to the current `upi` with ".00" appended to amount_pay, so "500" is
     * sent as "500.00". This activity is registered as the status listener before startPayment.
     */
    public void ppay() {
        gpaynew = "2";
        EasyUpiPayment.Builder builder = new EasyUpiPayment.Builder(this)
                .with(PaymentApp.PHONE_PE)
                .setPayeeVpa(upi)
                .setPayeeName("Payment")
                .setTransactionId("20190603022401")
                .setTransactionRefId("0120192019060302240")
                .setDescription("Add Funds in Wallet.")
                .setDescription("description")
                .setAmount(amount_pay + ".00");
        // Any exception from build or startPayment is only printed, so the user sees no message
        // when the payment cannot start.
        try {
            this.easyUpiPayment = builder.build();
            this.easyUpiPayment.setPaymentStatusListener(this);
            this.easyUpiPayment.startPayment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void payIntegration(String amount) {
        Log.e("TAG", "upi =========  " + upi);
        timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSS").format(new Date());
        uri = new Uri.Builder().scheme("upi").authority("pay")
                .appendQueryParameter("pa", upi)
                .appendQueryParameter("pn", "Payment")
                .appendQueryParameter("mc", "")
                .appendQueryParameter("tr", "" + PrefLoader.LoadIMEIString(PaymentActivity.this))
                .appendQueryParameter("tn", "Add Funds in Wallet.")
                .appendQueryParameter("am", "" + amount)
                .appendQueryParameter("cu", "INR")
                .build();

        openPayApp();
    }

    /**
     * Fetches UPI and bank settings. The loader is dismissed on success, on a non-success body and
     * on failure, so it never stays open after the call ends.
     */
    public void payment_status() {
        dialog.show();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Cofig.MOTION_QUIZ_MASTER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(Const.Api_builder().build()).build();
        Api_interface loginservice = retrofit.create(Api_interface.class);

        Call<Comman_Model> call = loginservice.get_upi_setting();
        call.enqueue(new Callback<Comman_Model>() {
            @Override
            public void onResponse(Call<Comman_Model> call, Response<Comman_Model> response) {
                // Only a non-null body whose success is "1" changes the views or `upi`; any other
                // response leaves them as they were.
                if (response.body() != null && "1".equalsIgnoreCase(response.body().getSuccess())) {

                    Log.e("TAg", "get_upi_setting ========  " + response.toString());

                    dialog.dismiss();

                    // Each flag equal to "1", ignoring case, shows its pay button; any other value
                    // hides it.
                    if (response.body().getData().getGooglepay().equalsIgnoreCase("1")) {
                        binding.txtgoogle.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtgoogle.setVisibility(View.GONE);
                    }

                    if (response.body().getData().getPhonepay().equalsIgnoreCase("1")) {
                        binding.txtphonepay.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtphonepay.setVisibility(View.GONE);
                    }

                    if (response.body().getData().getOther_upi_status().equalsIgnoreCase("1")) {
                        findViewById(R.id.txtother).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.txtother).setVisibility(View.GONE);
                    }

                    // Set right away from the server so a payment started before Firestore answers
                    // still has a payee id.
                    upi = response.body().getData().getUpi_id();

                    // The UPI id stored in Firestore overrides the one from the server
                    FirebaseFirestore.getInstance().collection("upi").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(Task<QuerySnapshot> task) {
                            if (task.isSuccessful()) {
                                // With several documents, the last one read wins; a document
                                // without an upi_id field sets `upi` to null, and an empty
                                // collection keeps the server value.
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    upi = document.getString("upi_id");
                                    Log.e("TAg", "upi  ========  " + upi);
                                }
                            } else {
                                // On a failed Firestore read, the server value is assigned again,
                                // so `upi` ends as it was set above.
                                upi = response.body().getData().getUpi_id();
                            }
                        }
                    });

                    binding.txtaccountname.setText(response.body().getData().getAcc_name());
                    binding.txtbankname.setText(response.body().getData().getBank_name());
                    binding.txtaccountnumber.setText(response.body().getData().getAcc_no());
                    binding.txtifsccode.setText(response.body().getData().getIfsc_code());

                }
                // Runs on every response, including a non-success body, which never reached the
                // dismiss inside the if.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<Comman_Model> call, Throwable t) {
                // A network failure only closes the loader; buttons and bank fields keep their
                // layout defaults and `upi` stays as it was.
                dialog.dismiss();
            }
        });
    }

    /**
     * Checks only that the field is non-empty, but builds the link from amount_pay, the last value
     * the watcher accepted.
     */
    public void gpay(View view) {
        if (binding.edamount.getText().toString().length() == 0) {
            KToast.errorToast(PaymentActivity.this, "Enter Amount..", Gravity.BOTTOM, 1000);
        } else {
            uri = getUpiPaymentUri("Payment", upi, "Add Funds in Wallet.", amount_pay);
            payWithGPay();
        }
    }

    public final Uri getUpiPaymentUri(String name, String upiId, String transactionNote, String amount) {
        return new Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", name)
                .appendQueryParameter("tn", transactionNote)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build();
    }

    /**
     * Reports whether a package is installed: getPackageInfo throws NameNotFoundException for an
     * unknown package, which maps to false.
     */
    public final boolean appInstalledOrNot(String url) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Pins the intent to the Google Pay package and starts it with request code 123. Only the
     * "Status" check in onActivityResult handles that code, because the "response" parsing runs
     * only for UPI_PAYMENT.
     */
    public final void payWithGPay() {
        boolean isAppInstalled = appInstalledOrNot("com.google.android.apps.nbu.paisa.user");
        if (isAppInstalled) {
            staus = "Google pay";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setPackage("com.google.android.apps.nbu.paisa.user");
            startActivityForResult(intent, 123);
        } else {
            KToast.warningToast(PaymentActivity.this, "Please Install GPay..", Gravity.BOTTOM, 1000);
        }
    }

    /**
     * Handles every returned result in two independent steps. First, a RESULT_OK with Status
     * "success" saves to the server and shows a success toast; anything else shows a failure
     * toast. Second, for UPI_PAYMENT only, the raw "response" string is parsed. A chooser result
     * can therefore show two toasts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String resultStatus = data.getStringExtra("Status");
            if (resultStatus != null) {
                status = resultStatus.toLowerCase();
            }
        }

        // status may still hold "success" from an earlier result if this one carried no Status
        // extra, because it is only overwritten when the extra exists.
        if ((RESULT_OK == resultCode) && "success".equals(status)) {
            saveOnServer(status);
            KToast.successToast(PaymentActivity.this, "Transaction Successful..", Gravity.BOTTOM, 1000);
        } else {
            KToast.errorToast(PaymentActivity.this, "Transaction Failed..", Gravity.BOTTOM, 1000);
        }

        if (requestCode == UPI_PAYMENT) {
            // A returned RESULT_OK or resultCode 11 leads to parsing the "response" extra; any
            // other code is parsed as "nothing".
            if ((RESULT_OK == resultCode) || (resultCode == 11)) {
                if (data != null) {
                    String trxt = data.getStringExtra("response");
                    ArrayList<String> dataList = new ArrayList<>();
                    // a missing response is handled as "discard" later
                    dataList.add(trxt);

                    upiPaymentDataOperation(dataList);
                } else {
                    ArrayList<String> dataList = new ArrayList<>();
                    // "nothing" contains no '=', so upiPaymentDataOperation reports it as
                    // cancelled by the user.
                    dataList.add("nothing");
                    upiPaymentDataOperation(dataList);
                }
            } else {
                ArrayList<String> dataList = new ArrayList<>();
                dataList.add("nothing");
                upiPaymentDataOperation(dataList);
            }
        }


    }

    /**
     * Returns true only when a ConnectivityManager exists and its active network is connected and
     * available; no active network, or a null manager, gives false.
     */
    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()
                    && netInfo.isConnectedOrConnecting()
                    && netInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses a UPI response of &-separated key=value pairs, matching keys without regard to case.
     * For "txnId=abc&Status=SUCCESS&ApprovalRefNo=123", status becomes "success" and approvalRefNo
     * "123". It only shows a toast and sets PaymentStatus; the server save for chooser payments is
     * done by the Status check in onActivityResult.
     */
    public final void upiPaymentDataOperation(ArrayList<String> data) {
        if (isConnectionAvailable(PaymentActivity.this)) {
            String str = data.get(0);
            // A null response is turned into "discard", which has no '=' and is therefore reported
            // as a cancel.
            if (str == null) str = "discard";
            String status = "";
            String cancelStatus = "";
            String approvalRefNo = "";
            String response[] = str.split("&");
            for (int i = 0; i < response.length; i++) {
                String equalStr[] = response[i].split("=");
                // Any pair without '=' marks the payment as cancelled, but a parsed "success"
                // status still takes precedence in the checks below.
                if (equalStr.length < 2) {
                    PaymentStatus = "Payment cancelled by user.";
                    cancelStatus = "Payment cancelled by user.";
                } else {
                    if (equalStr[0].toLowerCase().equals("Status".toLowerCase())) {
                        status = equalStr[1].toLowerCase();
                    } else if (equalStr[0].toLowerCase().equals("ApprovalRefNo".toLowerCase()) || equalStr[0].toLowerCase().equals("txnRef".toLowerCase())) {
                        // ApprovalRefNo and txnRef both write this value, so whichever appears
                        // later in the string wins.
                        approvalRefNo = equalStr[1];
                    }
                }
            }
            // Success is checked first, then a cancel marker; anything else, such as
            // Status=FAILURE, is reported as failed.
            if (status.equals("success")) {
                KToast.successToast(PaymentActivity.this, "Transaction successful.", Gravity.BOTTOM, 1000);
                PaymentStatus = "payment successfull: " + approvalRefNo;
            } else if ("Payment cancelled by user.".equals(cancelStatus)) {
                KToast.errorToast(PaymentActivity.this, "Payment cancelled by user.", Gravity.BOTTOM, 1000);
                PaymentStatus = "payment Cancelled by user: : " + approvalRefNo;
            } else {
                KToast.errorToast(PaymentActivity.this, "Transaction failed.Please try again.", Gravity.BOTTOM, 1000);
                PaymentStatus = "payment failed payment: " + approvalRefNo;
            }
        } else {
            // Without a connection the response is not parsed at all and PaymentStatus keeps its
            // previous value.
            KToast.warningToast(PaymentActivity.this, "Internet connection is not available. Please check and try again.", Gravity.BOTTOM, 1000);
        }
    }

    /**
     * Wraps the prepared `uri` in a chooser titled "Pay with" and starts it with UPI_PAYMENT, so
     * onActivityResult parses the returned response.
     */
    public final void openPayApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        Intent chooser = Intent.createChooser(intent, "Pay with");
        if (null != chooser.resolveActivity(getPackageManager())) {
            startActivityForResult(chooser, UPI_PAYMENT);
        } else {
            KToast.warningToast(PaymentActivity.this, "No UPI app found, please install one to continue.", Gravity.BOTTOM, 1000);
        }
    }

    /**
     * Same installed check as appInstalledOrNot, used for the two WhatsApp package names.
     */
    public final boolean whatsappInstalledOrNot(String uri) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed = false;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * POSTs phone number, amount and transaction detail as form fields to Add_FUND, creating a new
     * Volley queue for each call. On success "1", it shows the server message and closes the
     * activity; otherwise it shows the message and stays.
     */
    public final void saveOnServer(String trans_details){
        pDialog.setMessage("Please Wait ...");
        showDialog();
        StringRequest request = new StringRequest(Request.Method.POST, Cofig.Add_FUND, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("Response", "POST Load Response: " + response.toString());
                hideDialog();
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    // optString returns "" for a missing key, so a response without "success" is
                    // treated as not successful.
                    if (jsonObj.optString("success").equals("1")) {
                        Toast.makeText(PaymentActivity.this, jsonObj.optString("msg"), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(PaymentActivity.this, jsonObj.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("jsonError", "" + e);
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged by type and HTTP status; the user gets no toast, and the
                // screen stays open.
                Log.e("Error", "Login Error: " + error.getMessage());
                hideDialog();

                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    Log.e("Volley", "Error. HTTP Status Code:" + networkResponse.statusCode);
                }
                if (error instanceof TimeoutError) {
                    Log.e("Volley", "TimeoutError");
                } else if (error instanceof NoConnectionError) {
                    Log.e("Volley", "NoConnectionError");
                } else if (error instanceof AuthFailureError) {
                    Log.e("Volley", "AuthFailureError");
                } else if (error instanceof ServerError) {
                    Log.e("Volley", "ServerError");
                } else if (error instanceof NetworkError) {
                    Log.e("Volley", "NetworkError");
                } else if (error instanceof ParseError) {
                    Log.e("Volley", "ParseError");
                }
            }

        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("phone_number", Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE));
                params.put("amount", amount_pay);
                params.put("trans_detail", trans_details);

                return params;
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    /**
     * The isShowing checks make showDialog and hideDialog safe to call twice in a row.
     */
    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Saves only when the status text equals "SUCCESS", ignoring case, and sends the whole
     * TransactionDetails toString as trans_detail; any other status does nothing.
     */
    @Override
    public void onTransactionCompleted(TransactionDetails transactionDetails) {
        Log.d("TransactionDetails", transactionDetails.toString());
        if (String.valueOf(transactionDetails.getTransactionStatus()).equalsIgnoreCase("SUCCESS")) {
            saveOnServer(transactionDetails.toString());
        }

    }

    /**
     * A cancel only shows a toast; nothing is sent to the server.
     */
    @Override
    public void onTransactionCancelled() {
        KToast.errorToast(PaymentActivity.this, "Cancelled.", Gravity.BOTTOM, 1000);

    }

    /**
     * Loads the deposit notice and renders its HTML description into the terms view; a body that
     * is not a success leaves the view unchanged.
     */
    public void get_add_fund_notice() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Cofig.MOTION_QUIZ_MASTER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(Const.Api_builder().build()).build();
        Api_interface loginservice = retrofit.create(Api_interface.class);

        Call<Comman_Model> call = loginservice.get_add_fund_notice();
        call.enqueue(new Callback<Comman_Model>() {
            @Override
            public void onResponse(Call<Comman_Model> call, Response<Comman_Model> response) {
                Log.e("TAG", "get_add_fund_notice ========= " + response.toString());
                if (response.body() != null && "1".equalsIgnoreCase(response.body().getSuccess())) {
                    binding.txttermcondition.setText(Html.fromHtml(response.body().getDescription()));
                }
            }

            @Override
            public void onFailure(Call<Comman_Model> call, Throwable t) {
                // Any network failure of the notice call shows this fixed error toast.
                KToast.errorToast(PaymentActivity.this, "Register error..", Gravity.BOTTOM, 1000);
            }
        });
    }
}
