/*
 * Carries one party's line in a points report: party id and name, division, sale figure, points
 * per unit, points earned and slab. All are held as strings, with no conversion or checks.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class MenInBlueData {


    String partyId;
    String partyName;
    String division;
    /**
     * Numbers arrive and leave as text, so any sum or comparison needs parsing first.
     */
    String sale;
    String perPoint;
    String point;
    String slab;

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    /**
     * The Partyid accessors read and write the partyId field, and the Perpoint accessors follow
     * the same pattern for perPoint.
     */
    public String getPartyid() {
        return partyId;
    }

    public void setPartyid(String partyid) {
        this.partyId = partyid;
    }

    public String getPerpoint() {
        return perPoint;
    }

    public void setPerpoint(String perpoint) {
        this.perPoint = perpoint;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getSlab() {
        return slab;
    }

    public void setSlab(String slab) {
        this.slab = slab;
    }


}
