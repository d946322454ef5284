package com.valrovex.goldmedal.executiveapp.data.model;

import java.io.Serializable;

/**
 * One scheduled visit or DCR entry. Mapped by Gson, so the field names are the JSON keys. The
 * distances are metres as text. Serializable, because the DCR detail screen gets the list through
 * its arguments.
 */
public class ScheduledVisitsModel implements Serializable {

    private String organizationname;
    private String partycatname;
    private String date;
    private String time;
    private String contactmodename;
    private String contactperson;
    private String productcatname;
    private String purposename;
    private String priority;
    private String remark;
    private String reason;
    private String status;
    private String addressname;
    private String systemdistance;
    private String journeydistance;

    public String getOrganizationname() {
        return organizationname;
    }

    public String getPartycatname() {
        return partycatname;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getContactmodename() {
        return contactmodename;
    }

    public String getContactperson() {
        return contactperson;
    }

    public String getProductcatname() {
        return productcatname;
    }

    public String getPurposename() {
        return purposename;
    }

    public String getPriority() {
        return priority;
    }

    public String getRemark() {
        return remark;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public String getAddressname() {
        return addressname;
    }

    public String getSystemdistance() {
        return systemdistance;
    }

    public String getJourneydistance() {
        return journeydistance;
    }
}
