/*
 * Records one invoice line for a division item: invoice number, invoice date and quantity, all as
 * text.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class DivItemsDetailsModel {
    private String invoiceno;
    private String invoicedate;
    private String quantity;

    /**
     * This is the only constructor, so every instance is created with all three values; quantity
     * is kept as a string and is not parsed.
     */
    public DivItemsDetailsModel(String invoiceno, String invoicedate, String quantity) {
        this.invoiceno = invoiceno;
        this.invoicedate = invoicedate;
        this.quantity = quantity;
    }

    public String getInvoicedate() {
        return invoicedate;
    }

    public String getInvoiceno() {
        return invoiceno;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setInvoicedate(String invoicedate) {
        this.invoicedate = invoicedate;
    }

    public void setInvoiceno(String invoiceno) {
        this.invoiceno = invoiceno;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
