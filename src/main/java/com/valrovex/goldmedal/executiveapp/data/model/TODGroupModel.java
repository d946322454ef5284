package com.valrovex.goldmedal.executiveapp.data.model;

import java.io.Serializable;

/**
 * One TOD group (division). Mapped by Gson, so the field names are the JSON keys. Serializable,
 * because the filter dialog gets the list through its arguments, and the dialog's spinner shows
 * each group through toString.
 */
public class TODGroupModel implements Serializable {

    private String groupid;
    private String groupnm;

    public String getGroupid() {
        return groupid;
    }

    public String getGroupnm() {
        return groupnm;
    }

    @Override
    public String toString() {
        return groupnm;
    }
}
