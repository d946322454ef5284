/*
 * Flat holder of fifteen String fields for one entry, each with a plain getter and setter and no
 * other logic. Quantities, prices and amounts are Strings, so values such as balanceQty and amount
 * are stored as given and never recomputed here from the other quantity fields. The fields are
 * package-private, so same-package code can change them without going through the setters.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class ComboSchemeData{

    /**
     * No initializers: each field is null until it is set, so any getter can return null.
     */
    String comboCategory;
    String productName;
    String productQty;
    String comboName;
    String comboId;
    String comboRangeName;
    String comboPrice;
    String comboSelectedQty;
    String comboPreOrderedQty;
    /**
     * Not kept in step with comboSelectedQty, comboPreOrderedQty or the other quantity fields;
     * changing those leaves this value as it was.
     */
    String balanceQty;
    String amount;
    /**
     * Upper-case name kept as is. Its accessors are getDLP and setDLP, just as pendingQTY has
     * getPendingQTY and setPendingQTY.
     */
    String DLP;
    String pendingQTY;
    String purchasedQty;
    String receivedQty;


    public String getAmount() {
        return amount;
    }

    public String getBalanceQty() {
        return balanceQty;
    }

    public String getComboCategory() {
        return comboCategory;
    }

    public String getComboId() {
        return comboId;
    }

    public String getComboName() {
        return comboName;
    }

    public String getComboPreOrderedQty() {
        return comboPreOrderedQty;
    }

    public String getComboPrice() {
        return comboPrice;
    }

    public String getComboRangeName() {
        return comboRangeName;
    }

    public String getComboSelectedQty() {
        return comboSelectedQty;
    }

    public String getDLP() {
        return DLP;
    }

    public String getPendingQTY() {
        return pendingQTY;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductQty() {
        return productQty;
    }

    public String getPurchasedQty() {
        return purchasedQty;
    }

    public String getReceivedQty() {
        return receivedQty;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalanceQty(String balanceQty) {
        this.balanceQty = balanceQty;
    }

    public void setComboCategory(String comboCategory) {
        this.comboCategory = comboCategory;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public void setComboPreOrderedQty(String comboPreOrderedQty) {
        this.comboPreOrderedQty = comboPreOrderedQty;
    }

    public void setComboPrice(String comboPrice) {
        this.comboPrice = comboPrice;
    }

    public void setComboRangeName(String comboRangeName) {
        this.comboRangeName = comboRangeName;
    }

    public void setComboSelectedQty(String comboSelectedQty) {
        this.comboSelectedQty = comboSelectedQty;
    }

    public void setDLP(String DLP) {
        this.DLP = DLP;
    }

    public void setPendingQTY(String pendingQTY) {
        this.pendingQTY = pendingQTY;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    public void setPurchasedQty(String purchasedQty) {
        this.purchasedQty = purchasedQty;
    }

    public void setReceivedQty(String receivedQty) {
        this.receivedQty = receivedQty;
    }
}
