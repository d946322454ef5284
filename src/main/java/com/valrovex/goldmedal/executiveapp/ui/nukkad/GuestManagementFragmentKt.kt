/*
 * File-private constants: an argument key, four status codes numbered 1 to 4, and a permission
 * request code.
 */
package com.valrovex.goldmedal.executiveapp.ui.nukkad

private const val ARG_GUEST_DATA = "guest_data"

private const val STATUS_CHECKED_IN = 1
private const val STATUS_PENDING = 2
private const val STATUS_INTERESTED = 3
private const val STATUS_TOTAL = 4
private const val MY_PERMISSIONS_REQUEST_CALL_PHONE = 111
