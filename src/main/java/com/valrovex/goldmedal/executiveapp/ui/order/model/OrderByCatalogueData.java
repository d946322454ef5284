/*
 * Represents one entry in a mixed catalogue list, either a section header or an item row, told
 * apart by isRow(). createSection fills section and subCatImage, and createRow fills itemName and
 * itemCode. Whichever fields the chosen factory does not set stay null.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.model;

public class OrderByCatalogueData {
	private String section;
	String subCatImage, itemCode, itemName;
	private boolean isRow;

	/**
	 * Takes the name first and the code second, the reverse of the field order.
	 */
	public static OrderByCatalogueData createRow(String  itemName, String itemCode) {
		OrderByCatalogueData obcd = new OrderByCatalogueData();
		obcd.itemCode = itemCode;
		obcd.itemName = itemName;
		obcd.isRow = true;
		return obcd;
	}

	public static OrderByCatalogueData createSection(String section, String subCatImage) {
		OrderByCatalogueData obcd = new OrderByCatalogueData();
		obcd.section = section;
		obcd.subCatImage = subCatImage;
		obcd.isRow = false;
		return obcd;
	}

	public String getItemCode() {
		return itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public String getSection() {
		return section;
	}

	public String getSubCatImage() {
		return subCatImage;
	}

	public boolean isRow() {
		return isRow;
	}
}
