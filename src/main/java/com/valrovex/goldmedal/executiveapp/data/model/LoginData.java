/*
 * Holds the profile of a signed-in user as plain strings with getters and setters, plus a login
 * flag. No method validates or derives anything, so each getter returns exactly what the last
 * setter stored. The fields cover account identity, executive and reporting-line details, branch
 * details and firm details. Every field except ExecSlno and isLogin starts as null.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class LoginData {



    /**
     * Account identity values. Nothing here checks them, and each stays null until its setter
     * runs.
     */
    private String uniquekey, usernm, userlogid, usercat;

    /**
     * Starts as an empty string rather than null, so getExecSlno returns "" on a fresh instance
     * and callers can compare or concatenate it without a null check.
     */
    private String ExecSlno="";
    /**
     * These capitalised names differ from the lowercase setter parameters, which is why those
     * setters assign without this: the parameter does not shadow the field.
     */
    private String ExName, Designation, ExMobile, ExHead, ExHeadMobile, DOB, Branchnm, BranchNumber, BranchAddress, ImmediateHead, ImmediateHeadMob, WorkingArea, JoiningDate, BranchEmail, LastLogin;



    private String branchid;



    /**
     * These are package-private rather than private, so classes in the same package can read and
     * write them directly, bypassing getMonileNo, getGSTNO and getFirmName.
     */
    String mobileNo, gstNo, firmName;

    private String userEmailId;

    /**
     * False on a new instance; only setLogin changes it.
     */
    boolean isLogin=false;



    public String getUniquekey() {
        return uniquekey;
    }

    public void setUniquekey(String uniquekey) {
        this.uniquekey = uniquekey;
    }

    public String getUsernm() {
        return usernm;
    }

    public void setUsernm(String usernm) {
        this.usernm = usernm;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        this.isLogin = login;
    }

    /**
     * The accessor pair is named MonileNo while the field is mobileNo, so a bean-style mapper
     * keyed on accessor names sees the property as monileNo.
     */
    public String getMonileNo() {
        return mobileNo;
    }

    public void setMonileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * The GSTNO accessors are backed by gstNo; bean naming keeps the property name as GSTNO,
     * because its first two letters are uppercase.
     */
    public String getGSTNO() {
        return gstNo;
    }

    public void setGSTNO(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }


    public String getUserlogid() {
        return userlogid;
    }

    public void setUserlogid(String userlogid) {
        this.userlogid = userlogid;
    }

    public String getUsercat() {
        return usercat;
    }

    public void setUsercat(String usercat) {
        this.usercat = usercat;
    }

    public String getUserEmailId() {
        return userEmailId;
    }

    public void setUserEmailId(String userEmailId) {
        this.userEmailId = userEmailId;
    }

    public String getJoiningDate() {
        return JoiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        JoiningDate = joiningDate;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getLastLogin() {
        return LastLogin;
    }

    public void setLastLogin(String lastLogin) {
        LastLogin = lastLogin;
    }

    public String getBranchAddress() {
        return BranchAddress;
    }

    public void setBranchAddress(String branchAddress) {
        BranchAddress = branchAddress;
    }

    public String getBranchEmail() {
        return BranchEmail;
    }

    public void setBranchEmail(String branchEmail) {
        BranchEmail = branchEmail;
    }

    public String getImmediateHead() {
        return ImmediateHead;
    }

    public void setImmediateHead(String immediateHead) {
        ImmediateHead = immediateHead;
    }

    public String getImmediateHeadMob() {
        return ImmediateHeadMob;
    }

    public void setImmediateHeadMob(String immediateHeadMob) {
        ImmediateHeadMob = immediateHeadMob;
    }

    public String getBranchNumber() {
        return BranchNumber;
    }

    public void setBranchNumber(String branchNumber) {
        BranchNumber = branchNumber;
    }

    public String getBranchnm() {
        return Branchnm;
    }

    public void setBranchnm(String branchnm) {
        Branchnm = branchnm;
    }

    public String getWorkingArea() {
        return WorkingArea;
    }

    public void setWorkingArea(String workingArea) {
        WorkingArea = workingArea;
    }

    public String getBranchid() {
        return branchid;
    }

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }

    public String getExecSlno() {
        return ExecSlno;
    }

    public void setExecSlno(String execSlno) {
        ExecSlno = execSlno;
    }

    public String getExName() {
        return ExName;
    }

    public void setExName(String exName) {
        ExName = exName;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getExMobile() {
        return ExMobile;
    }

    public void setExMobile(String exMobile) {
        ExMobile = exMobile;
    }

    public String getExHead() {
        return ExHead;
    }

    public void setExHead(String exHead) {
        ExHead = exHead;
    }

    public String getExHeadMobile() {
        return ExHeadMobile;
    }

    public void setExHeadMobile(String exHeadMobile) {
        ExHeadMobile = exHeadMobile;
    }
}
