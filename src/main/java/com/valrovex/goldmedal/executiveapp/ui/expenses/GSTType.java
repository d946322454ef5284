package com.valrovex.goldmedal.executiveapp.ui.expenses;

// To manage the mutiple gst(cgst, sgst and igst)
enum GSTType {
    /**
     * A value holds one choice, and NO_GST is the untaxed case.
     */
    NO_GST, IGST, CGST
}
