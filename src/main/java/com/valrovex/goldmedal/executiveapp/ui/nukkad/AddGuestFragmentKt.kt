package com.valrovex.goldmedal.executiveapp.ui.nukkad

/**
 * File-private meet id key, so the same-named constant in another file does not clash.
 */
private const val ARG_MEET_ID = "meet_id"
