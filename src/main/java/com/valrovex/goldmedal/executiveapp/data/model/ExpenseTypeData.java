/*
 * Pairs an expense type's serial number with its name.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

import androidx.annotation.NonNull;

public class ExpenseTypeData {
    private String slno;
    private String expensename;

    public String getExpensename() {
        return expensename;
    }

    public String getSlno() {
        return slno;
    }

    public void setExpensename(String expensename) {
        this.expensename = expensename;
    }

    public void setSlno(String slno) {
        this.slno = slno;
    }

    /**
     * Returns expensename exactly as last set, so any adapter that renders items by toString shows
     * the expense name.
     */
    @NonNull
    @Override
    public String toString() {
        return expensename;
    }
}
