/*
 * Holds one nearby organisation: its id, name, category fields, coordinates and a distance from
 * the current location. All are strings, set and read through plain accessors.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class NearByOrgModel {


    private String orgId;
    private String orgname;
    private String orgCat;
    private String catId;
    /**
     * Latitude and longitude are kept as text, so map or distance code must parse them before use;
     * orglan holds the second coordinate.
     */
    private String orglat;
    private String orglan;

    /**
     * Nothing here computes the distance; it is whatever string a caller stored with the setter.
     */
    private String distanceFromCurrentLocation;

    public String getDistanceFromCurrentLocation() {
        return distanceFromCurrentLocation;
    }

    public void setDistanceFromCurrentLocation(String distanceFromCurrentLocation) {
        this.distanceFromCurrentLocation = distanceFromCurrentLocation;
    }


    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getOrgCat() {
        return orgCat;
    }

    public void setOrgCat(String orgCat) {
        this.orgCat = orgCat;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getOrglat() {
        return orglat;
    }

    public void setOrglat(String orglat) {
        this.orglat = orglat;
    }

    public String getOrglan() {
        return orglan;
    }

    public void setOrglan(String orglan) {
        this.orglan = orglan;
    }

}
