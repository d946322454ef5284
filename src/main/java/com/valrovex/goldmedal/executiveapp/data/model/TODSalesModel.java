package com.valrovex.goldmedal.executiveapp.data.model;

/**
 * One dealer's quarterly TOD figures as text. Mapped by Gson, so the field names are the JSON keys.
 */
public class TODSalesModel {

    private String cin;
    private String dealerName;
    private String quarterlySale;
    private String quarterlyTarget;
    private String quarterlyShortFall;

    public String getCin() {
        return cin;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getQuarterlySale() {
        return quarterlySale;
    }

    public String getQuarterlyTarget() {
        return quarterlyTarget;
    }

    public String getQuarterlyShortFall() {
        return quarterlyShortFall;
    }
}
