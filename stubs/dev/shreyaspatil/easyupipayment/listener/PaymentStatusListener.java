// Stand-in for EasyUpiPayment's dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener: how a payment's result comes back.
package dev.shreyaspatil.easyupipayment.listener;

import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

public interface PaymentStatusListener {
    void onTransactionCompleted(TransactionDetails transactionDetails);

    void onTransactionCancelled();
}
