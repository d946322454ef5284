/*
 * Groups OrderItemData entries under one division header for a sectioned cart. The list is stored
 * and returned by reference, so edits made through the getter change this section.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.model;

import java.util.ArrayList;

public class CartSectionData {
	String divisionHeader;
	private ArrayList<OrderItemData> itemArrayList;

	public CartSectionData(String divisionHeader,
			ArrayList<OrderItemData> itemArrayList) {
		this.divisionHeader = divisionHeader;
		this.itemArrayList  = itemArrayList;

	}
	
	public String getDivisionHeader() {
		return divisionHeader;
	}

	public ArrayList<OrderItemData> getItemArrayList() {
		return itemArrayList;
	}
	
	
}
