/*
 * Builds the home screen: it inflates the layout, wires the drawer items and tiles to open other
 * activities, and loads remote data into the views. Slider images, the game list, the wallet and
 * the profile come from Volley requests. Support contacts, the online status and a one-time notice
 * come through Retrofit. The wallet response stores server settings in preferences, and its
 * PREF_STATUS value decides which sections are visible; many tap handlers also read it to decide
 * whether to do anything. The four Volley requests share the static pDialog, and a pull-to-refresh
 * repeats the slider, wallet and game-list requests.
 */
package com.app.annafss.Fregment;

import static com.app.annafss.TAJ_Utils.Cofig.GET_PROFILE;
import static com.app.annafss.TAJ_Utils.Matka.ClearPriferences;
import static com.app.annafss.TAJ_Utils.Matka.ReadStringPreferences;
import static com.app.annafss.TAJ_Utils.Matka.writeStringPreference;
import static com.app.annafss.TAJ_Utils.SharedPrefData.MAX_BID;
import static com.app.annafss.TAJ_Utils.SharedPrefData.MIN_BID;
import static com.app.annafss.TAJ_Utils.SharedPrefData.MPIN;
import static com.app.annafss.TAJ_Utils.SharedPrefData.PREF_CALL;
import static com.app.annafss.TAJ_Utils.SharedPrefData.PREF_LOGINNAME;
import static com.app.annafss.TAJ_Utils.SharedPrefData.PREF_LOGINPHONE;
import static com.app.annafss.TAJ_Utils.SharedPrefData.PREF_MAX_DEPOSITE;
import static com.app.annafss.TAJ_Utils.SharedPrefData.PREF_MIN_DEPOSITE;
import static com.app.annafss.TAJ_Utils.SharedPrefData.PREF_RATE;
import static com.app.annafss.TAJ_Utils.SharedPrefData.PREF_SHARE;
import static com.app.annafss.TAJ_Utils.SharedPrefData.PREF_START_TIME;
import static com.app.annafss.TAJ_Utils.SharedPrefData.PREF_STATUS;
import static com.app.annafss.TAJ_Utils.SharedPrefData.PREF_WALLET;
import static com.app.annafss.TAJ_Utils.SharedPrefData.PREF_WP;
import static com.app.annafss.TAJ_Utils.SharedPrefData.URL;
import static com.app.annafss.TAJ_Utils.SharedPrefData.WITH_CLOSE;
import static com.app.annafss.TAJ_Utils.SharedPrefData.WITH_OPEN;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.Retro.Api_interface;
import com.app.annafss.Royal_Help.Const;
import com.app.annafss.Royal_Help.OnSingleClickListener;
import com.app.annafss.TAJ_Activity.Bank_detail;
import com.app.annafss.TAJ_Activity.Bid_History;
import com.app.annafss.TAJ_Activity.Contect_us_Activity;
import com.app.annafss.TAJ_Activity.EnqueryActivity;
import com.app.annafss.TAJ_Activity.FundTransferActivity;
import com.app.annafss.TAJ_Activity.GameRates;
import com.app.annafss.TAJ_Activity.Game_Chart_Activity;
import com.app.annafss.TAJ_Activity.GooglePayActivity;
import com.app.annafss.TAJ_Activity.NoticeActivity;
import com.app.annafss.TAJ_Activity.PaymentActivity;
import com.app.annafss.TAJ_Activity.PaytmActivity;
import com.app.annafss.TAJ_Activity.PhonePayActivity;
import com.app.annafss.TAJ_Activity.PlayVideo;
import com.app.annafss.TAJ_Activity.Profile_Activity;
import com.app.annafss.TAJ_Activity.SigninActivity;
import com.app.annafss.TAJ_Activity.Wallet;
import com.app.annafss.TAJ_Activity.WalletHistory;
import com.app.annafss.TAJ_Activity.WinHistory;
import com.app.annafss.TAJ_Activity.WithdrawActivity;
import com.app.annafss.TAJ_Adapter.GameDataAdapter;
import com.app.annafss.TAJ_Gali_deshwar.Gali_Home_Activity;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Model.GameData;
import com.app.annafss.TAJ_Star.HomeStarLineActivity;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.MySerice;
import com.velmetia.pushdown_ext_onclick_single.PushDownAnim;
import com.melsavo.ktoastlib.KToast;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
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

/**
 * View fields are bound in two places, some in onCreateView and the rest in onViewCreated. Network
 * callbacks may use any of them, because Volley and Retrofit deliver their results later on the
 * main thread, after onViewCreated has returned.
 */
public class HomeFragment extends Fragment {


    public SwipeRefreshLayout swipeContainer;
    public RecyclerView recyclerView;
    /**
     * One progress dialog serves getData, Regist, getWallet and getProfile. Because it is static,
     * each new view replaces it. Whichever response calls hideDialog first dismisses it for every
     * request still pending.
     */
    public static ProgressDialog pDialog;
    /**
     * Replaced by a new list on each game-list response rather than cleared, so an adapter built
     * earlier keeps the list it was given.
     */
    public List list = new ArrayList<>();
    public Toolbar toolbar;
    public ViewFlipper flipper;
    public LinearLayout ivWallet, llWalletDetails;
    public TextView tvWallet;
    public LinearLayout llProfile, llWDetails;
    public LinearLayout llAcDetails;
    public LinearLayout llWithdraw, llStatemant, llTransfer, llBankRecords, llShowData;
    public LinearLayout llPaytm, llPhonePe, llGoogle, llPlayVideo, gamerate, shareApp, rateApp, enquiry, logut;
    public LinearLayout winhistory, bidhistory, notice;
    public ImageView llAdd;
    public ImageView ivWalletArrow, ivBankArrow;
    /**
     * Holds the text "hide" or "show" and is compared ignoring case. Taps on llWDetails toggle it,
     * and getWallet forces it to match the account status.
     */
    public String walletDate = "hide";
    /**
     * Same "hide"/"show" convention as walletDate. It drives whether llBankRecords is visible when
     * llAcDetails is tapped.
     */
    public String bankData = "hide";
    public LinearLayout lladdfund;
    public SharedPreferences sp;
    public SharedPreferences.Editor ed;
    public ImageView llWp, llteligram, llCall;
    public DrawerLayout drawer_layout;
    public TextView phNo1, phNo2;

    public TextView fadeText;
    public int DEFAULT_DURATION = 2000;
    /**
     * Flipped at the end of every fade-out in hide_textanim, before the text for the next fade-in
     * is chosen.
     */
    public final Boolean[] is_text = {true};
    /**
     * Filled only by a successful get_support response and kept across fragment instances because
     * they are static. Until that response arrives they are null, so the llwhatsapp tap would put
     * the text "null" into its URL.
     */
    public static String teligram, whatsapp_link, call_link;
    /**
     * Separate from pDialog and used only while get_support is in flight, so that call's spinner
     * is not dismissed by the Volley requests.
     */
    public ProgressDialog dialog;
    public LinearLayout llbankdetail, llinactiveuser, llgame, llwallet;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // These views are bound here so that onViewCreated and the callbacks it starts can use
        // them right away.
        llWp = view.findViewById(R.id.llWp);
        llCall = view.findViewById(R.id.llCall);
        lladdfund = view.findViewById(R.id.lladdfund);
        phNo1 = view.findViewById(R.id.phNo1);
        phNo2 = view.findViewById(R.id.phNo2);
        llbankdetail = view.findViewById(R.id.llbankdetail);
        drawer_layout = view.findViewById(R.id.drawer_layout);
        llteligram = view.findViewById(R.id.llteligram);
        tvWallet = view.findViewById(R.id.tvWallet);
        fadeText = view.findViewById(R.id.fadeText);
        llinactiveuser = view.findViewById(R.id.llinactiveuser);
        llgame = view.findViewById(R.id.llgame);
        llwallet = view.findViewById(R.id.llwallet);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only READ_EXTERNAL_STORAGE is checked, but when it is missing the whole permission list
        // in requestForSpecificPermission is requested. This happens again on every view creation
        // until that one permission is granted.
        if (!checkIfAlreadyhavePermission()) {
            requestForSpecificPermission();
        }

        //----------------------------call----------------------
        view.findViewById(R.id.llcall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so it needs no
                    // CALL_PHONE grant. The number is the admin_mobile value that getWallet last
                    // stored. Any failure, such as having no dialer app, is swallowed.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ReadStringPreferences(PREF_CALL)));
                    startActivity(callIntent);
                } catch (Exception ignored) {

                }
            }
        });

        //-----------------------------addfund------------------------
        view.findViewById(R.id.addfund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens PaymentActivity with no status check, unlike the ivWallet tap, which
                    // opens the same screen only when the status is not "0".
                    Intent intent = new Intent(requireActivity(), PaymentActivity.class);
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        });

        //----------------------------withdraw----------------------
        view.findViewById(R.id.witherwal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(requireActivity(), WithdrawActivity.class);
                    startActivity(intent);
                } catch (Exception ignored) {

                }
            }
        });

        //----------------------whatsapp---------------------
        view.findViewById(R.id.llwhatsapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // whatsapp_link is the wp_mobile value from get_support and is appended
                    // without any formatting.
                    String url = "https://api.whatsapp.com/send?phone=" + whatsapp_link;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception ignored) {

                }
            }
        });


        // The default preference file holds the "dialog_s" flag read further down and written by
        // exitAppDialog. ed is the one editor used both for that write and for the logout clear.
        sp = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        ed = sp.edit();
        // Created before getProfile, getData, getWallet and Regist run, because each of them calls
        // showDialog on it.
        pDialog = new ProgressDialog(requireActivity());
        pDialog.setCancelable(false);
        dialog = new ProgressDialog(requireActivity());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        toolbar = view.findViewById(R.id.toolbar);
        llAdd = view.findViewById(R.id.llAdd);

        flipper = view.findViewById(R.id.flipper);

        ivWallet = view.findViewById(R.id.ivWallet);

        // Starts the profile request, the endless fade loop on fadeText and an online-status
        // report for the logged-in phone. All three run independently, and only the first touches
        // pDialog.
        getProfile();
        show_textanim();
        get_online_status(ReadStringPreferences(PREF_LOGINPHONE));
        view.findViewById(R.id.play_startlink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A status of "0", as last stored by getWallet, makes the tap do nothing. Before
                // the first wallet response of this session, the check uses whatever value an
                // earlier session left in preferences.
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), HomeStarLineActivity.class);
                    startActivity(intent);
                }

            }
        });

        view.findViewById(R.id.play_jackpot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same status gate as the star-line tile, written as an early return.
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) return;
                Intent intent = new Intent(requireActivity(), Gali_Home_Activity.class);
                startActivity(intent);

            }
        });

        view.findViewById(R.id.How_to_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Wallet with no status check.
                Intent intent = new Intent(requireActivity(), Wallet.class);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.contact_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        view.findViewById(R.id.llhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the drawer without opening another screen.
                drawer_layout.close();
            }
        });

        view.findViewById(R.id.llcontact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), Contect_us_Activity.class));

            }
        });

        view.findViewById(R.id.notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), NoticeActivity.class));

            }
        });

        // The notice dialog is shown until the user has closed it once
        if (!sp.getString("dialog_s", "").equalsIgnoreCase("1")) {
            // sp is assigned earlier in this method, so this read has to stay after that
            // assignment. get_app_notice shows the dialog only when the server reports success
            // "1".
            get_app_notice();


        }

        lladdfund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gated on the status like the tiles above: with "0" the tap does nothing,
                // otherwise it opens Wallet.
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), Wallet.class);
                    startActivity(intent);
                }
            }
        });


        // The view shrinks to 0.89 of its size while pressed, and the click opens the drawer from
        // its start edge.
        PushDownAnim.setPushDownAnimTo(view.findViewById(R.id.navigation_menu1)).setScale(PushDownAnim.MODE_SCALE, 0.89f)
                .setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        drawer_layout.openDrawer(Gravity.START);
                    }
                });


        // Runs with its own "Loading..." dialog, so its spinner can stay up after the Volley
        // requests have finished.
        get_support();

        // ivWallet is hidden by getWallet whenever the status is not "1", but if it is visible and
        // the status is "0", the tap still does nothing.
        ivWallet.setOnClickListener(view1 -> {
            if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

            } else {
                Intent intent = new Intent(requireActivity(), PaymentActivity.class);
                startActivity(intent);
            }

        });

        recyclerView = view.findViewById(R.id.recyclerview);

        // The three requests are sent together, and their responses can arrive in any order. The
        // slider, game list and wallet views are each written only by their own request.
        getData();
        getWallet();
        Regist();

        // Starts cycling every 3000 ms. The flipper stays empty until getData adds an image view
        // for each slider entry.
        flipper.setAutoStart(true);
        flipper.setFlipInterval(3000);

        swipeContainer = view.findViewById(R.id.swipeContainer);

        // A pull repeats the three loads. Only Regist's success and error handlers clear the
        // refreshing indicator, so the spinner stops when the game list answers, whatever the
        // other two do.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                getData();
                getWallet();
                Regist();
            }
        });

        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        llWp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The "+91 " country prefix is added to the stored PREF_WP number. The prefilled
                // message gives the user's stored name and phone, with a "+" put in front of the
                // phone.
                String phoneNumber = "+91 " + ReadStringPreferences(PREF_WP);
                try {
                    String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + " Hello Team,\nI am " + ReadStringPreferences(PREF_LOGINNAME) + " and my phone number is +" + ReadStringPreferences(PREF_LOGINPHONE);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // If both packages are installed, the business app is preferred. If neither
                    // is, no package is set and any app that handles the https link, such as a
                    // browser, may open it.
                    boolean is_whatsapp = whatsappInstalledOrNot("com.whatsapp");
                    boolean is_whatsapp_business = whatsappInstalledOrNot("com.whatsapp.w4b");

                    PackageManager pm = requireActivity().getPackageManager();
                    if (is_whatsapp_business) {
                        intent.setPackage("com.whatsapp.w4b");
                        // Looks the package up again; if it was removed since the check above,
                        // this throws NameNotFoundException, which the catch below only prints.
                        pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    } else if (is_whatsapp) {
                        intent.setPackage("com.whatsapp");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    }
                    intent.setData(Uri.parse(url));
                    intent.putExtra(Intent.EXTRA_TEXT, ReadStringPreferences(PREF_LOGINPHONE));
                    // resolveActivity returns null when nothing can handle the intent, and the
                    // toast is shown instead of letting startActivity throw.
                    if (intent.resolveActivity(pm) != null) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(requireActivity(), "WhatsApp application not found", Toast.LENGTH_SHORT).show();
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });

        notice = view.findViewById(R.id.notice);
        llAcDetails = view.findViewById(R.id.llAcDetails);
        llWDetails = view.findViewById(R.id.llWDetails);
        llProfile = view.findViewById(R.id.llProfile);
        llWalletDetails = view.findViewById(R.id.llWalletDetails);

        llShowData = view.findViewById(R.id.llShowData);
        llWithdraw = view.findViewById(R.id.llWithdraw);
        llStatemant = view.findViewById(R.id.llStatemant);
        llTransfer = view.findViewById(R.id.llTransfer);
        llBankRecords = view.findViewById(R.id.llBankRecords);
        llPaytm = view.findViewById(R.id.llPaytm);
        llPhonePe = view.findViewById(R.id.llPhonePe);
        llGoogle = view.findViewById(R.id.llGoogle);
        winhistory = view.findViewById(R.id.winhistory);
        bidhistory = view.findViewById(R.id.bidhistory);
        gamerate = view.findViewById(R.id.gamerate);
        llPlayVideo = view.findViewById(R.id.llPlayVideo);
        shareApp = view.findViewById(R.id.shareApp);
        rateApp = view.findViewById(R.id.rateApp);
        enquiry = view.findViewById(R.id.enquiry);
        logut = view.findViewById(R.id.logut);

        ivWalletArrow = view.findViewById(R.id.ivWalletArrow);
        ivBankArrow = view.findViewById(R.id.ivBankArrow);

        // Starts collapsed with both arrows pointing down. The getWallet response may later reopen
        // llBankRecords and set both flags to "show" for an active account.
        llBankRecords.setVisibility(View.GONE);
        walletDate = "hide";
        bankData = "hide";

        ivWalletArrow.setRotation(0);
        ivBankArrow.setRotation(0);

        // Started on every view creation; starting a service that is already running only delivers
        // the intent to it again.
        requireActivity().startService(new Intent(requireActivity(), MySerice.class));

        // With a status other than "0", opens Wallet and also flips walletDate and the arrow.
        // Nothing else in this handler changes with the flag.
        llWDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    startActivity(new Intent(requireActivity(), Wallet.class));
                    if (walletDate.equalsIgnoreCase("hide")) {
                        walletDate = "show";
                        ivWalletArrow.setRotation(180);
                    } else {
                        walletDate = "hide";
                        ivWalletArrow.setRotation(0);

                    }
                }
            }
        });

        llAcDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    // Toggles llBankRecords together with the arrow. For example, after getWallet
                    // has stored status "1", bankData is "show" and the records are visible, so
                    // the first tap hides them and turns the arrow back to 0.
                    if (bankData.equalsIgnoreCase("hide")) {
                        bankData = "show";
                        ivBankArrow.setRotation(180);

                        llBankRecords.setVisibility(View.VISIBLE);
                    } else {
                        bankData = "hide";
                        ivBankArrow.setRotation(0);
                        llBankRecords.setVisibility(View.GONE);

                    }

                }
            }
        });

        llProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(requireActivity(), Profile_Activity.class);
                startActivity(intent);
                // Enter and exit animations for the switch. overridePendingTransition has to come
                // right after startActivity to apply to it.
                requireActivity().overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
            }
        });

        llbankdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With status "0" the tap does nothing; otherwise it opens Bank_detail with the
                // same slide transition as the profile screen.
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), Bank_detail.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                }

            }
        });

        llWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The withdraw drawer entry is gated on the status, while the witherwal tile bound
                // earlier opens WithdrawActivity without any check.
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), WithdrawActivity.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                }
            }
        });

        llStatemant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), WalletHistory.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                }
            }
        });

        llTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), FundTransferActivity.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                }
            }
        });

        // Opens the chart screen for every user, with no status check.
        view.findViewById(R.id.gamechart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), Game_Chart_Activity.class));


            }
        });
        gamerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), GameRates.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                }
            }
        });

        llPaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    // The only payment entry here that opens its screen without the slide
                    // transition.
                    Intent intent = new Intent(requireActivity(), PaytmActivity.class);
                    startActivity(intent);

                }
            }
        });

        llPhonePe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), PhonePayActivity.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                }
            }
        });

        llGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), GooglePayActivity.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                }
            }
        });

        winhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), WinHistory.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                }
            }
        });

        bidhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), Bid_History.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
                }
            }
        });

        logut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local dialog hides the field of the same name, so this code never touches
                // the get_support spinner.
                final Dialog dialog = new Dialog(requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.logout_dialog);
                // getWindow is used after setContentView to widen the dialog to the full screen
                // width and make its background transparent.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.findViewById(R.id.btnCancel).setOnClickListener(view1 -> dialog.dismiss());

                dialog.findViewById(R.id.btnExit).setOnClickListener(view12 -> {
                    // Clears the app's data and both preference stores before leaving.
                    // ed.clear().commit() writes synchronously, so the cleared state is saved
                    // before the host activity finishes. Because the clear also removes
                    // "dialog_s", the notice dialog shows again after the next login. finish()
                    // takes the home screen off the back stack.
                    Matka.logout_clean_data();
                    ClearPriferences();
                    ed.clear().commit();
                    Intent i = new Intent(requireActivity(), SigninActivity.class);
                    startActivity(i);
                    requireActivity().finish();

                });
                dialog.show();

            }
        });


        enquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(requireActivity(), EnqueryActivity.class);
                startActivity(intent);
            }
        });

        llPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(requireActivity(), PlayVideo.class);
                startActivity(intent);
            }
        });

        notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), NoticeActivity.class);
                    startActivity(intent);
                }
            }
        });

        // A view keeps only one click listener, so this one replaces the earlier bidhistory
        // listener. Taps therefore open Bid_History without the slide transition.
        bidhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("0")) {

                } else {
                    Intent intent = new Intent(requireActivity(), Bid_History.class);
                    startActivity(intent);
                }
            }
        });

        shareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Plain-text share with the app name plus " GAME" as the subject and the
                // share_message that getWallet stored as the body. The chooser lets the user pick
                // the target app every time.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, requireActivity().getString(R.string.app_name) + " GAME");
                shareIntent.putExtra(Intent.EXTRA_TEXT, ReadStringPreferences(PREF_SHARE));
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme opens the store app. When no app handles it,
                    // ActivityNotFoundException triggers the web URL for the same package instead.
                    Uri marketUri = Uri.parse("market://details?id=" + requireActivity().getPackageName());
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName());
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                    startActivity(marketIntent);
                }
            }
        });

    }

    /**
     * Fades fadeText in over 1000 ms after a 30 ms delay. When the fade ends, hide_textanim
     * starts, and its end calls this method again, so the two form an endless loop for as long as
     * the view exists.
     */
    public final void show_textanim() {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000);
        anim.setStartOffset(30);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hide_textanim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        fadeText.startAnimation(anim);


    }

    /**
     * Fades fadeText out over 1000 ms after a 30 ms delay, the mirror of show_textanim.
     */
    public final void hide_textanim() {
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(1000);
        anim.setStartOffset(30);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Flips the flag, sets the text for the next cycle and starts the fade-in again.
                is_text[0] = !is_text[0];

                if (is_text[0])
                    fadeText.setText("Anna 567");
                else
                    fadeText.setText("Anna 567");

                show_textanim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeText.startAnimation(anim);
    }

    /**
     * Loads the slider. It sends a GET to GET_SLIDER, reads the "image" URL of each entry in the
     * "result" array and adds one ImageView per entry to the flipper. If the JSON is malformed,
     * the views removed so far stay removed and only the error is logged.
     */
    private void getData() {
        pDialog.setMessage("Please Wait...");
        showDialog();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, Cofig.GET_SLIDER, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("myfliperimageis", "fliper response is =- " + response);
                Log.e("aaaa", response);
                hideDialog();
                // The dialog is hidden before this check so that it closes even when the fragment
                // has been detached. The check itself is needed because requireActivity throws if
                // the fragment is no longer attached.
                if (!isAdded()) return;

                try {
                    JSONObject jsonObject1 = new JSONObject(response);
                    JSONArray responceArray = jsonObject1.getJSONArray("result");
                    // A refresh replaces the slider images instead of adding to them.
                    flipper.removeAllViews();

                    for (int i = 0; i < responceArray.length(); i++) {
                        String ur = responceArray.getJSONObject(i).getString("image");
                        final ImageView image = new ImageView(requireActivity());

                        // FIT_XY stretches each image to fill the flipper, ignoring its aspect
                        // ratio.
                        image.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Picasso fetches the image in the background, so each view is added to
                        // the flipper empty and filled when its download finishes.
                        Picasso.get().load(ur).into(image);


                        Log.e("myfliperimageis", "fliper ur is   =- " + ur);

                        flipper.addView(image);
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                    Log.e("myfliperimageis", "fliper error is  =- " + e.toString());
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap();
                return parms;
            }
        };
        // A new request queue is created for every call instead of sharing one.
        Volley.newRequestQueue(requireActivity()).add(stringRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the host activity to rebuild its options menu each time this fragment resumes.
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Fetches the support contacts with its own dialog. The three static fields are overwritten
     * only when the body is present and success equals "1" ignoring case. Otherwise, and on
     * failure, they keep their earlier values, which may be from an earlier instance of this
     * fragment.
     */
    public void get_support() {
        dialog.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Cofig.MOTION_QUIZ_MASTER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(Const.Api_builder().build())

                .build();
        Api_interface loginservice = retrofit.create(Api_interface.class);
        Call<Comman_Model> call = loginservice.support();
        call.enqueue(new Callback<Comman_Model>() {
            @Override
            public void onResponse(Call<Comman_Model> call, retrofit2.Response<Comman_Model> response) {
                Log.e("TAG", "get_support ========   " + response.toString());

                // The comparison is written with "1" first so that a null success value gives
                // false rather than throwing.
                if (response.body() != null && "1".equalsIgnoreCase(response.body().getSuccess())) {
                    dialog.dismiss();
                    teligram = response.body().getTeligram();

                    whatsapp_link = response.body().getWp_mobile();
                    call_link = response.body().getMobile();

                } else {
                    dialog.dismiss();
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<Comman_Model> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Loads the game list. It POSTs to GET_GAMES with no parameters, turns each entry of "result"
     * into a GameData and shows the list with a new GameDataAdapter. optString returns "" for a
     * missing key, so an entry with no fields still becomes a row, with empty values.
     */
    private void Regist() {

        pDialog.setMessage("Please Wait...");
        showDialog();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.GET_GAMES, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("gameList", response);
                // Called before parsing, so the pull-to-refresh spinner stops even when the JSON
                // cannot be read.
                swipeContainer.setRefreshing(false);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    list = new ArrayList<>();


                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        GameData gameData = new GameData();

                        gameData.setGameName(jsonObject1.optString("games_name"));
                        gameData.setOpenTime(jsonObject1.optString("open_time"));
                        gameData.setCloseTime(jsonObject1.optString("close_time"));
                        gameData.setOpenDigit(jsonObject1.optString("open_digit"));
                        gameData.setCloseDigit(jsonObject1.optString("close_digit"));
                        gameData.setOpenPana(jsonObject1.optString("open_pana"));
                        gameData.setClosePana(jsonObject1.optString("close_pana"));
                        gameData.setGameStatus(jsonObject1.optString("game_status"));
                        gameData.setMarketStatus(jsonObject1.optString("market_status"));

                        list.add(gameData);

                    }

                    // A fresh adapter is built on every response, so a refresh replaces the whole
                    // list rather than merging it.
                    GameDataAdapter gameDataAdapter = new GameDataAdapter(list, getActivity());
                    recyclerView.setAdapter(gameDataAdapter);
                    hideDialog();
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                swipeContainer.setRefreshing(false);
                hideDialog();
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap();
                return parms;
            }
        };

        Volley.newRequestQueue(requireActivity()).add(stringRequest);
    }

    /**
     * POSTs the login phone to GET_WALLET and copies every setting from the "data" object into
     * preferences, where other screens read them through the same keys. It then shows the balance
     * and sets the account-dependent sections. If "data" is missing, getJSONObject throws before
     * anything is written, so all stored values stay as they were.
     */
    private void getWallet() {

        pDialog.setMessage("Please Wait...");
        showDialog();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.GET_WALLET, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideDialog();
                Log.e("getWallet", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                    // Written first because it is read back a few lines later. Visibility here
                    // shows content only for status "1", while the tap handlers block only "0". A
                    // value such as "" therefore hides the sections but leaves the visible taps
                    // working.
                    writeStringPreference(PREF_STATUS, jsonObject1.optString("status"));

                    writeStringPreference(PREF_WALLET, jsonObject1.optString("wallet"));
                    writeStringPreference(PREF_CALL, jsonObject1.optString("admin_mobile"));
                    writeStringPreference(PREF_WP, jsonObject1.optString("admin_wp"));
                    writeStringPreference(PREF_START_TIME, jsonObject1.optString("start_time"));
                    writeStringPreference(URL, jsonObject1.optString("how_to_play"));
                    writeStringPreference(MPIN, jsonObject1.optString("m_pin"));
                    writeStringPreference(PREF_RATE, jsonObject1.optString("share_url"));
                    writeStringPreference(PREF_SHARE, jsonObject1.optString("share_message"));
                    writeStringPreference(WITH_OPEN, jsonObject1.optString("min_withdraw"));
                    writeStringPreference(WITH_CLOSE, jsonObject1.optString("max_withdraw"));
                    writeStringPreference(PREF_MIN_DEPOSITE, jsonObject1.optString("min_deposite"));
                    writeStringPreference(PREF_MAX_DEPOSITE, jsonObject1.optString("max_deposite"));
                    writeStringPreference(MIN_BID, jsonObject1.optString("min_limit"));
                    writeStringPreference(MAX_BID, jsonObject1.optString("max_limit"));

                    // Shows the raw string from the server, with no number formatting.
                    tvWallet.setText(jsonObject1.optString("wallet"));
                    // For status "1", both flags become "show" and the sections appear, so the
                    // next llAcDetails tap collapses the bank records. Any other value collapses
                    // everything and resets both flags.
                    if (ReadStringPreferences(PREF_STATUS).equalsIgnoreCase("1")) {
                        walletDate = "show";
                        bankData = "show";
                        llBankRecords.setVisibility(View.VISIBLE);
                        llPlayVideo.setVisibility(View.VISIBLE);
                        ivWallet.setVisibility(View.VISIBLE);
                        llinactiveuser.setVisibility(View.VISIBLE);
                        llgame.setVisibility(View.VISIBLE);
                        llwallet.setVisibility(View.VISIBLE);
                    } else {
                        walletDate = "hide";
                        bankData = "hide";
                        llBankRecords.setVisibility(View.GONE);
                        llPlayVideo.setVisibility(View.GONE);
                        ivWallet.setVisibility(View.GONE);
                        llinactiveuser.setVisibility(View.GONE);
                        llgame.setVisibility(View.GONE);
                        llwallet.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap();
                // The only request here that sends a body parameter: the phone number saved at
                // login.
                parms.put("phone_number", ReadStringPreferences(PREF_LOGINPHONE));
                return parms;
            }
        };

        Volley.newRequestQueue(requireActivity()).add(stringRequest);
    }

    /**
     * Guarded so that several requests starting together do not call show on an already visible
     * dialog.
     */
    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Guarded so that a late response after an earlier dismissal does not dismiss again.
     */
    public void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    private boolean checkIfAlreadyhavePermission() {
        int result = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Request code 101 ties this call to the case in onRequestPermissionsResult. Permissions that
     * are granted at install time, such as INTERNET, are not shown to the user; only the runtime
     * ones are.
     */
    private void requestForSpecificPermission() {
        ActivityCompat.requestPermissions(requireActivity(), new String[]{
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.GET_TASKS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE}, 101);
    }

    /**
     * Results for code 101 end here: the first result is read but nothing acts on it, and the base
     * class is not called. Any other code goes to the base implementation.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101:
                int grantResult = grantResults[0];
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Reports the given mobile number with the value "1" to the online-status endpoint. The
     * response is only logged, and a failure is ignored. It uses no fragment state, so it can
     * finish even after the fragment is gone.
     */
    public static void get_online_status(String mobile_no) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Cofig.MOTION_QUIZ_MASTER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(Const.Api_builder().build())
                .build();

        Api_interface apiInterface = retrofit.create(Api_interface.class);
        Call<Comman_Model> call = apiInterface.get_online_status(mobile_no, "1");
        call.enqueue(new Callback<Comman_Model>() {
            @Override
            public void onResponse(Call<Comman_Model> call, retrofit2.Response<Comman_Model> response) {
                Log.e("TAG", "get_online_status    ============      " + response.toString());
            }

            @Override
            public void onFailure(Call<Comman_Model> call, Throwable t) {

            }
        });
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, which maps to
     * false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = requireActivity().getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * GETs the profile with the login phone appended directly to GET_PROFILE and shows the name
     * and phone from "data" in the drawer header. If the JSON is malformed, the previous text
     * stays.
     */
    private void getProfile() {
        pDialog.setMessage("Please Wait...");
        showDialog();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, GET_PROFILE + ReadStringPreferences(PREF_LOGINPHONE), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("response ", response);
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    phNo1.setText(jsonObject1.optString("name"));
                    phNo2.setText(jsonObject1.optString("phone_number"));

                } catch (JSONException e) {

                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                hideDialog();
                // The dialog is hidden before this check for the same reason as in getData: the
                // error toast needs requireActivity, which throws when the fragment is detached.
                if (!isAdded()) return;

                KToast.errorToast(requireActivity(), "Register error..", Gravity.BOTTOM, 1000);
            }
        }) {
            @Override
            public Map getParams() {
                Map<String, String> parms = new HashMap();
                return parms;
            }
        };
        Volley.newRequestQueue(requireActivity()).add(stringRequest);

    }

    /**
     * Asks the server for the app notice and shows it in exitAppDialog only when success is "1".
     * It is called only while "dialog_s" is not set, and a failure shows an error toast if the
     * fragment is still attached.
     */
    public void get_app_notice() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Cofig.MOTION_QUIZ_MASTER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(Const.Api_builder().build())
                .build();
        Api_interface loginservice = retrofit.create(Api_interface.class);
        Call<Comman_Model> call = loginservice.get_app_notice();
        call.enqueue(new Callback<Comman_Model>() {
            @Override
            public void onResponse(Call<Comman_Model> call, retrofit2.Response<Comman_Model> response) {
                Log.e("TAG", "get_app_notice ========= " + response.toString());
                // exitAppDialog builds a Dialog on requireActivity, so a response that arrives
                // after detaching is dropped here.
                if (!isAdded()) return;
                if (response.body() != null && "1".equalsIgnoreCase(response.body().getSuccess())) {
                    exitAppDialog(response.body().getDescription());
                }

            }

            @Override
            public void onFailure(Call<Comman_Model> call, Throwable t) {
                if (!isAdded()) return;
                KToast.errorToast(requireActivity(), "Register error..", Gravity.BOTTOM, 1000);
            }
        });

    }

    /**
     * Shows Description, rendered from HTML, in the terms layout. Only btnExit sets "dialog_s" to
     * "1", with a synchronous commit, which stops onViewCreated from asking for the notice again.
     * The Dialog can still be cancelled with the back key, which closes it without setting the
     * flag, so the notice returns next time.
     */
    public final void exitAppDialog(String Description) {
        final Dialog dialog1 = new Dialog(requireActivity());
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.term_condition);
        dialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View btnExit = dialog1.findViewById(R.id.btnExit);
        btnExit.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                dialog1.dismiss();
                ed.putString("dialog_s", "1");
                ed.commit();
            }
        });
        TextView textView = dialog1.findViewById(R.id.txtterms);
        textView.setText(Html.fromHtml(Description));
        dialog1.show();


    }

}
