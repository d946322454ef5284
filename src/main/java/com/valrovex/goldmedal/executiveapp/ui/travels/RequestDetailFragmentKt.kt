/*
 * Declares file-private string constants naming the is_manager and travel_data keys.
 */
package com.valrovex.goldmedal.executiveapp.ui.travels

private const val IS_MANAGER = "is_manager"
private const val TRAVEL_DATA = "travel_data"
