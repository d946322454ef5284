/*
 * Holds one organisation's details: id, name, category id and name, area id and name, address,
 * distance from the current location, and coordinates. Every field is a string, starts as null and
 * changes only through its setter.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class OrgDetails {

    /**
     * Compared with NearByOrgModel this adds area and address, and some names differ only in case,
     * such as catid here against catId there. Copying between the two classes therefore needs each
     * field paired explicitly.
     */
    private String orgid, orgname, catid, catname, areaid, areaname, orgaddress, distanceFromCurrentLocation, orglan, orglat;

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }


    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getOrgaddress() {
        return orgaddress;
    }

    public void setOrgaddress(String orgaddress) {
        this.orgaddress = orgaddress;
    }


    public String getDistanceFromCurrentLocation() {
        return distanceFromCurrentLocation;
    }

    public void setDistanceFromCurrentLocation(String distanceFromCurrentLocation) {
        this.distanceFromCurrentLocation = distanceFromCurrentLocation;
    }

    /**
     * orglan and orglat stay text, so parse them before any distance or map use.
     */
    public String getOrglan() {
        return orglan;
    }

    public void setOrglan(String orglan) {
        this.orglan = orglan;
    }

    public String getOrglat() {
        return orglat;
    }

    public void setOrglat(String orglat) {
        this.orglat = orglat;
    }

}
