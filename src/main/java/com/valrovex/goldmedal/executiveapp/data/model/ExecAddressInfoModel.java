/*
 * Holds an executive's home and office locations, each as an address with two coordinate strings:
 * homelat/homelan and officelat/officelan.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class ExecAddressInfoModel {
    /**
     * All six values are text. Nothing converts the coordinates to numbers or checks that an
     * address and its coordinates agree, so callers must parse them and handle null when a value
     * is unset.
     */
    private String homeadd;
    private String homelat;
    private String homelan;
    private String officeadd;
    private String officelat;
    private String officelan;

    public String getHomeadd() {
        return homeadd;
    }

    public String getHomelan() {
        return homelan;
    }

    public String getHomelat() {
        return homelat;
    }

    public String getOfficeadd() {
        return officeadd;
    }

    public String getOfficelan() {
        return officelan;
    }

    public String getOfficelat() {
        return officelat;
    }

    public void setHomeadd(String homeadd) {
        this.homeadd = homeadd;
    }

    public void setHomelan(String homelan) {
        this.homelan = homelan;
    }

    public void setHomelat(String homelat) {
        this.homelat = homelat;
    }

    public void setOfficeadd(String officeadd) {
        this.officeadd = officeadd;
    }

    public void setOfficelan(String officelan) {
        this.officelan = officelan;
    }

    public void setOfficelat(String officelat) {
        this.officelat = officelat;
    }
}
