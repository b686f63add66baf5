// Stand-in for EasyUpiPayment's dev.shreyaspatil.easyupipayment.model.TransactionDetails: what a completed payment reports.
package dev.shreyaspatil.easyupipayment.model;

public class TransactionDetails {
    private final String transactionId;
    private final String transactionRefId;
    private final String payeeVpa;
    private final String amount;
    private final String transactionStatus;

    public TransactionDetails(String transactionId, String transactionRefId, String payeeVpa, String amount, String transactionStatus) {
        this.transactionId = transactionId;
        this.transactionRefId = transactionRefId;
        this.payeeVpa = payeeVpa;
        this.amount = amount;
        this.transactionStatus = transactionStatus;
    }

    /**
     * Only the status has a getter here; the library exposes every field.
     */
    public String getTransactionStatus() {
        return transactionStatus;
    }

    @Override
    public String toString() {
        return "TransactionDetails{transactionId=" + transactionId + ", transactionRefId=" + transactionRefId
                + ", payeeVpa=" + payeeVpa + ", amount=" + amount + ", transactionStatus=" + transactionStatus + "}";
    }
}
