/*
 * Holds one video entry's link, images, subject, details and an hour, minute and second, all as
 * strings that start out empty.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class VideoObj {
    /**
     * These fields are package-private, so other classes in this package can read or write them
     * without the setters. Because of the empty defaults, the getters return "" rather than null
     * until something else is assigned. A setter still stores null if it is passed null.
     */
    String videolink="", images="", subject="",details="",hour="",minute="",
            second="";

    public String getDetails() {
        return details;
    }

    public String getHour() {
        return hour;
    }

    public String getImages() {
        return images;
    }

    public String getMinute() {
        return minute;
    }

    public String getSecond() {
        return second;
    }

    public String getSubject() {
        return subject;
    }

    public String getVideolink() {
        return videolink;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setVideolink(String videolink) {
        this.videolink = videolink;
    }
}
