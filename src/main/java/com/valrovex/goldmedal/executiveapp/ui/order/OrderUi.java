/*
 * Declares an empty, final class with no members.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

public final class OrderUi {
}
