/*
 * Holds one payment row: serial number, voucher date, amounts, status text and flag, transaction
 * ids, payment type, receipt and a retry flag. The accessors use their own spelling; for example,
 * getDiscoumtamt returns discountAmount and getVoucherdt returns voucherDate, so search by
 * accessor rather than by field.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class PaymentReportData {


    /**
     * Amounts are strings, and nothing here relates totalAmount, discountAmount and savedAmount,
     * so any sum or check needs parsing by the caller.
     */
    String slno, voucherDate, discountAmount, status, totalAmount, savedAmount, statusFlag, transactionId, freePayTransactionId, paymentType, receipt;
    /**
     * This is a boxed Boolean that stays null until set. Using getRetry directly in an if or other
     * boolean context unboxes it and throws NullPointerException when it is null.
     */
    Boolean retry;

    public Boolean getRetry() {
        return retry;
    }

    public void setRetry(Boolean retry) {
        this.retry = retry;
    }

    public String getDiscoumtamt() {
        return discountAmount;
    }

    public void setDiscoumtamt(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getFreepaytransactionid() {
        return freePayTransactionId;
    }

    public void setFreepaytransactionid(String freePayTransactionId) {
        this.freePayTransactionId = freePayTransactionId;
    }

    public String getPaymenttype() {
        return paymentType;
    }

    public void setPaymenttype(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getSavedamt() {
        return savedAmount;
    }

    public void setSavedamt(String savedAmount) {
        this.savedAmount = savedAmount;
    }

    public String getSlno() {
        return slno;
    }

    public void setSlno(String slno) {
        this.slno = slno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * statusFlag is separate from status; each is set on its own, and neither is derived from the
     * other.
     */
    public String getStatusflag() {
        return statusFlag;
    }

    public void setStatusflag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getTotalamt() {
        return totalAmount;
    }

    public void setTotalamt(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTransactionid() {
        return transactionId;
    }

    public void setTransactionid(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getVoucherdt() {
        return voucherDate;
    }

    public void setVoucherdt(String voucherDate) {
        this.voucherDate = voucherDate;
    }


}
