/*
 * Holds one division's row for a scheme: division, sales, points per sale and earned points. All
 * are strings with getters and setters, and no calculation links them.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class NewYearSchemeDivisionData {


    String division;
    String sales;
    /**
     * earnedPoint is not derived from sales and this rate; both are stored as given.
     */
    String onePointPerSale;
    String earnedPoint;

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getEarnedPoint() {
        return earnedPoint;
    }

    public void setEarnedPoint(String earnedPoint) {
        this.earnedPoint = earnedPoint;
    }

    public String getOnePointPerSale() {
        return onePointPerSale;
    }

    public void setOnePointPerSale(String onePointPerSale) {
        this.onePointPerSale = onePointPerSale;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

}
