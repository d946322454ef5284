/*
 * Plain record of five private strings for one party, filled by setters and read by getters with
 * no checks, defaults or conversion. The limit and outstanding values are Strings, so a caller
 * comparing them must parse them first, and any field never set reads back as null.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class BlockedPartyData {
    private String outstanding;

    private String partyCategory;

    private String partyName;

    private String permanentLimit;

    private String templimitleft;

    public String getOutstanding() {
        return outstanding;
    }

    public String getPartyCategory() {
        return partyCategory;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPermanentLimit() {
        return permanentLimit;
    }

    public String getTemplimitleft() {
        return templimitleft;
    }

    public void setOutstanding(String outstanding) {
        this.outstanding = outstanding;
    }

    public void setPartyCategory(String partyCategory) {
        this.partyCategory = partyCategory;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPermanentLimit(String permanentLimit) {
        this.permanentLimit = permanentLimit;
    }

    public void setTemplimitleft(String templimitleft) {
        this.templimitleft = templimitleft;
    }
}
