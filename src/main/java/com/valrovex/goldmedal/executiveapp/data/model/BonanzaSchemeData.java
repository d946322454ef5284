/*
 * Flat data holder of seventeen String fields, each with a plain getter and setter and no other
 * behaviour. Sales, points and slab values are all Strings, so totals such as totalPOINTS are
 * stored as given rather than summed here from the per-item point fields. The fields have no
 * access modifier, so code in the same package can read or write them directly and bypass the
 * accessors.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class BonanzaSchemeData {


    /**
     * No initializers, so every field starts as null until its setter runs.
     */
    String areanm;
    String cin;
    String currentSlab;
    String li;
    String lipoints;
    String mcb;
    String mcbPOINTS;
    String mobile;
    /**
     * currentSlab and nextSlab are independent strings, and no ordering between them is enforced.
     */
    String nextSlab;
    String party;
    String salesexname;
    /**
     * Stored independently of lipoints, mcbPOINTS, wcpoints and wdpoints, so updating any of those
     * leaves this value unchanged.
     */
    String totalPOINTS;
    String totalSale;
    String wc;
    String wcpoints;
    String wd;
    String wdpoints;

    public String getAreanm() {
        return areanm;
    }

    public String getCin() {
        return cin;
    }

    public String getCurrentSlab() {
        return currentSlab;
    }

    public String getLi() {
        return li;
    }

    public String getLipoints() {
        return lipoints;
    }

    public String getMcb() {
        return mcb;
    }

    public String getMcbPOINTS() {
        return mcbPOINTS;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNextSlab() {
        return nextSlab;
    }

    public String getParty() {
        return party;
    }

    public String getSalesexname() {
        return salesexname;
    }

    public String getTotalPOINTS() {
        return totalPOINTS;
    }

    public String getTotalSale() {
        return totalSale;
    }

    public String getWc() {
        return wc;
    }

    public String getWcpoints() {
        return wcpoints;
    }

    public String getWd() {
        return wd;
    }

    public String getWdpoints() {
        return wdpoints;
    }

    public void setAreanm(String areanm) {
        this.areanm = areanm;
    }

    public void setCin(String cin) {
        this.cin = cin;
    }

    public void setCurrentSlab(String currentSlab) {
        this.currentSlab = currentSlab;
    }

    public void setLi(String li) {
        this.li = li;
    }

    public void setLipoints(String lipoints) {
        this.lipoints = lipoints;
    }

    public void setMcb(String mcb) {
        this.mcb = mcb;
    }

    public void setMcbPOINTS(String mcbPOINTS) {
        this.mcbPOINTS = mcbPOINTS;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNextSlab(String nextSlab) {
        this.nextSlab = nextSlab;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setSalesexname(String salesexname) {
        this.salesexname = salesexname;
    }

    public void setTotalPOINTS(String totalPOINTS) {
        this.totalPOINTS = totalPOINTS;
    }

    public void setTotalSale(String totalSale) {
        this.totalSale = totalSale;
    }

    public void setWc(String wc) {
        this.wc = wc;
    }

    public void setWcpoints(String wcpoints) {
        this.wcpoints = wcpoints;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public void setWdpoints(String wdpoints) {
        this.wdpoints = wdpoints;
    }
}
