/*
 * Holds one payment receipt: executive and party names, amount, instrument type, cheque number,
 * date and status as strings, plus an integer serial number.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class LastPaymentReceiptData {
    private String exnm;
    /**
     * amount stays a string, so sums or comparisons need the caller to parse it and handle null.
     */
    private String amount;
    private String instrumenttype;
    private String partynm;
    /**
     * This is the only numeric field; it reads 0 until setSlno is called, while every string field
     * reads null.
     */
    private int slno = 0;
    private String status;
    private String date;
    /**
     * chequeno is independent of instrumenttype, and nothing clears it or requires it for a given
     * instrument.
     */
    private String chequeno;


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

    public String getInstrumenttype() {
        return instrumenttype;
    }

    public String getPartynm() {
        return partynm;
    }

    public int getSlno() {
        return slno;
    }

    public String getStatus() {
        return status;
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

    public void setInstrumenttype(String instrumenttype) {
        this.instrumenttype = instrumenttype;
    }

    public void setPartynm(String partynm) {
        this.partynm = partynm;
    }

    public void setSlno(int slno) {
        this.slno = slno;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
