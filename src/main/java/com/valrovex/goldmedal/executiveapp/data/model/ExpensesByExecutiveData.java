/*
 * Describes one expense claim filed by a sales executive. It holds the id, executive name, status,
 * organisation and category names, the date range covered, a GST invoice flag and amount, the
 * expense amount, an advance flag, the creation date, and invoicepdf and invoiceImage values. All
 * values are strings passed through untouched, so the caller must parse flags, dates and amounts.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class ExpensesByExecutiveData {
    private String expenseId;
    private String salesexnm;
    private String status;
    private String orgnm;
    private String catnm;
    /**
     * fromDt and toDt are independent strings, so nothing checks that the start comes before the
     * end.
     */
    private String fromDt;
    private String toDt;
    /**
     * isGstInvoice and isAdvance are flags stored as text, and nothing here restricts them to two
     * values.
     */
    private String isGstInvoice;
    /**
     * gstInvoiceAmt and expenseAmt are stored separately; this class neither compares them nor
     * derives one from the other.
     */
    private String gstInvoiceAmt;
    private String expenseAmt;
    private String isAdvance;
    private String createdt;
    /**
     * invoicepdf and invoiceImage are held apart; both start null and change only through their
     * setters.
     */
    private String invoicepdf;
    private String invoiceImage;

    public String getCatnm() {
        return catnm;
    }

    public String getCreatedt() {
        return createdt;
    }

    public String getExpenseAmt() {
        return expenseAmt;
    }

    public String getExpenseId() {
        return expenseId;
    }

    public String getFromDt() {
        return fromDt;
    }

    public String getGstInvoiceAmt() {
        return gstInvoiceAmt;
    }

    public String getInvoiceImage() {
        return invoiceImage;
    }

    public String getInvoicepdf() {
        return invoicepdf;
    }

    public String getIsAdvance() {
        return isAdvance;
    }

    public String getIsGstInvoice() {
        return isGstInvoice;
    }

    public String getOrgnm() {
        return orgnm;
    }

    public String getSalesexnm() {
        return salesexnm;
    }

    public String getStatus() {
        return status;
    }

    public String getToDt() {
        return toDt;
    }

    public void setCatnm(String catnm) {
        this.catnm = catnm;
    }

    public void setCreatedt(String createdt) {
        this.createdt = createdt;
    }

    public void setExpenseAmt(String expenseAmt) {
        this.expenseAmt = expenseAmt;
    }

    public void setExpenseId(String expenseId) {
        this.expenseId = expenseId;
    }

    public void setFromDt(String fromDt) {
        this.fromDt = fromDt;
    }

    public void setGstInvoiceAmt(String gstInvoiceAmt) {
        this.gstInvoiceAmt = gstInvoiceAmt;
    }

    public void setInvoiceImage(String invoiceImage) {
        this.invoiceImage = invoiceImage;
    }

    public void setInvoicepdf(String invoicepdf) {
        this.invoicepdf = invoicepdf;
    }

    public void setIsAdvance(String isAdvance) {
        this.isAdvance = isAdvance;
    }

    public void setIsGstInvoice(String isGstInvoice) {
        this.isGstInvoice = isGstInvoice;
    }

    public void setOrgnm(String orgnm) {
        this.orgnm = orgnm;
    }

    public void setSalesexnm(String salesexnm) {
        this.salesexnm = salesexnm;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToDt(String toDt) {
        this.toDt = toDt;
    }
}
