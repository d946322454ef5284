/*
 * Holds one team member's attendance record as eleven text values: a name, an attendance value, an
 * in time and an out time, a latitude, longitude and address for each of those two times, and
 * working hours. The constructor fills every field in one call, and each field then has its own
 * getter and setter so the record can be changed one piece at a time. Nothing is parsed or
 * validated. Times, coordinates and hours stay as the strings passed in, null included.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class TeamAttendance {

    private String executiveName;
    private String attendance;
    private String attendanceTime;
    private String outTime;
    private String inLatitude;
    private String inLongitude;
    private String outLatitude;
    private String outLongitude;
    private String inTimeAddress;
    private String OutTimeAddress;
    private String workingHrs;

    /**
     * Arguments are stored in the order given with no checks. All eleven are Strings, so swapping
     * two of them, such as inLatitude and inLongitude, still compiles and puts each value in the
     * wrong field without any error.
     */
    public TeamAttendance(String executiveName, String attendance, String attendanceTime, String outTime, String inLatitude, String inLongitude, String outLatitude, String outLongitude, String inTimeAddress, String outTimeAddress, String workingHrs) {
        this.executiveName = executiveName;
        this.attendance = attendance;
        this.attendanceTime = attendanceTime;
        this.outTime = outTime;
        this.inLatitude = inLatitude;
        this.inLongitude = inLongitude;
        this.outLatitude = outLatitude;
        this.outLongitude = outLongitude;
        this.inTimeAddress = inTimeAddress;
        // The field is spelled OutTimeAddress and the parameter outTimeAddress. Java names are
        // case-sensitive, so the parameter does not shadow the field, and the bare name assigns
        // the field.
        OutTimeAddress = outTimeAddress;
        this.workingHrs = workingHrs;
    }

    public String getAttendance() {
        return attendance;
    }

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public String getExecutiveName() {
        return executiveName;
    }

    public String getInLatitude() {
        return inLatitude;
    }

    public String getInLongitude() {
        return inLongitude;
    }

    public String getInTimeAddress() {
        return inTimeAddress;
    }

    public String getOutLatitude() {
        return outLatitude;
    }

    public String getOutLongitude() {
        return outLongitude;
    }

    public String getOutTime() {
        return outTime;
    }

    /**
     * Reads the capitalised OutTimeAddress field, which is the same field the constructor and
     * setOutTimeAddress write.
     */
    public String getOutTimeAddress() {
        return OutTimeAddress;
    }

    public String getWorkingHrs() {
        return workingHrs;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public void setExecutiveName(String executiveName) {
        this.executiveName = executiveName;
    }

    public void setInLatitude(String inLatitude) {
        this.inLatitude = inLatitude;
    }

    public void setInLongitude(String inLongitude) {
        this.inLongitude = inLongitude;
    }

    public void setInTimeAddress(String inTimeAddress) {
        this.inTimeAddress = inTimeAddress;
    }

    public void setOutLatitude(String outLatitude) {
        this.outLatitude = outLatitude;
    }

    public void setOutLongitude(String outLongitude) {
        this.outLongitude = outLongitude;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setOutTimeAddress(String outTimeAddress) {
        OutTimeAddress = outTimeAddress;
    }

    public void setWorkingHrs(String workingHrs) {
        this.workingHrs = workingHrs;
    }
}
