/*
 * Pairs an enquiry number with its name.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class EnquiryListData {
    /**
     * These fields are package-private, so code in this package can reach them without the
     * setters.
     */
    String enqNo;
    String enqname;

    public EnquiryListData(String enqNo, String enqname) {
        this.enqNo = enqNo;
        this.enqname = enqname;
    }

    public String getEnqNo() {
        return enqNo;
    }

    public String getEnqname() {
        return enqname;
    }

    public void setEnqNo(String enqNo) {
        this.enqNo = enqNo;
    }

    public void setEnqname(String enqname) {
        this.enqname = enqname;
    }

    /**
     * Sets enqname to "" while enqNo stays null, so a blank instance has a non-null name.
     */
    public EnquiryListData(){
        this.enqname = "";
    }
}
