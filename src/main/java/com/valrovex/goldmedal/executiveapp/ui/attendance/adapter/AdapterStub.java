/*
 * Empty final class with no members, state or behavior.
 */
package com.valrovex.goldmedal.executiveapp.ui.attendance.adapter;

public final class AdapterStub {}
