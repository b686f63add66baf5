/*
 * Loads the notices once with a POST and renders them as one generated HTML page in the WebView.
 * Each notice, in server order, becomes a heading, a paragraph, a small date line and a rule. A
 * malformed reply stops the loop partway, and a network failure only shows a toast.
 */
package com.app.annafss.TAJ_Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.annafss.R;
import com.app.annafss.TAJ_Utils.Cofig;
import com.melsavo.ktoastlib.KToast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The notices (title, description, date), one after another in the WebView.
 */
public class NoticeActivity extends AppCompatActivity {
    public WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        webview = findViewById(R.id.webview);
        findViewById(R.id.txtback).setOnClickListener(v -> onBackPressed());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Cofig.GET_NOTICE, response -> {
            StringBuilder html = new StringBuilder();
            try {
                JSONArray result = new JSONObject(response).getJSONArray("result");
                for (int i = 0; i < result.length(); i++) {
                    JSONObject notice = result.getJSONObject(i);
                    // optString gives an empty string for a missing key, so an incomplete notice
                    // still produces all of its tags with empty content.
                    html.append("<h3>").append(notice.optString("title")).append("</h3><p>").append(notice.optString("description"))
                            .append("</p><small>").append(notice.optString("date")).append("</small><hr>");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This runs even after a parse error. The page then shows the notices gathered before
            // the error, or nothing if none were gathered.
            webview.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
        }, error -> KToast.errorToast(NoticeActivity.this, "Something went wrong..", Gravity.BOTTOM, 1000));
        Volley.newRequestQueue(this).add(stringRequest);
    }
}
