/*
 * Holds one item of a division with its name, action type, quantity, serial number and previous
 * invoice, all as strings.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class DivisionItems {
    private String itemnmnm;
    private String actiontype;
    private String qty;
    private String slno;
    private String previnvoice;

    public String getActiontype() {
        return actiontype;
    }

    public String getItemnmnm() {
        return itemnmnm;
    }

    public String getPrevinvoice() {
        return previnvoice;
    }

    public String getQty() {
        return qty;
    }

    public String getSlno() {
        return slno;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    public void setItemnmnm(String itemnmnm) {
        this.itemnmnm = itemnmnm;
    }

    public void setPrevinvoice(String previnvoice) {
        this.previnvoice = previnvoice;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSlno(String slno) {
        this.slno = slno;
    }

    /**
     * Returns the inherited Object text, which is the class name and hash code, not any of the
     * item fields.
     */
    @Override
    public String toString()
    {
        return super.toString();
    }

    /**
     * Fills four of the five fields; previnvoice stays null unless setPrevinvoice is called.
     */
    public DivisionItems(String itemnmnm, String actiontype, String qty, String slno) {
        this.itemnmnm = itemnmnm;
        this.actiontype = actiontype;
        this.qty = qty;
        this.slno = slno;
    }

    /**
     * Leaves every field null so it can be filled through the setters.
     */
    public DivisionItems() {
    }
}
