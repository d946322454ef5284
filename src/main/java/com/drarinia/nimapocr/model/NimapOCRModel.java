package com.drarinia.nimapocr.model;

import android.util.Log;

/**
 * The fields read from a visiting card. Every field starts as "" and is never null, so callers
 * may call isEmpty on any of them. extraInfo holds all the recognized text, one line per line.
 */
public class NimapOCRModel {

    private static final String TAG = "NimapOCRModel";

    public String name = "";
    public String designation = "";
    public String companyName = "";
    public String email = "";
    public String mobileNumber = "";
    public String alternativeNumber = "";
    public String address = "";
    public String extraInfo = "";

    /**
     * Writes every field to the log.
     */
    public void printOCR() {
        Log.d(TAG, "name: " + name + "\ndesignation: " + designation + "\ncompanyName: " + companyName
                + "\nemail: " + email + "\nmobileNumber: " + mobileNumber + "\nalternativeNumber: " + alternativeNumber
                + "\naddress: " + address + "\nextraInfo: " + extraInfo);
    }
}
