package com.valrovex.goldmedal.executiveapp.data.model;

/**
 * One sales return request of a division with its pickup, quantity and approval level. Mapped by
 * Gson, so the field names are the JSON keys. finalize holds "true" or "false" as text.
 */
public class SalesReturnDivisionModel {

    private String slno;
    private String requestno;
    private String requestdt;
    private String partyname;
    private String divid;
    private String divisionnm;
    private String qty;
    private String qtytype;
    private String level;
    private String levelid;
    private String finalize;
    private String pickupdate;
    private String pickuptime;

    public String getSlno() {
        return slno;
    }

    public String getRequestno() {
        return requestno;
    }

    public String getRequestdt() {
        return requestdt;
    }

    public String getPartyname() {
        return partyname;
    }

    public String getDivid() {
        return divid;
    }

    public String getDivisionnm() {
        return divisionnm;
    }

    public String getQty() {
        return qty;
    }

    public String getQtytype() {
        return qtytype;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelid() {
        return levelid;
    }

    public String getFinalize() {
        return finalize;
    }

    public String getPickupdate() {
        return pickupdate;
    }

    public String getPickuptime() {
        return pickuptime;
    }
}
