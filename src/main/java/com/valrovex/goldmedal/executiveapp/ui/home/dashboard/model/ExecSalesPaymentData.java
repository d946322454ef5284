/*
 * Holds one set of sales, payment, target and dealer figures, all kept as strings, each with a
 * plain getter and setter pair. No parsing, formatting or validation happens here. Callers store
 * and read the text exactly as given and must do any numeric conversion themselves.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.dashboard.model;

public class ExecSalesPaymentData {
    /**
     * Fields left unset stay null, except totalTarget. Readers of any other getter must handle
     * null until the matching setter has run.
     */
    private String percentage;
    private String target;
    private String sales;
    private String payment;
    private String totalSale;
    private String overallChange;
    private String division;
    private String totaldealerTarget;
    private String dealerPercent;
    private String dealertarget;
    private String dealerOverallChange;
    /**
     * totalTarget is the only field with a non-null default. getTotalTarget returns "" rather than
     * null until setTotalTarget is called, unless a caller passes null explicitly.
     */
    private String totalTarget = "";

    public String getDealerOverallChange() {
        return dealerOverallChange;
    }

    public String getDealerPercent() {
        return dealerPercent;
    }

    public String getDealertarget() {
        return dealertarget;
    }

    public String getDivision() {
        return division;
    }

    public String getOverallChange() {
        return overallChange;
    }

    public String getPayment() {
        return payment;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getSales() {
        return sales;
    }

    public String getTarget() {
        return target;
    }

    public String getTotalSale() {
        return totalSale;
    }

    public String getTotalTarget() {
        return totalTarget;
    }

    public String getTotaldealerTarget() {
        return totaldealerTarget;
    }

    public void setDealerOverallChange(String dealerOverallChange) {
        this.dealerOverallChange = dealerOverallChange;
    }

    public void setDealerPercent(String dealerPercent) {
        this.dealerPercent = dealerPercent;
    }

    public void setDealertarget(String dealertarget) {
        this.dealertarget = dealertarget;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public void setOverallChange(String overallChange) {
        this.overallChange = overallChange;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTotalSale(String totalSale) {
        this.totalSale = totalSale;
    }

    public void setTotalTarget(String totalTarget) {
        this.totalTarget = totalTarget;
    }

    public void setTotaldealerTarget(String totaldealerTarget) {
        this.totaldealerTarget = totaldealerTarget;
    }
}
