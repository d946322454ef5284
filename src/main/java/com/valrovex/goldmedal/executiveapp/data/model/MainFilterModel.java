/*
 * Describes one filter group, made of a title, a list of subtitle options and a selection flag. It
 * also publishes the numeric codes and list positions that identify the five filter kinds.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

import java.util.ArrayList;

public class MainFilterModel {

    String title,sub;

    ArrayList<String> subtitles=new ArrayList<>();

    public ArrayList<String> getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(ArrayList<String> subtitles) {
        this.subtitles = subtitles;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each INDEX_ value is its matching code minus one; for example, PERIOD 5 pairs with
     * INDEX_PERIOD 4.
     */
    public static int DISTRICT=1,AREA=2,EXECUTIVE=3,BRANCH=4,PERIOD=5;

    public  static int INDEX_DISTRICT=0,INDEX_AREA=1,INDEX_EXECUTIVE=2,INDEX_BRANCH=3,INDEX_PERIOD=4;

    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }

    boolean selected;

    public void setSub(String sub) {
        this.sub = sub;
    }
}
