/*
 * Pairs a team member's name with a latitude and a longitude. All three are kept as strings
 * exactly as passed in, with no parsing or range check.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class TeamExecutiveLocation {
    private String executiveName;
    private String latitude;
    private String longitude;

    /**
     * Arguments go in the order name, latitude, longitude. The compiler cannot tell the two
     * coordinate strings apart, so swapping them goes unnoticed.
     */
    public TeamExecutiveLocation(String executiveName, String latitude, String longitude) {
        this.executiveName = executiveName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getExecutiveName() {
        return executiveName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setExecutiveName(String executiveName) {
        this.executiveName = executiveName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
