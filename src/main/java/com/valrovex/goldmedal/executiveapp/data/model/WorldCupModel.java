/*
 * Holds one dealer's entry: a name, a contact number, a sale amount, three predictions, and a
 * chance-to-win percentage and amount, each kept as a string. Only the default constructor exists,
 * so every field starts null. Values arrive one by one through the setters and are read back
 * unchanged through the getters.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class WorldCupModel {

    private String dealerName;
    private String contactNo;
    private String saleAmt;
    private String winnerPrediction;
    private String semiFinalPrediction;
    private String leagueMatchPrediction;
    /**
     * chanceToWinPer and chanceToWinAmt are stored separately. Neither is derived from the other
     * or from saleAmt here, so changing one leaves the others as they were.
     */
    private String chanceToWinPer;
    private String chanceToWinAmt;

    public String getChanceToWinAmt() {
        return chanceToWinAmt;
    }

    public String getChanceToWinPer() {
        return chanceToWinPer;
    }

    /**
     * contactNo is kept as text, so leading zeros or a plus sign come back exactly as they were
     * set.
     */
    public String getContactNo() {
        return contactNo;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getLeagueMatchPrediction() {
        return leagueMatchPrediction;
    }

    public String getSaleAmt() {
        return saleAmt;
    }

    public String getSemiFinalPrediction() {
        return semiFinalPrediction;
    }

    public String getWinnerPrediction() {
        return winnerPrediction;
    }
    public void setChanceToWinAmt(String chanceToWinAmt) {
        this.chanceToWinAmt = chanceToWinAmt;
    }

    public void setChanceToWinPer(String chanceToWinPer) {
        this.chanceToWinPer = chanceToWinPer;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setLeagueMatchPrediction(String leagueMatchPrediction) {
        this.leagueMatchPrediction = leagueMatchPrediction;
    }

    public void setSaleAmt(String saleAmt) {
        this.saleAmt = saleAmt;
    }

    public void setSemiFinalPrediction(String semiFinalPrediction) {
        this.semiFinalPrediction = semiFinalPrediction;
    }

    public void setWinnerPrediction(String winnerPrediction) {
        this.winnerPrediction = winnerPrediction;
    }
}
