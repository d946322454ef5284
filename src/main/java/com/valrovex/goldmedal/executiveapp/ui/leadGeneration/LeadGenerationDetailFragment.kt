package com.valrovex.goldmedal.executiveapp.ui.leadGeneration

/**
 * Argument key for the serial number; storing and reading must use this string.
 */
private const val ARG_SL_NO = "sl_no";
