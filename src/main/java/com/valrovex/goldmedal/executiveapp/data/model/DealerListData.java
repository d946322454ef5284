/*
 * Carries one entry of a dealer list together with the executive it belongs to. The getters and
 * setters map to fields whose names differ from theirs, so callers must follow the pairing below
 * rather than the method names.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class DealerListData {

    private String dealnm2;
    private String dealnm;
    private String exid;
    /**
     * Starts as an empty string, so getExecutiveName returns "" rather than null until it is set;
     * every other field starts null.
     */
    String executiveName = "";
    String executiveAddress;
    String executiveSlno;
    private String cin;

    /**
     * Returns dealnm, while getDealerName returns dealnm2 and getDealorSlno returns cin.
     */
    public String getDealerDetails() {
        return dealnm;
    }

    public String getDealerExctID() {
        return exid;
    }

    public String getDealerName() {
        return dealnm2;
    }

    public String getDealorSlno() {
        return cin;
    }

    public String getExecutiveAddress() {
        return executiveAddress;
    }

    public String getExecutiveName() {
        return executiveName;
    }

    public String getExecutiveSlno() {
        return executiveSlno;
    }

    public void setDealerDetails(String dealnm) {
        this.dealnm = dealnm;
    }

    public void setDealerExctID(String exid) {
        this.exid = exid;
    }

    public void setDealerName(String dealnm2) {
        this.dealnm2 = dealnm2;
    }

    public void setDealorSlno(String cin) {
        this.cin = cin;
    }

    public void setExecutiveAddress(String executiveAddress) {
        this.executiveAddress = executiveAddress;
    }

    public void setExecutiveName(String executiveName) {
        this.executiveName = executiveName;
    }

    public void setExecutiveSlno(String executiveSlno) {
        this.executiveSlno = executiveSlno;
    }
}
