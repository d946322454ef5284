package com.valrovex.goldmedal.executiveapp.data.model;

import java.util.ArrayList;

/**
 * Groups combos under one section label, as ui.order.model.OrderSectionData does for the order
 * home screen. The list is kept by reference, so later changes to it show through.
 */
public class SectionData {
    private String sectionLabel;
    private ArrayList<ComboSchemeData> itemArrayList;

    public SectionData(String sectionLabel, ArrayList<ComboSchemeData> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public ArrayList<ComboSchemeData> getItemArrayList() {
        return itemArrayList;
    }
}
