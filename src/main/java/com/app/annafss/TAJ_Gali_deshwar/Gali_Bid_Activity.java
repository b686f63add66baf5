/*
 * Fetches the signed-in user's Gali bids for the dates in the two fields and hands the reply to
 * Bid_History.show, which fills the list. A fetch runs once on create and again on each search
 * press. Each fetch builds a new Retrofit instance and sends the phone number from preferences
 * together with the start and end text. A network failure shows a toast; any reply, even one with
 * a null body, is passed on to Bid_History.show.
 */
package com.app.annafss.TAJ_Gali_deshwar;

import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.app.annafss.Retro.Api_interface;
import com.app.annafss.Royal_Help.Const;
import com.app.annafss.TAJ_Activity.Bid_History;
import com.app.annafss.TAJ_Model.Comman_Model;
import com.app.annafss.TAJ_Utils.Cofig;
import com.app.annafss.TAJ_Utils.Matka;
import com.app.annafss.TAJ_Utils.SharedPrefData;
import com.app.annafss.databinding.ActivityGaliBidBinding;
import com.melsavo.ktoastlib.KToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The user's Gali bids in a date range (this month by default).
 */
public class Gali_Bid_Activity extends AppCompatActivity {
    public ActivityGaliBidBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGaliBidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtback.setOnClickListener(v -> onBackPressed());
        // Runs before the first fetch below, which reads whatever text the two fields hold at that
        // moment.
        Bid_History.dates(binding.edtStartDate, binding.edtEndDate);
        binding.btnSearch.setOnClickListener(v -> get_galidisswar_bid_history());
        get_galidisswar_bid_history();
    }

    public void get_galidisswar_bid_history() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Cofig.MOTION_QUIZ_MASTER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(Const.Api_builder().build())
                .build();
        Api_interface loginservice = retrofit.create(Api_interface.class);
        // The dates are sent as the fields' text, in whatever format the fields hold; the phone
        // number is read from preferences on every call.
        Call<Comman_Model> call = loginservice.get_galidisswar_bid_history(Matka.ReadStringPreferences(SharedPrefData.PREF_LOGINPHONE),
                binding.edtStartDate.getText().toString(), binding.edtEndDate.getText().toString());
        call.enqueue(new Callback<Comman_Model>() {
            @Override
            public void onResponse(Call<Comman_Model> call, Response<Comman_Model> response) {
                // No image view is passed as the last argument, unlike the screens that go through
                // Bid_History.history.
                Bid_History.show(Gali_Bid_Activity.this, response.body(), binding.recyclerView, null);
            }

            @Override
            public void onFailure(Call<Comman_Model> call, Throwable t) {
                // Only transport failures end up here; an HTTP error status still reaches
                // onResponse, with a null body.
                KToast.errorToast(Gali_Bid_Activity.this, "Something went wrong..", Gravity.BOTTOM, 1000);
            }
        });
    }
}
