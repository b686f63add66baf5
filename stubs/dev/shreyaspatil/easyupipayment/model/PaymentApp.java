// Stand-in for EasyUpiPayment's dev.shreyaspatil.easyupipayment.model.PaymentApp: the UPI app a payment goes to.
package dev.shreyaspatil.easyupipayment.model;

public enum PaymentApp {
    PHONE_PE
}
