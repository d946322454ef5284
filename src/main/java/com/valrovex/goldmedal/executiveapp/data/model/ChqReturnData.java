/*
 * Record of five private strings for one entry, written through setters and read through getters
 * with no validation. amount and date stay unparsed Strings, so a caller that sorts by date or
 * sums amounts must convert them and must also handle null for any unset field.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class ChqReturnData {
    private String amount;
    private String chequeno;
    private String date;
    private String exnm;
    private String partynm;

    public String getAmount() {
        return amount;
    }

    public String getChequeno() {
        return chequeno;
    }

    public String getDate() {
        return date;
    }

    public String getExnm() {
        return exnm;
    }

    public String getPartynm() {
        return partynm;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChequeno(String chequeno) {
        this.chequeno = chequeno;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExnm(String exnm) {
        this.exnm = exnm;
    }

    public void setPartynm(String partynm) {
        this.partynm = partynm;
    }
}
