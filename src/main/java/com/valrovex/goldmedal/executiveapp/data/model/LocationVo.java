/*
 * Holds one recorded location: an integer id, a time string, latitude and longitude as text, a
 * Google Maps LatLng, and home and office address strings.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

import com.google.android.gms.maps.model.LatLng;

public class LocationVo {

    /**
     * Defaults to 0 until setmLocId is called.
     */
    private int mLocId;
    private String time;
    /**
     * mLatitude and mLongitude are not linked to mLatLong. Setting either leaves the LatLng
     * unchanged, so callers that need both forms must set them together.
     */
    private String mLatitude;
    private String mLongitude;
    private String mHomeAddress;
    private String mTheOfficeAddress;
    /**
     * Holds a Google Maps LatLng value, which is null until setmLatLong runs.
     */
    private LatLng mLatLong;

    public String getTime() {
        return time;
    }

    public String getmHomeAddress() {
        return mHomeAddress;
    }

    public LatLng getmLatLong() {
        return mLatLong;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public int getmLocId() {
        return mLocId;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public String getmTheOfficeAddress() {
        return mTheOfficeAddress;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setmHomeAddress(String mHomeAddress) {
        this.mHomeAddress = mHomeAddress;
    }

    public void setmLatLong(LatLng mLatLong) {
        this.mLatLong = mLatLong;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLocId(int mLocId) {
        this.mLocId = mLocId;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setmTheOfficeAddress(String mTheOfficeAddress) {
        this.mTheOfficeAddress = mTheOfficeAddress;
    }
}
