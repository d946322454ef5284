/*
 * Pairs a division number with its name, and renders as the name when shown through toString.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

import androidx.annotation.NonNull;

public class DivisionData {

    String divNo;
    String divname;

    public DivisionData(String divNo, String divname) {
        this.divNo = divNo;
        this.divname = divname;
    }

    public String getDivNo() {
        return divNo;
    }

    public String getDivname() {
        return divname;
    }

    public void setDivNo(String divNo) {
        this.divNo = divNo;
    }

    public void setDivname(String divname) {
        this.divname = divname;
    }

    @NonNull
    @Override
    public String toString() {
        return divname;
    }

    /**
     * Leaves divNo null but sets divname to "", so toString on a blank instance yields an empty
     * string rather than null.
     */
    public DivisionData(){
        this.divname = "";

    }
}
