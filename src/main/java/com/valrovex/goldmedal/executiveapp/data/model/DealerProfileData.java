/*
 * Holds a dealer's profile as one flat set of strings: the dealer's identity and contact details,
 * the firm and its GST number, the assigned executive and that executive's head, the branch with
 * its address and contacts, a state id, and sync and status markers. Each value passes through its
 * getter and setter unchanged, with no validation, parsing or defaults, so every field is null
 * until set. Flags such as issuccess and isblock are kept as strings, so callers compare text
 * rather than booleans.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class DealerProfileData {
    /**
     * status, issuccess and isblock are all free strings; nothing here ties them together or
     * limits their values.
     */
    private String status;
    private String slno;
    private String usernm;
    private String exname;
    private String mobile;
    private String email;
    private String firmname;
    private String gstno;
    private String branchid;
    private String exmobile;
    /**
     * lastsynclead is stored as given, in whatever text form the source supplies; the class does
     * no date handling.
     */
    private String lastsynclead;
    private String issuccess;
    private String branchnm;
    private String branchadd;
    private String exhead;
    private String exheadmobile;
    /**
     * stateid and branchid are identifiers held as text, so any numeric use needs parsing by the
     * caller.
     */
    private String stateid;
    private String branchemail;
    private String branchphone;

    public String getBranchadd() {
        return branchadd;
    }

    public String getBranchemail() {
        return branchemail;
    }

    public String getBranchid() {
        return branchid;
    }

    public String getBranchnm() {
        return branchnm;
    }

    public String getBranchphone() {
        return branchphone;
    }

    public String getEmail() {
        return email;
    }

    public String getExhead() {
        return exhead;
    }

    public String getExheadmobile() {
        return exheadmobile;
    }

    public String getExmobile() {
        return exmobile;
    }

    public String getExname() {
        return exname;
    }

    public String getFirmname() {
        return firmname;
    }

    public String getGstno() {
        return gstno;
    }

    /**
     * Reads isblock, which is declared at the end of the class; in Java, field order does not
     * affect access from methods written above it.
     */
    public String getIsblock() {
        return isblock;
    }

    public String getIssuccess() {
        return issuccess;
    }

    public String getLastsynclead() {
        return lastsynclead;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSlno() {
        return slno;
    }

    public String getStateid() {
        return stateid;
    }

    public String getStatus() {
        return status;
    }

    public String getUsernm() {
        return usernm;
    }

    public void setBranchadd(String branchadd) {
        this.branchadd = branchadd;
    }

    public void setBranchemail(String branchemail) {
        this.branchemail = branchemail;
    }

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }

    public void setBranchnm(String branchnm) {
        this.branchnm = branchnm;
    }

    public void setBranchphone(String branchphone) {
        this.branchphone = branchphone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExhead(String exhead) {
        this.exhead = exhead;
    }

    public void setExheadmobile(String exheadmobile) {
        this.exheadmobile = exheadmobile;
    }

    public void setExmobile(String exmobile) {
        this.exmobile = exmobile;
    }

    public void setExname(String exname) {
        this.exname = exname;
    }

    public void setFirmname(String firmname) {
        this.firmname = firmname;
    }

    public void setGstno(String gstno) {
        this.gstno = gstno;
    }

    public void setIsblock(String isblock) {
        this.isblock = isblock;
    }

    public void setIssuccess(String issuccess) {
        this.issuccess = issuccess;
    }

    public void setLastsynclead(String lastsynclead) {
        this.lastsynclead = lastsynclead;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSlno(String slno) {
        this.slno = slno;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsernm(String usernm) {
        this.usernm = usernm;
    }

    /**
     * Backs getIsblock and setIsblock, and like the other fields it starts null.
     */
    private String isblock;
}
