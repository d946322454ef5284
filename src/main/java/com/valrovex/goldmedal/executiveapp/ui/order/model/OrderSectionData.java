/*
 * Pairs a division header with its OrderHomeData items for a sectioned order list. The list passed
 * in is kept by reference and returned as is.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.model;

import java.util.ArrayList;

public class OrderSectionData {
	String divisionHeader;
	private ArrayList<OrderHomeData> itemArrayList;

	public OrderSectionData(String divisionHeader,
			ArrayList<OrderHomeData> itemArrayList) {
		this.divisionHeader = divisionHeader;
		this.itemArrayList  = itemArrayList;

	}
	
	public String getDivisionHeader() {
		return divisionHeader;
	}

	public ArrayList<OrderHomeData> getItemArrayList() {
		return itemArrayList;
	}
	
	
}
