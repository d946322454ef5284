/*
 * Pairs an itemName with two lists of strings that are passed to the constructor and can be
 * replaced through setters. Both lists are stored and returned by reference, so edits made outside
 * show through.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

import java.util.ArrayList;

public class ComboCompareData {
    String itemName;
    ArrayList<String> arrItemQuantity;
    ArrayList<String> arrComboName;

    /**
     * The arguments come in the order itemName, arrComboName, arrItemQuantity, which differs from
     * the field order. No check ties the lengths of the two lists together.
     */
    public ComboCompareData(String itemName, ArrayList<String> arrComboName, ArrayList<String> arrItemQuantity) {
        this.itemName = itemName;
        this.arrComboName = arrComboName;
        this.arrItemQuantity = arrItemQuantity;
    }

    public ArrayList<String> getArrComboName() {
        return arrComboName;
    }

    public ArrayList<String> getArrItemQuantity() {
        return arrItemQuantity;
    }

    public String getItemName() {
        return itemName;
    }

    public void setArrComboName(ArrayList<String> arrComboName) {
        this.arrComboName = arrComboName;
    }

    public void setArrItemQuantity(ArrayList<String> arrItemQuantity) {
        this.arrItemQuantity = arrItemQuantity;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
