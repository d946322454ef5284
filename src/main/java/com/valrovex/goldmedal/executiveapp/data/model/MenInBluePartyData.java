/*
 * Holds one party's summary for the same points scheme: identifiers, names, type category, home
 * branch, total points, and current and next price entries, each paired with an image string. All
 * values are strings, stored and returned unchanged, and no field is computed from another.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class MenInBluePartyData {

    /**
     * partyId is reached through getPartyid and setPartyid, matching the accessor spelling in
     * MenInBlueData.
     */
    String partyId;
    String cin;
    String name;
    String displayName;
    String typeCat;
    String homeBranch;
    String currentPrice;
    String currentPriceImg;
    String totalPoints;
    String nextPrice;
    String nextPriceImg;

    public String getCurrentPrice() {
        return currentPrice;
    }

    /**
     * These setters take snake_case parameter names but assign to camelCase fields; each stores
     * its argument unchanged.
     */
    public void setCurrentPrice(String current_price) {
        this.currentPrice = current_price;
    }

    public String getCurrentPriceImg() {
        return currentPriceImg;
    }

    public void setCurrentPriceImg(String current_price_img) {
        this.currentPriceImg = current_price_img;
    }

    public String getHomeBranch() {
        return homeBranch;
    }

    public void setHomeBranch(String home_branch) {
        this.homeBranch = home_branch;
    }

    public String getNextPrice() {
        return nextPrice;
    }

    public void setNextPrice(String next_price) {
        this.nextPrice = next_price;
    }

    public String getNextPriceImg() {
        return nextPriceImg;
    }

    public void setNextPriceImg(String next_price_img) {
        this.nextPriceImg = next_price_img;
    }

    /**
     * Total points is text, so comparing it numerically against other point strings needs parsing.
     */
    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String total_points) {
        this.totalPoints = total_points;
    }

    public String getPartyid() {
        return partyId;
    }

    public void setPartyid(String partyid) {
        this.partyId = partyid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCin() {
        return cin;
    }

    public void setCin(String cin) {
        this.cin = cin;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTypeCat() {
        return typeCat;
    }

    public void setTypeCat(String typeCat) {
        this.typeCat = typeCat;
    }



}
