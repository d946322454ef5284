package com.valrovex.goldmedal.executiveapp.ui.leadGeneration

/**
 * Argument key; the fragment must read it with the same string it was stored under.
 */
private const val ARG_PARAM1 = "param1";
