package com.valrovex.goldmedal.executiveapp.data.model;

/**
 * One party's scheme report, with the download links for the report with and without amounts.
 * Built by hand with setters from the scheme download reply.
 */
public class SchemeDownload {

    private String partynm;
    private String withamturl;
    private String withoutamturl;

    public String getPartynm() {
        return partynm;
    }

    public void setPartynm(String partynm) {
        this.partynm = partynm;
    }

    public String getWithamturl() {
        return withamturl;
    }

    public void setWithamturl(String withamturl) {
        this.withamturl = withamturl;
    }

    public String getWithoutamturl() {
        return withoutamturl;
    }

    public void setWithoutamturl(String withoutamturl) {
        this.withoutamturl = withoutamturl;
    }
}
