/*
 * Eighteen String fields with getters and setters, grouped by name into group, scheme, category,
 * division-outstanding and ageing values, with no logic linking them. Every field starts as an
 * empty string, so a getter returns "" rather than null for anything never set. The fields are
 * package-private, so same-package code can also assign them directly.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class DashboardData {
    /**
     * Because of these initializers, an empty check works on a fresh object: new
     * DashboardData().getGrpName().isEmpty() is true.
     */
    String grpName = "";
    String ysa = "";
    String sale = "";
    /**
     * overallChange and percentage are stored as given; neither is derived here from ysa or sale.
     */
    String overallChange = "";
    String percentage = "";
    String schemeName = "";
    String netSale = "";
    String currSlab = "";
    String nextSlab = "";
    String categoryName = "";
    String categoryAmount = "";
    /**
     * Stored independently of categoryAmount.
     */
    String categoryTotalAmount = "";
    String divisionName = "";
    String outstandingDue = "";
    String outstandingOverdue = "";
    /**
     * Not computed from outstandingDue and outstandingOverdue; all three are set separately.
     */
    String outstandingTotalAmount = "";
    String agingDays = "";
    String agingAmount = "";

    public String getAgingAmount() {
        return agingAmount;
    }

    public String getAgingDays() {
        return agingDays;
    }

    public String getCategoryAmount() {
        return categoryAmount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryTotalAmount() {
        return categoryTotalAmount;
    }

    public String getCurrSlab() {
        return currSlab;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getGrpName() {
        return grpName;
    }

    public String getNetSale() {
        return netSale;
    }

    public String getNextSlab() {
        return nextSlab;
    }

    public String getOutstandingDue() {
        return outstandingDue;
    }

    public String getOutstandingOverdue() {
        return outstandingOverdue;
    }

    public String getOutstandingTotalAmount() {
        return outstandingTotalAmount;
    }

    public String getOverallChange() {
        return overallChange;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getSale() {
        return sale;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getYsa() {
        return ysa;
    }

    public void setAgingAmount(String agingAmount) {
        this.agingAmount = agingAmount;
    }

    public void setAgingDays(String agingDays) {
        this.agingDays = agingDays;
    }

    public void setCategoryAmount(String categoryAmount) {
        this.categoryAmount = categoryAmount;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryTotalAmount(String categoryTotalAmount) {
        this.categoryTotalAmount = categoryTotalAmount;
    }

    public void setCurrSlab(String currSlab) {
        this.currSlab = currSlab;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    /**
     * Setters store whatever they are given, null included. A null replaces the "" default, so the
     * matching getter then returns null.
     */
    public void setGrpName(String grpName) {
        this.grpName = grpName;
    }

    public void setNetSale(String netSale) {
        this.netSale = netSale;
    }

    public void setNextSlab(String nextSlab) {
        this.nextSlab = nextSlab;
    }

    public void setOutstandingDue(String outstandingDue) {
        this.outstandingDue = outstandingDue;
    }

    public void setOutstandingOverdue(String outstandingOverdue) {
        this.outstandingOverdue = outstandingOverdue;
    }

    public void setOutstandingTotalAmount(String outstandingTotalAmount) {
        this.outstandingTotalAmount = outstandingTotalAmount;
    }

    public void setOverallChange(String overallChange) {
        this.overallChange = overallChange;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setYsa(String ysa) {
        this.ysa = ysa;
    }

}
