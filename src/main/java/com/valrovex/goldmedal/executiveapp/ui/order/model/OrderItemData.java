/*
 * Holds one orderable item: its ids, its division, category and subcategory names, and its price,
 * tax, discount and quantity values, mostly kept as strings. Computed money amounts are held as
 * Double, and the ordered quantity is an int. Every accessor just reads or writes a field with no
 * parsing, rounding or validation, so callers must convert the strings and do the arithmetic
 * themselves.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.model;

public class OrderItemData {

	/**
	 * Starts as an empty string, unlike the other String fields, which start as null.
	 */
	String itemid = "";
	String itemcode;
	/**
	 * The ordered quantity, 0 until set. It is the only int field. Stock, approved, unapproved,
	 * box and carton quantities are all strings.
	 */
	int itemQty = 0;
	String divisionid;
	String divisionnm;
	String subcategoryid;
	String subcategorynm;
	String categoryid;
	String categorynm;
	String mrp;
	String taxpercent;
	String taxtype;
	String dlp;
	String unitnm;
	String promotionaldiscount;
	/**
	 * Stock and the other quantity strings below must be parsed by the caller before any numeric
	 * comparison with itemQty.
	 */
	String stockQty;
	String discount;
	String approveQty;
    String unapproveQty;
	String boxQty;
	String cartoonQty;

	/**
	 * These Double wrappers start as null, not 0.0. Unboxing one into a double before its setter
	 * has run throws NullPointerException.
	 */
	Double mrpAmount;
	Double dlpAmount;
	Double discountAmount;
	Double withTaxAmount;
	Double woTaxAmount;
	Double promDiscountAmount;
	Double gstAmount;
	Double appliedPromDiscount;
	String colorName;
	
	public Double getPromDiscountAmount() {
		return promDiscountAmount;
	}

	public void setPromDiscountAmount(Double promDiscountAmount) {
		this.promDiscountAmount = promDiscountAmount;
	}

	public int getItemQty() {
		return itemQty;
	}
	
	public String getItemcode() {
		return itemcode;
	}


	public void setItemQty(int itemQty) {
		this.itemQty = itemQty;
	}

	public String getItemid() {
		return itemid;
	}

	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}

	public void setItemid(String itemid) {
		this.itemid = itemid;
	}

	/**
	 * The accessor is spelled DivisionId while the field is divisionid. Both refer to the same
	 * value.
	 */
	public String getDivisionId() {
		return divisionid;
	}

	public void setDivisionId(String divisionid) {
		this.divisionid = divisionid;
	}

	public String getDivisionnm() {
		return divisionnm;
	}

	public void setDivisionnm(String divisionnm) {
		this.divisionnm = divisionnm;
	}

	public String getSubcategorynm() {
		return subcategorynm;
	}

	/**
	 * The camel-case parameter is stored in the lower-case field subcategoryid, the same one
	 * getSubCategoryId returns.
	 */
	public void setSubCategoryId(String subCategoryId) {
		this.subcategoryid = subCategoryId;
	}
	
	public String getSubCategoryId() {
		return subcategoryid;
	}

	public void setSubcategorynm(String subcategorynm) {
		this.subcategorynm = subcategorynm;
	}

	public String getCategorynm() {
		return categorynm;
	}

	public void setCategorynm(String categorynm) {
		this.categorynm = categorynm;
	}
	
	public String getTaxtype() {
		return taxtype;
	}

	public void setTaxtype(String taxtype) {
		this.taxtype = taxtype;
	}
	
	public String getMrp() {
		return mrp;
	}

	public void setMrp(String mrp) {
		this.mrp = mrp;
	}
	
	public String getDlp() {
		return dlp;
	}

	public void setDlp(String dlp) {
		this.dlp = dlp;
	}

	public String getUnitnm() {
		return unitnm;
	}

	public void setUnitnm(String unitnm) {
		this.unitnm = unitnm;
	}

	public String getTaxpercent() {

		return taxpercent;
	}

	public void setTaxpercent(String taxpercent) {
		this.taxpercent = taxpercent;
	}
	
	public String getPromotionaldiscount() {
		return promotionaldiscount;
	}

	public void setPromotionaldiscount(String promotionaldiscount) {
		this.promotionaldiscount = promotionaldiscount;
	}

	public String getStockQty() {
		return stockQty;
	}

	public void setStockQty(String stockQty) {
		this.stockQty = stockQty;
	}

	/**
	 * getCategoryId and setCategoryId work on the field categoryid.
	 */
	public String getCategoryId() {
		return categoryid;
	}

	public void setCategoryId(String categoryId) {
		this.categoryid = categoryId;
	}
	
	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getApproveQty() {
		return approveQty;
	}

	public void setApproveQty(String approveQty) {
		this.approveQty = approveQty;
	}
	public String getUnapproveQty() {
		return unapproveQty;
	}

	public void setUnapproveQty(String unapproveQty) {
		this.unapproveQty = unapproveQty;
	}

	public String getBoxQty() {
		return boxQty;
	}

	public void setBoxQty(String boxQty) {
		this.boxQty = boxQty;
	}	

	public String getCartoonQty() {
		return cartoonQty;
	}

	public void setCartoonQty(String cartoonQty) {
		this.cartoonQty = cartoonQty;
	}

	public Double getAppliedPromDiscount() {
		return appliedPromDiscount;
	}

	public void setAppliedPromDiscount(Double appliedPromDiscount) {
		this.appliedPromDiscount = appliedPromDiscount;
	}

	/**
	 * The MRP, WO-tax, DLP and GST accessors spell the abbreviation in upper case, while their
	 * fields are mrpAmount, woTaxAmount, dlpAmount and gstAmount. A search by field name will not
	 * find these methods.
	 */
	public Double getMRPAmount() {
		return mrpAmount;
	}

	public void setMRPAmount(Double mrpAmount) {
		this.mrpAmount = mrpAmount;
	}

	public Double getWOTaxAmount() {
		return woTaxAmount;
	}

	/**
	 * The parameter is named wotaxAmount but is stored in woTaxAmount.
	 */
	public void setWOTaxAmount(Double wotaxAmount) {
		this.woTaxAmount = wotaxAmount;
	}

	public Double getWithTaxAmount() {
		return withTaxAmount;
	}

	public void setWithTaxAmount(Double withTaxAmount) {
		this.withTaxAmount = withTaxAmount;
	}

	public Double getDLPAmount() {
		return dlpAmount;
	}

	public void setDLPAmount(Double dlpAmount) {
		this.dlpAmount = dlpAmount;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
	}

	public Double getGSTAmount() {
		return gstAmount;
	}

	public void setGSTAmount(Double gstAmount) {
		this.gstAmount = gstAmount;
	}
	

	public String getColorName() {
		return colorName;
	}

	public void setColorName(String colorName) {
		this.colorName = colorName;
	}
}
