package com.valrovex.goldmedal.executiveapp.data.model;

/**
 * One row of a report list (payments, dispatches, pending orders, ledgers, notes, documents,
 * schemes and the like), filled by hand with setters. Each report sets only the fields it shows;
 * the rest stay null (slNo stays 0).
 */
public class ReportData {

    private String invoiceNo;
    private String invoiceDate;
    private String invoiceTime;
    private String invAmnt;
    private String lrNo;
    private String division;
    private String transporterName;
    private String pdf;
    private String amount;
    private String percentage;
    private String instrumentType;
    private String status;
    private String recieptNo;
    private String partyName;
    private String poNum;
    private String poDate;
    private String logStatus;
    private String orderStatus;
    private int slNo;
    private String adjustedAmnt;
    private String pendingQty;
    private String itemName;
    private String schemeName;
    private String schemetype;
    private String fromDate;
    private String toDate;
    private String imageUrl;
    private String credit_debitReferenceno;
    private String credit_debitAmount;
    private String credit_debitDate;
    private String credit_debitLedgerdec;
    private String creditDebitDownload;
    private String credit_debitType;
    private String docType;
    private String code;
    private String techName;
    private String policyName;
    private String brandName;
    private String rangeName;
    private String outStandingAmnt;
    private String dueDays;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public String getInvAmnt() {
        return invAmnt;
    }

    public void setInvAmnt(String invAmnt) {
        this.invAmnt = invAmnt;
    }

    public String getLrNo() {
        return lrNo;
    }

    public void setLrNo(String lrNo) {
        this.lrNo = lrNo;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getTransporterName() {
        return transporterName;
    }

    public void setTransporterName(String transporterName) {
        this.transporterName = transporterName;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(String instrumentType) {
        this.instrumentType = instrumentType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRecieptNo(String recieptNo) {
        this.recieptNo = recieptNo;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getPoNum() {
        return poNum;
    }

    public void setPoNum(String poNum) {
        this.poNum = poNum;
    }

    public String getPoDate() {
        return poDate;
    }

    public void setPoDate(String poDate) {
        this.poDate = poDate;
    }

    public String getLogStatus() {
        return logStatus;
    }

    public void setLogStatus(String logStatus) {
        this.logStatus = logStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getSlNo() {
        return slNo;
    }

    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    public String getAdjustedAmnt() {
        return adjustedAmnt;
    }

    public void setAdjustedAmnt(String adjustedAmnt) {
        this.adjustedAmnt = adjustedAmnt;
    }

    public String getPendingQty() {
        return pendingQty;
    }

    public void setPendingQty(String pendingQty) {
        this.pendingQty = pendingQty;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getSchemetype() {
        return schemetype;
    }

    public void setSchemetype(String schemetype) {
        this.schemetype = schemetype;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCredit_debitReferenceno() {
        return credit_debitReferenceno;
    }

    public void setCredit_debitReferenceno(String credit_debitReferenceno) {
        this.credit_debitReferenceno = credit_debitReferenceno;
    }

    public String getCredit_debitAmount() {
        return credit_debitAmount;
    }

    public void setCredit_debitAmount(String credit_debitAmount) {
        this.credit_debitAmount = credit_debitAmount;
    }

    public String getCredit_debitDate() {
        return credit_debitDate;
    }

    public void setCredit_debitDate(String credit_debitDate) {
        this.credit_debitDate = credit_debitDate;
    }

    public String getCredit_debitLedgerdec() {
        return credit_debitLedgerdec;
    }

    public void setCredit_debitLedgerdec(String credit_debitLedgerdec) {
        this.credit_debitLedgerdec = credit_debitLedgerdec;
    }

    public String getCreditDebitDownload() {
        return creditDebitDownload;
    }

    public void setCreditDebitDownload(String creditDebitDownload) {
        this.creditDebitDownload = creditDebitDownload;
    }

    public String getCredit_debitType() {
        return credit_debitType;
    }

    public void setCredit_debitType(String credit_debitType) {
        this.credit_debitType = credit_debitType;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTechName() {
        return techName;
    }

    public void setTechName(String techName) {
        this.techName = techName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getRangeName() {
        return rangeName;
    }

    public void setRangeName(String rangeName) {
        this.rangeName = rangeName;
    }

    public String getOutStandingAmnt() {
        return outStandingAmnt;
    }

    public void setOutStandingAmnt(String outStandingAmnt) {
        this.outStandingAmnt = outStandingAmnt;
    }

    public String getDueDays() {
        return dueDays;
    }

    public void setDueDays(String dueDays) {
        this.dueDays = dueDays;
    }
}
