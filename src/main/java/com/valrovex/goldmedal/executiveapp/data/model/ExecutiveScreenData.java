/*
 * Holds one dealer row of an executive's sales screen. It carries sales for the modular, wire,
 * light and dbs lines, a sales total, and four day-range values: to60Days, to90Days, to120Days and
 * higherDays. Every value is a string passed through unchanged, and nothing sums the per-line
 * sales into the total.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class ExecutiveScreenData {
    /**
     * These fields are package-private, so code in this package may set them without going through
     * the setters.
     */
    String dealerName;
    String modularSales;
    String wireSales;
    String lightSales;
    String dbsSales;
    String salesTotal;
    String higherDays;
    String to120Days;
    String to60Days;
    String to90Days;
    /**
     * partynam is separate from dealerName, and setting one does not change the other.
     */
    private String partynam;

    public String getDbsSales() {
        return dbsSales;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getHigherDays() {
        return higherDays;
    }

    public String getLightSales() {
        return lightSales;
    }

    public String getModularSales() {
        return modularSales;
    }

    public String getPartynam() {
        return partynam;
    }

    public String getSalesTotal() {
        return salesTotal;
    }

    public String getTo120Days() {
        return to120Days;
    }

    public String getTo60Days() {
        return to60Days;
    }

    public String getTo90Days() {
        return to90Days;
    }

    /**
     * This is an alias of getSalesTotal, since both read salesTotal. Likewise setTotal and
     * setSalesTotal write the same field, so the last call wins.
     */
    public String getTotal() {
        return salesTotal;
    }

    public String getWireSales() {
        return wireSales;
    }

    public void setDbsSales(String dbsSales) {
        this.dbsSales = dbsSales;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setHigherDays(String higherDays) {
        this.higherDays = higherDays;
    }

    public void setLightSales(String lightSales) {
        this.lightSales = lightSales;
    }

    public void setModularSales(String modularSales) {
        this.modularSales = modularSales;
    }

    public void setPartynam(String partynam) {
        this.partynam = partynam;
    }

    public void setSalesTotal(String salesTotal) {
        this.salesTotal = salesTotal;
    }

    public void setTo120Days(String to120Days) {
        this.to120Days = to120Days;
    }

    public void setTo60Days(String to60Days) {
        this.to60Days = to60Days;
    }

    public void setTo90Days(String to90Days) {
        this.to90Days = to90Days;
    }

    public void setTotal(String salesTotal) {
        this.salesTotal = salesTotal;
    }

    public void setWireSales(String wireSales) {
        this.wireSales = wireSales;
    }
}
