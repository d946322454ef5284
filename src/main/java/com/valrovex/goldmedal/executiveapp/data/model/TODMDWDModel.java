package com.valrovex.goldmedal.executiveapp.data.model;

/**
 * One party's TOD, MD and WD amounts for a group, as text, plus the report url. Built by hand in
 * CreateDataAccess.getTODMDWD; groupName comes from the "groupnm" key.
 */
public class TODMDWDModel {

    private String partynm;
    private String groupName;
    private String tod;
    private String md;
    private String wd;
    private String url;

    public String getPartynm() {
        return partynm;
    }

    public void setPartynm(String partynm) {
        this.partynm = partynm;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getTod() {
        return tod;
    }

    public void setTod(String tod) {
        this.tod = tod;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
