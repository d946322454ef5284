/*
 * Describes one visit in an executive's history: check-in and check-out times, the organisation
 * visited with its category and ids, a serial number, the dcr text and a distance.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class ExecHistoryModel {
    /**
     * Times are kept as the strings received, so the caller must parse them to order visits or
     * compute durations.
     */
    private String checkInTime;
    private String checkOutTime;
    private String orgCate;
    /**
     * orgCatId and orgCate are stored independently, so nothing keeps the id and the category name
     * consistent.
     */
    private String orgCatId;
    private String slno;
    private String orgId;
    private String orgName;
    private String dcr;
    /**
     * distnce is also text; this class fixes no unit and nothing computes it from the times.
     */
    private String distnce;

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getDcr() {
        return dcr;
    }

    public String getDistnce() {
        return distnce;
    }

    public String getOrgCatId() {
        return orgCatId;
    }

    public String getOrgCate() {
        return orgCate;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getSlno() {
        return slno;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public void setDcr(String dcr) {
        this.dcr = dcr;
    }

    public void setDistnce(String distnce) {
        this.distnce = distnce;
    }

    public void setOrgCatId(String orgCatId) {
        this.orgCatId = orgCatId;
    }

    public void setOrgCate(String orgCate) {
        this.orgCate = orgCate;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setSlno(String slno) {
        this.slno = slno;
    }
}
