/*
 * Holds one row of scheme results, each as a string: display name, branch, division, cin, total
 * and bonus sales, and point, bonus point and total point figures.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class JalsaSchemeData {
    /**
     * These fields are package-private, so same-package code can fill them without the setters.
     */
    String displayName;
    String branchName;
    String division;
    String cin;
    /**
     * totalsale and bonustotalSale are separate values, kept as text without numeric checks.
     */
    String totalsale;
    String bonustotalSale;
    String point;
    String bonusPoint;
    /**
     * totalPoint is stored as given. Nothing here adds point and bonusPoint to produce it, so the
     * three can disagree if they are set separately.
     */
    String totalPoint;

    public String getBonusPoint() {
        return bonusPoint;
    }

    public String getBonustotalSale() {
        return bonustotalSale;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCin() {
        return cin;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDivision() {
        return division;
    }

    public String getPoint() {
        return point;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public String getTotalsale() {
        return totalsale;
    }

    public void setBonusPoint(String bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public void setBonustotalSale(String bonustotalSale) {
        this.bonustotalSale = bonustotalSale;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCin(String cin) {
        this.cin = cin;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setTotalsale(String totalsale) {
        this.totalsale = totalsale;
    }
}
