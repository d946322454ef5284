/*
 * Holds one dealer's contact record as plain strings: party name, address, contact person, mobile,
 * e-mail and GST number. Each value is read and written through its own getter and setter, with no
 * checks or formatting.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class DealerContactData {
    /**
     * Every field starts null and stays null until its setter runs, because no constructor fills
     * them.
     */
    private String partynm;
    private String address;
    private String contactperson;
    private String mobile;
    private String emailid;
    private String gstno;

    public String getAddress() {
        return address;
    }

    public String getContactperson() {
        return contactperson;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getGstno() {
        return gstno;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPartynm() {
        return partynm;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactperson(String contactperson) {
        this.contactperson = contactperson;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public void setGstno(String gstno) {
        this.gstno = gstno;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPartynm(String partynm) {
        this.partynm = partynm;
    }
}
