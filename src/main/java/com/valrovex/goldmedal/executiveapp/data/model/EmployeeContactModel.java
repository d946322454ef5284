package com.valrovex.goldmedal.executiveapp.data.model;

/**
 * One employee contact row, built by hand from the contact list reply. The list screen fills
 * email, landline and mobile with "NA" when the reply has none; department groups the rows.
 */
public class EmployeeContactModel {

    private String department;
    private String contactperson;
    private String workdescription;
    private String email;
    private String landline;
    private String mobile;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getContactperson() {
        return contactperson;
    }

    public void setContactperson(String contactperson) {
        this.contactperson = contactperson;
    }

    public String getWorkdescription() {
        return workdescription;
    }

    public void setWorkdescription(String workdescription) {
        this.workdescription = workdescription;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
