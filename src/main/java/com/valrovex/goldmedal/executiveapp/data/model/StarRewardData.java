package com.valrovex.goldmedal.executiveapp.data.model;

/**
 * One division's star reward figures: last and current year sales (all and trade), the divamt
 * threshold, the bonus percentages, and the target, shortfall and bonus amounts the rewards
 * screen works out. Built by hand with setters. The fields are public because the row views read
 * them directly; the amounts start at 0.0, so a division that earns no bonus shows none.
 */
public class StarRewardData {

    public String division;
    public Double lstyrsales = 0.0;
    public Double curryrsales = 0.0;
    public Double lstyrsalestrade = 0.0;
    public Double curryrsalestrade = 0.0;
    public Double divamt = 0.0;
    public Double bonusper = 0.0;
    public Double addBonusper = 0.0;
    public Double targetAmount = 0.0;
    public Double shortFallAmount = 0.0;
    public Double bonusAmount = 0.0;
    public Double addBonusAmount = 0.0;

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public Double getLstyrsales() {
        return lstyrsales;
    }

    public void setLstyrsales(Double lstyrsales) {
        this.lstyrsales = lstyrsales;
    }

    public Double getCurryrsales() {
        return curryrsales;
    }

    public void setCurryrsales(Double curryrsales) {
        this.curryrsales = curryrsales;
    }

    public Double getLstyrsalestrade() {
        return lstyrsalestrade;
    }

    public void setLstyrsalestrade(Double lstyrsalestrade) {
        this.lstyrsalestrade = lstyrsalestrade;
    }

    public Double getCurryrsalestrade() {
        return curryrsalestrade;
    }

    public void setCurryrsalestrade(Double curryrsalestrade) {
        this.curryrsalestrade = curryrsalestrade;
    }

    public Double getDivamt() {
        return divamt;
    }

    public void setDivamt(Double divamt) {
        this.divamt = divamt;
    }

    public Double getBonusper() {
        return bonusper;
    }

    public void setBonusper(Double bonusper) {
        this.bonusper = bonusper;
    }

    public Double getAddBonusper() {
        return addBonusper;
    }

    public void setAddBonusper(Double addBonusper) {
        this.addBonusper = addBonusper;
    }

    public Double getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(Double targetAmount) {
        this.targetAmount = targetAmount;
    }

    public Double getShortFallAmount() {
        return shortFallAmount;
    }

    public void setShortFallAmount(Double shortFallAmount) {
        this.shortFallAmount = shortFallAmount;
    }

    public void setBonusAmount(Double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setAddBonusAmount(Double addBonusAmount) {
        this.addBonusAmount = addBonusAmount;
    }
}
