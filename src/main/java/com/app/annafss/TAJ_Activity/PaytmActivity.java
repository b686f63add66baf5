package com.app.annafss.TAJ_Activity;

/**
 * PhonePayActivity's job for the Paytm number: GooglePayActivity with Paytm's label, field and parameter.
 */
public class PaytmActivity extends GooglePayActivity {
    public PaytmActivity() {
        type = "Paytm";
        field = "paytm";
        param = "paytm";
    }
}
