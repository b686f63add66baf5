package com.app.annafss;

import com.app.annafss.TAJ_Utils.Matka;

import backend.BackendStandIn;

/** The application under Robolectric: starts the backend stand-in before the app first reads Cofig. */
public class TestMatka extends Matka {
    @Override
    public void onCreate() {
        BackendStandIn.start();
        // a device creates the manifest's providers (Picasso's) before the application; Robolectric on first use
        getContentResolver().acquireContentProviderClient("com.app.annafss.com.squareup.picasso").close();
        super.onCreate();
    }
}
