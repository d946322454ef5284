/*
 * Holds the strings for one catalogue item together with its category, division and subcategory
 * ids and names, plus a category image and a subcategory url. The setters and getters copy values
 * with no checks or conversion.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.model;

public class OrderHomeData {

	/**
	 * All fields start as null and are package-private, so other classes in this package can read
	 * or write them without going through the accessors.
	 */
	String catid, catnm, divisionid, divisionnm, catimage, subCategoryId, subcategorynm, itemcode, itemnm, subcategoryurl;

	public String getCatid() {
		return catid;
	}

	public String getCatimage() {
		return catimage;
	}

	public String getCatnm() {
		return catnm;
	}

	public String getDivisionid() {
		return divisionid;
	}

	public String getDivisionnm() {
		return divisionnm;
	}

	public String getItemcode() {
		return itemcode;
	}

	public String getItemnm() {
		return itemnm;
	}

	public String getSubCategoryId() {
		return subCategoryId;
	}

	public String getSubcategorynm() {
		return subcategorynm;
	}

	public String getSubcategoryurl() {
		return subcategoryurl;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public void setCatimage(String catimage) {
		this.catimage = catimage;
	}

	public void setCatnm(String catnm) {
		this.catnm = catnm;
	}

	public void setDivisionid(String divisionid) {
		this.divisionid = divisionid;
	}

	public void setDivisionnm(String divisionnm) {
		this.divisionnm = divisionnm;
	}

	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}

	public void setItemnm(String itemnm) {
		this.itemnm = itemnm;
	}

	public void setSubCategoryId(String subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public void setSubcategorynm(String subcategorynm) {
		this.subcategorynm = subcategorynm;
	}

	public void setSubcategoryurl(String subcategoryurl) {
		this.subcategoryurl = subcategoryurl;
	}
}
