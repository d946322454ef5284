package com.valrovex.goldmedal.executiveapp.ui.inspection

/**
 * Bundle keys for the serial and reference numbers that the list row click passes in.
 */
private const val ARG_SL_NO = "sl_no"
private const val ARG_REF_NO = "ref_no"
