/*
 * Declares bundle argument keys for a scheme detail fragment's cin and scheme type.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme

private const val ARG_CIN = "cin"

private const val ARG_SCHEME_TYPE = "scheme_type"
