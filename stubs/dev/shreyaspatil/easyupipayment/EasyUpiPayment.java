// Stand-in for EasyUpiPayment's dev.shreyaspatil.easyupipayment.EasyUpiPayment: a UPI payment whose app answers
// cancelled, unless setNextOutcome gave the status the next payment completes with.
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.PaymentApp;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

/**
 * startPayment opens no UPI app, as the library does; it answers on the UI thread with the status
 * from setNextOutcome, used once, then cancelled.
 */
public class EasyUpiPayment {
    private static String nextOutcome;

    private final Builder request;
    private PaymentStatusListener listener;

    private EasyUpiPayment(Builder request) {
        this.request = request;
    }

    /** The status (e.g. "SUCCESS", "FAILURE") the next payment completes with; null: it is cancelled. */
    public static synchronized void setNextOutcome(String transactionStatus) {
        nextOutcome = transactionStatus;
    }

    private static synchronized String takeOutcome() {
        String outcome = nextOutcome;
        nextOutcome = null;
        return outcome;
    }

    public void setPaymentStatusListener(PaymentStatusListener listener) {
        this.listener = listener;
    }

    public void startPayment() {
        String status = takeOutcome();
        request.activity.runOnUiThread(() -> {
            if (status == null) {
                listener.onTransactionCancelled();
            } else {
                listener.onTransactionCompleted(new TransactionDetails(request.transactionId,
                        request.transactionRefId, request.payeeVpa, request.amount, status));
            }
        });
    }

    public static class Builder {
        private final Activity activity;
        private PaymentApp app;
        private String payeeVpa;
        private String transactionId;
        private String transactionRefId;
        private String amount;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder with(PaymentApp app) {
            this.app = app;
            return this;
        }

        public Builder setPayeeVpa(String payeeVpa) {
            this.payeeVpa = payeeVpa;
            return this;
        }

        // the name and note only label the request in the UPI app
        public Builder setPayeeName(String payeeName) {
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setTransactionRefId(String transactionRefId) {
            this.transactionRefId = transactionRefId;
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public EasyUpiPayment build() {
            if (app == null || payeeVpa == null || transactionId == null || amount == null) {
                throw new IllegalStateException("payment app, payee VPA, transaction id and amount are required");
            }
            return new EasyUpiPayment(this);
        }
    }
}
