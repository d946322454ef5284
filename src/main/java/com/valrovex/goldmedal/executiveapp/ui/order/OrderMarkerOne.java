/*
 * An empty final class: no fields, no methods, only the implicit default constructor.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

public final class OrderMarkerOne {}
