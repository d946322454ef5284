/*
 * Declares a file-private string constant naming the is_manager key.
 */
package com.valrovex.goldmedal.executiveapp.ui.travels

private const val IS_MANAGER = "is_manager"
