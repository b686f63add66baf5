package com.app.annafss;

import com.app.annafss.TAJ_Utils.Matka;

import backend.BackendStandIn;

/** The application under Robolectric: starts the backend stand-in before the app first reads Cofig. */
public class TestMatka extends Matka {
    @Override
    public void onCreate() {
        BackendStandIn.start();
        super.onCreate();
    }
}
