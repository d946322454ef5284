/*
 * Holds a flat set of named String values plus five feature flags, each read and written through
 * its own accessor pair that does nothing but store or return that one field. No method reads or
 * changes any field but its own, so setters and getters can be called in any order, and a getter
 * returns whatever the last matching setter stored, or the declared default if none ran. Only code
 * in the same package can call new on the class, after which setters fill the fields and getters
 * hand them out. Nothing is checked or converted: null, empty and repeated values are stored
 * exactly as passed.
 */
package com.valrovex.goldmedal.executiveapp.common;

/**
 * The class does not override equals, hashCode or toString, so two instances with identical field
 * values are unequal under equals, and printing one shows only the class name and hash code.
 */
public class ConfigData {

    /**
     * Stays null until setBaseApi runs; if it is concatenated with + before then, Java renders it
     * as the four letters null rather than failing.
     */
    private String baseApi;
    /**
     * Both version fields are plain Strings, so comparing them with compareTo is lexical:
     * "10".compareTo("9") is negative, putting 10 before 9, unlike numeric order.
     */
    private String versionNumber;
    private String versionCode;
    /**
     * The only field with no access modifier and the only one with a non-default initializer. Code
     * in the same package can read or assign it directly, bypassing the accessors. Because it is a
     * boxed Boolean it can also hold null.
     */
    Boolean forceUpdate = true;
    /**
     * These fields start with a capital letter. Setters below whose parameter differs only in case
     * assign without this., which works because Java names are case-sensitive.
     */
    private String TopProductDealer;
    private String TopProductDistrict;
    private String SalesSummary;
    private String DivisionSalesReport;
    private String DivisionWiseYSA;
    private String YSAreport;
    private String OutstandingReport;
    private String PendingOrders;
    private String PendingOrderDivisionWise;
    private String PendingOrdersPDF;
    /**
     * The spelling OutstndingDivisionWise carries into getOutstndingDivisionWise and
     * setOutstndingDivisionWise. Renaming the field alone leaves the accessors unchanged.
     */
    private String OutstndingDivisionWise;
    private String orderDetails;
    private String dealerDetails;
    private String AgingReport;
    private String creditNote;
    private String creditNoteDetails;
    private String debitNote;
    private String SalesPaymentReport;
    private String SalesPaymentReportDetails;
    private String ValidateCIN;
    /**
     * Because the field is named SetPassword, its accessors come out as getSetPassword and
     * setSetPassword.
     */
    private String SetPassword;
    private String ValidateUserDealer;
    private String VerifyOTP;
    private String Outstanding;
    private String CreditLimit;
    private String LastYearSales;
    /**
     * The spelling organation carries into getOrganation and setOrganation, so a rename must touch
     * the accessors and every caller together.
     */
    private String organation;
    private String placeOrder;
    private String DivisionList;
    private String ActiveScheme;
    private String SchemeDetails;
    private String comboClaim;
    private String PriceList;
    private String DispatchedMaterial;
    private String BrandingImages;
    private String TechnicalSpecification;
    private String DiscoverWorld;
    private String SendFeedback;
    private String SendEnquiry;
    private String SubjectList;
    private String Documents;
    private String Policy;
    private String dcrOrganationList;
    private String insertDCRScheduleExecutive;
    private String executivePresentAbsentList;
    private String executiveSchduleList;
    private String dcrInputExcutive;
    private String executiveDCRList;
    private String exeAttList;
    private String execCheckInCheckOutList;
    private String exeLatLngList;
    private String addExecCheckINCheckOut;
    private String nearByOrgList;
    private String dcrCatandAreaList;
    private String CatalogueList;
    /**
     * This and several fields below begin with get, so their accessors double the prefix, for
     * example getGetOrderDivisionAndCat. JavaBeans introspection then reports the property as
     * getOrderDivisionAndCat.
     */
    private String getOrderDivisionAndCat;
    private String getOrderCatItemDetails;
    private String getOrderItemCatPriceDetails;
    /**
     * netlandingcatwise and netlandinglikeitem are independent of the enableNetLanding flag.
     * Setting or clearing the flag neither checks nor changes these strings.
     */
    private String netlandingcatwise;
    private String netlandinglikeitem;
    private String getOrderItemDetails;
    private String analyticsDataadd;
    private String getLatLong;
    private String addLatLong;
    private String insertDCRExecutive;
    private String forgetMpin;
    private String mpinchecks;
    private String mpinadd;
    private String orgAddDetailsExcutive;
    private String employeeContact;
    private String latLonOrganisationList;
    private String latLonOrganationUpdate;
    private String latLonOrganationAdd;
    private String activeDevice;
    private String activeDeviceLogout;
    private String dealerByEx;
    private String exByEx;
    private String executivepresent;
    private String lastPaymentExecutive;
    private String salesandTargetExcutive;
    private String salesExecutive;
    private String pendingOrderDivisionWiseExcutive;
    private String dealerContactExcutive;
    private String salesExcutiveAging;
    private String execpartywiseitemqty;
    private String todmdwdExcutive;
    private String stockAvailibilityExcutive;
    private String itemByDivisionEx;
    private String itemByDivision;
    private String itemByDivisionDetailsEx;
    private String paymentExecutive;
    private String schemeDownloadExcutive;
    private String schemeUploadExcutive;
    private String schemeUploaddetails;
    private String executiveWisePartyMatchSelection;
    private String activeSchemeExecutive;
    private String addsalereturnrequestitem;
    private String salereturnrequestselectexecwise;
    private String salereturnrequestitemshow;
    private String salereturnrequestfinalize;
    private String chequeReturnExecutive;
    private String expenseType;
    /**
     * allpaymenttypedetailslist and allpaymenttypedetails, declared further down, are separate
     * fields that differ only by the list suffix. Each has its own accessor pair, and writing one
     * leaves the other as it was.
     */
    private String allpaymenttypedetailslist;
    private String unplannedExpensesExecutive;
    private String showAllExpensesByExecutive;
    private String expenseAfterDCRFillup;
    private String priceListCatalogue;
    private String blockedParty;
    private String categoryWiseSaleExcutive;
    private String categoryDivisionWise;
    private String divisionWiseExTarget;
    private String categoryWiseFilter;
    private String allpaymenttypedetails;
    private String ledgerAmount;
    private String ledgerAmountDebit;
    private String salesPaymentReportExcutive;

    /**
     * Package-private, so code outside com.valrovex.goldmedal.executiveapp.common cannot create
     * an instance with new. It does no setup, which leaves every field at its declared default:
     * Strings null, primitive flags false, forceUpdate true.
     */
    ConfigData() {
    }

    /**
     * The four flags below are primitive booleans, so they default to false and can never be null,
     * unlike forceUpdate, which starts true and is boxed.
     */
    private boolean showLeadGenerationMenu;

    private boolean usePlacesApi;

    private boolean showWorldcup;

    private boolean enableNetLanding;

    /**
     * The name has no is or get prefix, so java.beans introspection does not treat it as the read
     * method of a usePlacesApi property. Callers reach the value only through this direct call.
     */
    public boolean usePlacesApi() {
        return usePlacesApi;
    }
    /**
     * This setter still follows the set prefix, so introspection sees a write-only usePlacesApi
     * property with no matching reader.
     */
    public void setUsePlacesApi(boolean usePlacesApi) {
        this.usePlacesApi = usePlacesApi;
    }

    /**
     * Like usePlacesApi(), this accessor has no is or get prefix. JavaBeans tools that pair
     * readers and writers by name do not link it to setShowLeadGenerationMenu.
     */
    public boolean showLeadGenerationMenu() {
        return showLeadGenerationMenu;
    }

    public void setShowLeadGenerationMenu(boolean showLeadGenerationMenu) {
        this.showLeadGenerationMenu = showLeadGenerationMenu;
    }

    /**
     * Returns the stored reference as is, which is null before any set. No copy is needed, since
     * String is immutable.
     */
    public String getBaseApi() {
        return baseApi;
    }

    /**
     * Stores the argument untrimmed and unchecked, so an empty string or a value with trailing
     * spaces is kept exactly as given.
     */
    public void setBaseApi(String baseApi) {
        this.baseApi = baseApi;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    /**
     * Accepts any text. Nothing here requires digits or a dotted form, so "abc" is stored like any
     * other value.
     */
    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * The parameter name differs from the field, so the this. prefix here is optional. A caller
     * parsing the result with Integer.parseInt gets a NumberFormatException for non-numeric text
     * such as "abc".
     */
    public void setVersionCode(String version_Code) {
        this.versionCode = version_Code;
    }

    /**
     * Returns true by default. If setForceUpdate(null) ran, unboxing the result in a condition
     * such as if (getForceUpdate()) throws NullPointerException. The get prefix is the JavaBeans
     * form for a boxed Boolean, because is applies only to primitive boolean.
     */
    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    /**
     * Takes a boxed Boolean, so null is accepted and replaces the default true. Passing a
     * primitive false autoboxes to Boolean.FALSE.
     */
    public void setForceUpdate(Boolean force_upDate) {
        this.forceUpdate = force_upDate;
    }

    /**
     * Its matching setter, setTopProductDealer, sits further down, after the PendingOrders pair.
     * The order of methods in the class has no effect on behaviour.
     */
    public String getTopProductDealer() {
        return TopProductDealer;
    }

    /**
     * java.beans decapitalization leaves a name alone when its first two letters are uppercase, so
     * the property name comes out as YSAreport, matching the field.
     */
    public String getYSAreport() {
        return YSAreport;
    }

    /**
     * The parameter has exactly the field's name, so this. is required. Without it the line would
     * assign the parameter to itself, and the field would stay null.
     */
    public void setYSAreport(String YSAreport) {
        this.YSAreport = YSAreport;
    }

    public String getOutstandingReport() {
        return OutstandingReport;
    }

    /**
     * Same as setYSAreport: the parameter shadows the field, and only the this. prefix makes the
     * value reach the field.
     */
    public void setOutstandingReport(String OutstandingReport) {
        this.OutstandingReport = OutstandingReport;
    }

    public String getPendingOrders() {
        return PendingOrders;
    }

    /**
     * The parameter shadows the field PendingOrders, so this. is what stores the argument.
     * Removing it compiles but leaves getPendingOrders returning null.
     */
    public void setPendingOrders(String PendingOrders) {
        this.PendingOrders = PendingOrders;
    }

    /**
     * The field name starts with T and the parameter with t, so they are different variables and
     * the plain assignment targets the field. Renaming the parameter to TopProductDealer would
     * turn this into a self-assignment.
     */
    public void setTopProductDealer(String topProductDealer) {
        TopProductDealer = topProductDealer;
    }

    public String getTopProductDistrict() {
        return TopProductDistrict;
    }

    /**
     * Relies on the same case difference as setTopProductDealer. topProductDistrict is the
     * parameter and TopProductDistrict is the field.
     */
    public void setTopProductDistrict(String topProductDistrict) {
        TopProductDistrict = topProductDistrict;
    }

    public String getSalesSummary() {
        return SalesSummary;
    }

    public void setSalesSummary(String salesSummary) {
        SalesSummary = salesSummary;
    }

    public String getDivisionSalesReport() {
        return DivisionSalesReport;
    }

    public void setDivisionSalesReport(String divisionSalesReport) {
        DivisionSalesReport = divisionSalesReport;
    }

    public String getDivisionWiseYSA() {
        return DivisionWiseYSA;
    }

    /**
     * This setter uses a parameter spelled like its field, so this. is needed here, unlike the
     * neighbouring setters for the other capitalized fields.
     */
    public void setDivisionWiseYSA(String DivisionWiseYSA) {
        this.DivisionWiseYSA = DivisionWiseYSA;
    }

    public String getPendingOrderDivisionWise() {
        return PendingOrderDivisionWise;
    }

    public void setPendingOrderDivisionWise(String pendingOrderDivisionWise) {
        PendingOrderDivisionWise = pendingOrderDivisionWise;
    }

    /**
     * PendingOrders and PendingOrdersPDF are separate fields. Setting one does not fill the other.
     */
    public String getPendingOrdersPDF() {
        return PendingOrdersPDF;
    }

    public void setPendingOrdersPDF(String pendingOrdersPDF) {
        PendingOrdersPDF = pendingOrdersPDF;
    }

    public String getOutstndingDivisionWise() {
        return OutstndingDivisionWise;
    }

    public void setOutstndingDivisionWise(String outstndingDivisionWise) {
        OutstndingDivisionWise = outstndingDivisionWise;
    }

    public String getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(String orderDetails) {
        this.orderDetails = orderDetails;
    }

    public String getDealerDetails() {
        return dealerDetails;
    }

    public void setDealerDetails(String dealerDetails) {
        this.dealerDetails = dealerDetails;
    }

    public String getAgingReport() {
        return AgingReport;
    }

    /**
     * Assigns without this. because the lower-case parameter agingReport does not shadow the
     * capitalized field AgingReport.
     */
    public void setAgingReport(String agingReport) {
        AgingReport = agingReport;
    }

    /**
     * The getter for creditNoteDetails comes before the one for creditNote. The two fields are
     * independent, so their order here does not matter.
     */
    public String getCreditNoteDetails() {
        return creditNoteDetails;
    }

    public void setCreditNoteDetails(String creditNoteDetails) {
        this.creditNoteDetails = creditNoteDetails;
    }

    public String getCreditNote() {
        return creditNote;
    }

    public void setCreditNote(String creditNote) {
        this.creditNote = creditNote;
    }

    public String getDebitNote() {
        return debitNote;
    }

    public void setDebitNote(String debitNote) {
        this.debitNote = debitNote;
    }

    public String getSalesPaymentReport() {
        return SalesPaymentReport;
    }

    public void setSalesPaymentReport(String salesPaymentReport) {
        SalesPaymentReport = salesPaymentReport;
    }

    public String getSalesPaymentReportDetails() {
        return SalesPaymentReportDetails;
    }

    public void setSalesPaymentReportDetails(String salesPaymentReportDetails) {
        SalesPaymentReportDetails = salesPaymentReportDetails;
    }

    public String getValidateCIN() {
        return ValidateCIN;
    }

    public void setValidateCIN(String validateCIN) {
        ValidateCIN = validateCIN;
    }

    /**
     * The getter name is formed from the field SetPassword, which is why the word set appears
     * after get.
     */
    public String getSetPassword() {
        return SetPassword;
    }

    /**
     * The doubled set in the name comes from the field SetPassword. The plain assignment works
     * because setPassword and SetPassword differ in case.
     */
    public void setSetPassword(String setPassword) {
        SetPassword = setPassword;
    }

    public String getValidateUserDealer() {
        return ValidateUserDealer;
    }

    public void setValidateUserDealer(String validateUserDealer) {
        ValidateUserDealer = validateUserDealer;
    }

    public String getVerifyOTP() {
        return VerifyOTP;
    }

    public void setVerifyOTP(String verifyOTP) {
        VerifyOTP = verifyOTP;
    }

    public String getOutstanding() {
        return Outstanding;
    }

    public void setOutstanding(String outstanding) {
        Outstanding = outstanding;
    }

    public String getCreditLimit() {
        return CreditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        CreditLimit = creditLimit;
    }

    public String getLastYearSales() {
        return LastYearSales;
    }

    public void setLastYearSales(String lastYearSales) {
        LastYearSales = lastYearSales;
    }

    /**
     * Reads the field spelled organation. A caller writing getOrganisation will not compile
     * against this class.
     */
    public String getOrganation() {
        return organation;
    }

    public void setOrganation(String organation) {
        this.organation = organation;
    }

    public String getPlaceOrder() {
        return placeOrder;
    }

    public void setPlaceOrder(String placeOrder) {
        this.placeOrder = placeOrder;
    }

    public String getDivisionList() {
        return DivisionList;
    }

    public void setDivisionList(String divisionList) {
        DivisionList = divisionList;
    }

    public String getActiveScheme() {
        return ActiveScheme;
    }

    public void setActiveScheme(String activeScheme) {
        ActiveScheme = activeScheme;
    }

    public String getSchemeDetails() {
        return SchemeDetails;
    }

    public void setSchemeDetails(String schemeDetails) {
        SchemeDetails = schemeDetails;
    }

    public String getComboClaim() {
        return comboClaim;
    }

    public void setComboClaim(String comboClaim) {
        this.comboClaim = comboClaim;
    }

    public String getPriceList() {
        return PriceList;
    }

    public void setPriceList(String priceList) {
        PriceList = priceList;
    }

    public String getDispatchedMaterial() {
        return DispatchedMaterial;
    }

    public void setDispatchedMaterial(String dispatchedMaterial) {
        DispatchedMaterial = dispatchedMaterial;
    }

    public String getBrandingImages() {
        return BrandingImages;
    }

    public void setBrandingImages(String brandingImages) {
        BrandingImages = brandingImages;
    }

    public String getTechnicalSpecification() {
        return TechnicalSpecification;
    }

    public void setTechnicalSpecification(String technicalSpecification) {
        TechnicalSpecification = technicalSpecification;
    }

    public String getDiscoverWorld() {
        return DiscoverWorld;
    }

    public void setDiscoverWorld(String discoverWorld) {
        DiscoverWorld = discoverWorld;
    }

    public String getSendFeedback() {
        return SendFeedback;
    }

    public void setSendFeedback(String sendFeedback) {
        SendFeedback = sendFeedback;
    }

    public String getSendEnquiry() {
        return SendEnquiry;
    }

    public void setSendEnquiry(String sendEnquiry) {
        SendEnquiry = sendEnquiry;
    }

    public String getSubjectList() {
        return SubjectList;
    }

    public void setSubjectList(String subjectList) {
        SubjectList = subjectList;
    }

    public String getDocuments() {
        return Documents;
    }

    public void setDocuments(String documents) {
        Documents = documents;
    }

    public String getPolicy() {
        return Policy;
    }

    public void setPolicy(String policy) {
        Policy = policy;
    }

    public String getDcrOrganationList() {
        return dcrOrganationList;
    }

    public void setDcrOrganationList(String dcrOrganationList) {
        this.dcrOrganationList = dcrOrganationList;
    }

    public String getInsertDCRScheduleExecutive() {
        return insertDCRScheduleExecutive;
    }

    public void setInsertDCRScheduleExecutive(String insertDCRScheduleExecutive) {
        this.insertDCRScheduleExecutive = insertDCRScheduleExecutive;
    }

    public String getExecutivePresentAbsentList() {
        return executivePresentAbsentList;
    }

    public void setExecutivePresentAbsentList(String executivePresentAbsentList) {
        this.executivePresentAbsentList = executivePresentAbsentList;
    }

    public String getExecutiveSchduleList() {
        return executiveSchduleList;
    }

    public void setExecutiveSchduleList(String executiveSchduleList) {
        this.executiveSchduleList = executiveSchduleList;
    }

    public String getDcrInputExcutive() {
        return dcrInputExcutive;
    }

    public void setDcrInputExcutive(String dcrInputExcutive) {
        this.dcrInputExcutive = dcrInputExcutive;
    }

    public String getExecutiveDCRList() {
        return executiveDCRList;
    }

    public void setExecutiveDCRList(String executiveDCRList) {
        this.executiveDCRList = executiveDCRList;
    }

    public String getExeAttList() {
        return exeAttList;
    }

    public void setExeAttList(String exeAttList) {
        this.exeAttList = exeAttList;
    }

    public String getExeLatLngList() {
        return exeLatLngList;
    }

    public void setExeLatLngList(String exeLatLngList) {
        this.exeLatLngList = exeLatLngList;
    }

    public String getExecCheckInCheckOutList() {
        return execCheckInCheckOutList;
    }

    public void setExecCheckInCheckOutList(String execCheckInCheckOutList) {
        this.execCheckInCheckOutList = execCheckInCheckOutList;
    }

    public String getAddExecCheckINCheckOut() {
        return addExecCheckINCheckOut;
    }

    public void setAddExecCheckINCheckOut(String addExecCheckINCheckOut) {
        this.addExecCheckINCheckOut = addExecCheckINCheckOut;
    }

    public String getNearByOrgList() {
        return nearByOrgList;
    }

    public void setNearByOrgList(String nearByOrgList) {
        this.nearByOrgList = nearByOrgList;
    }

    public String getDcrCatandAreaList() {
        return dcrCatandAreaList;
    }

    public void setDcrCatandAreaList(String dcrCatandAreaList) {
        this.dcrCatandAreaList = dcrCatandAreaList;
    }

    public String getCatalogueList() {
        return CatalogueList;
    }

    public void setCatalogueList(String catalogueList) {
        CatalogueList = catalogueList;
    }

    /**
     * The doubled get comes from the field name getOrderDivisionAndCat. The method returns that
     * field, not the result of any request.
     */
    public String getGetOrderDivisionAndCat() {
        return getOrderDivisionAndCat;
    }

    /**
     * The name is the set prefix plus the field name getOrderDivisionAndCat. It only stores the
     * string.
     */
    public void setGetOrderDivisionAndCat(String getOrderDivisionAndCat) {
        this.getOrderDivisionAndCat = getOrderDivisionAndCat;
    }

    public String getGetOrderCatItemDetails() {
        return getOrderCatItemDetails;
    }

    public void setGetOrderCatItemDetails(String getOrderCatItemDetails) {
        this.getOrderCatItemDetails = getOrderCatItemDetails;
    }

    public String getGetOrderItemCatPriceDetails() {
        return getOrderItemCatPriceDetails;
    }

    public void setGetOrderItemCatPriceDetails(String getOrderItemCatPriceDetails) {
        this.getOrderItemCatPriceDetails = getOrderItemCatPriceDetails;
    }

    /**
     * Returns the string regardless of isEnableNetLanding(). Nothing in the class ties the two
     * together.
     */
    public String getNetlandingcatwise() {
        return netlandingcatwise;
    }

    public void setNetlandingcatwise(String netlandingcatwise) {
        this.netlandingcatwise = netlandingcatwise;
    }

    public String getNetlandinglikeitem() {
        return netlandinglikeitem;
    }

    public void setNetlandinglikeitem(String netlandinglikeitem) {
        this.netlandinglikeitem = netlandinglikeitem;
    }

    public String getGetOrderItemDetails() {
        return getOrderItemDetails;
    }

    public void setGetOrderItemDetails(String getOrderItemDetails) {
        this.getOrderItemDetails = getOrderItemDetails;
    }

    public String getAnalyticsDataadd() {
        return analyticsDataadd;
    }

    public void setAnalyticsDataadd(String analyticsDataadd) {
        this.analyticsDataadd = analyticsDataadd;
    }

    /**
     * Despite the doubled get, this is a plain field read of getLatLong. The method does no lookup
     * of a position.
     */
    public String getGetLatLong() {
        return getLatLong;
    }

    public void setGetLatLong(String getLatLong) {
        this.getLatLong = getLatLong;
    }

    public String getAddLatLong() {
        return addLatLong;
    }

    /**
     * Stores the addLatLong string only. It is independent of getLatLong, latLonOrganationAdd and
     * the other position-related fields.
     */
    public void setAddLatLong(String addLatLong) {
        this.addLatLong = addLatLong;
    }

    public String getInsertDCRExecutive() {
        return insertDCRExecutive;
    }

    public void setInsertDCRExecutive(String insertDCRExecutive) {
        this.insertDCRExecutive = insertDCRExecutive;
    }

    /**
     * The three mpin fields forgetMpin, mpinchecks and mpinadd each keep their own value, and none
     * of the accessors reads another.
     */
    public String getForgetMpin() {
        return forgetMpin;
    }

    public void setForgetMpin(String forgetMpin) {
        this.forgetMpin = forgetMpin;
    }

    public String getMpinchecks() {
        return mpinchecks;
    }

    public void setMpinchecks(String mpinchecks) {
        this.mpinchecks = mpinchecks;
    }

    public String getMpinadd() {
        return mpinadd;
    }

    public void setMpinadd(String mpinadd) {
        this.mpinadd = mpinadd;
    }

    public String getOrgAddDetailsExcutive() {
        return orgAddDetailsExcutive;
    }

    public void setOrgAddDetailsExcutive(String orgAddDetailsExcutive) {
        this.orgAddDetailsExcutive = orgAddDetailsExcutive;
    }

    public String getEmployeeContact() {
        return employeeContact;
    }

    public void setEmployeeContact(String employeeContact) {
        this.employeeContact = employeeContact;
    }

    /**
     * latLonOrganisationList is spelled with an s, while latLonOrganationUpdate and
     * latLonOrganationAdd below are not. Callers must match each spelling exactly.
     */
    public String getLatLonOrganisationList() {
        return latLonOrganisationList;
    }

    public void setLatLonOrganisationList(String latLonOrganisationList) {
        this.latLonOrganisationList = latLonOrganisationList;
    }

    public String getLatLonOrganationUpdate() {
        return latLonOrganationUpdate;
    }

    public void setLatLonOrganationUpdate(String latLonOrganationUpdate) {
        this.latLonOrganationUpdate = latLonOrganationUpdate;
    }

    public String getLatLonOrganationAdd() {
        return latLonOrganationAdd;
    }

    public void setLatLonOrganationAdd(String latLonOrganationAdd) {
        this.latLonOrganationAdd = latLonOrganationAdd;
    }

    public String getActiveDevice() {
        return activeDevice;
    }


    public void setActiveDevice(String activeDevice) {
        this.activeDevice = activeDevice;
    }

    public String getActiveDeviceLogout() {
        return activeDeviceLogout;
    }

    /**
     * The parameter is capitalized while the field is not. Because they differ in case the names
     * do not clash, and the this. prefix is optional.
     */
    public void setActiveDeviceLogout(String ActiveDeviceLogout) {
        this.activeDeviceLogout = ActiveDeviceLogout;
    }

    public String getDealerByEx() {
        return dealerByEx;
    }

    public void setDealerByEx(String dealerByEx) {
        this.dealerByEx = dealerByEx;
    }

    /**
     * exByEx and dealerByEx are separate fields, so a value stored for one is not visible through
     * the other.
     */
    public String getExByEx() {
        return exByEx;
    }

    public void setExByEx(String exByEx) {
        this.exByEx = exByEx;
    }

    public String getExecutivepresent() {
        return executivepresent;
    }

    public void setExecutivepresent(String executivepresent) {
        this.executivepresent = executivepresent;
    }

    public String getLastPaymentExecutive() {
        return lastPaymentExecutive;
    }

    public void setLastPaymentExecutive(String lastPaymentExecutive) {
        this.lastPaymentExecutive = lastPaymentExecutive;
    }

    public String getSalesandTargetExcutive() {
        return salesandTargetExcutive;
    }

    public void setSalesandTargetExcutive(String salesandTargetExcutive) {
        this.salesandTargetExcutive = salesandTargetExcutive;
    }

    public String getSalesExecutive() {
        return salesExecutive;
    }

    public void setSalesExecutive(String salesExecutive) {
        this.salesExecutive = salesExecutive;
    }

    public String getPendingOrderDivisionWiseExcutive() {
        return pendingOrderDivisionWiseExcutive;
    }

    public void setPendingOrderDivisionWiseExcutive(String pendingOrderDivisionWiseExcutive) {
        this.pendingOrderDivisionWiseExcutive = pendingOrderDivisionWiseExcutive;
    }

    public String getDealerContactExcutive() {
        return dealerContactExcutive;
    }

    public void setDealerContactExcutive(String dealerContactExcutive) {
        this.dealerContactExcutive = dealerContactExcutive;
    }

    public String getSalesExcutiveAging() {
        return salesExcutiveAging;
    }

    public void setSalesExcutiveAging(String salesExcutiveAging) {
        this.salesExcutiveAging = salesExcutiveAging;
    }

    public String getExecpartywiseitemqty() {
        return execpartywiseitemqty;
    }

    public void setExecpartywiseitemqty(String execpartywiseitemqty) {
        this.execpartywiseitemqty = execpartywiseitemqty;
    }

    public String getTodmdwdExcutive() {
        return todmdwdExcutive;
    }

    public void setTodmdwdExcutive(String todmdwdExcutive) {
        this.todmdwdExcutive = todmdwdExcutive;
    }

    /**
     * The spelling stockAvailibilityExcutive carries into both accessor names, and a rename must
     * change all three together.
     */
    public String getStockAvailibilityExcutive() {
        return stockAvailibilityExcutive;
    }

    public void setStockAvailibilityExcutive(String stockAvailibilityExcutive) {
        this.stockAvailibilityExcutive = stockAvailibilityExcutive;
    }

    public String getItemByDivisionEx() {
        return itemByDivisionEx;
    }

    public void setItemByDivisionEx(String itemByDivisionEx) {
        this.itemByDivisionEx = itemByDivisionEx;
    }

    /**
     * itemByDivision and itemByDivisionEx are independent fields, and a third,
     * itemByDivisionDetailsEx, follows. Setting one leaves the others null until their own setters
     * run.
     */
    public String getItemByDivision() {
        return itemByDivision;
    }

    public void setItemByDivision(String itemByDivision) {
        this.itemByDivision = itemByDivision;
    }

    public String getItemByDivisionDetailsEx() {
        return itemByDivisionDetailsEx;
    }

    public void setItemByDivisionDetailsEx(String itemByDivisionDetailsEx) {
        this.itemByDivisionDetailsEx = itemByDivisionDetailsEx;
    }

    public String getPaymentExecutive() {
        return paymentExecutive;
    }

    public void setPaymentExecutive(String paymentExecutive) {
        this.paymentExecutive = paymentExecutive;
    }

    public String getSchemeDownloadExcutive() {
        return schemeDownloadExcutive;
    }

    public void setSchemeDownloadExcutive(String schemeDownloadExcutive) {
        this.schemeDownloadExcutive = schemeDownloadExcutive;
    }

    public String getSchemeUploadExcutive() {
        return schemeUploadExcutive;
    }

    public void setSchemeUploadExcutive(String schemeUploadExcutive) {
        this.schemeUploadExcutive = schemeUploadExcutive;
    }

    /**
     * schemeUploaddetails is a separate field from schemeUploadExcutive. Each has its own accessor
     * pair.
     */
    public String getSchemeUploaddetails() {
        return schemeUploaddetails;
    }

    public void setSchemeUploaddetails(String schemeUploaddetails) {
        this.schemeUploaddetails = schemeUploaddetails;
    }

    public String getExecutiveWisePartyMatchSelection() {
        return executiveWisePartyMatchSelection;
    }

    public void setExecutiveWisePartyMatchSelection(String executiveWisePartyMatchSelection) {
        this.executiveWisePartyMatchSelection = executiveWisePartyMatchSelection;
    }

    public String getActiveSchemeExecutive() {
        return activeSchemeExecutive;
    }

    public void setActiveSchemeExecutive(String activeSchemeExecutive) {
        this.activeSchemeExecutive = activeSchemeExecutive;
    }

    public String getAddsalereturnrequestitem() {
        return addsalereturnrequestitem;
    }

    public void setAddsalereturnrequestitem(String addsalereturnrequestitem) {
        this.addsalereturnrequestitem = addsalereturnrequestitem;
    }

    /**
     * The sale-return fields addsalereturnrequestitem, salereturnrequestselectexecwise,
     * salereturnrequestitemshow and salereturnrequestfinalize are stored separately. Nothing here
     * enforces any order for setting them.
     */
    public String getSalereturnrequestselectexecwise() {
        return salereturnrequestselectexecwise;
    }

    public void setSalereturnrequestselectexecwise(String salereturnrequestselectexecwise) {
        this.salereturnrequestselectexecwise = salereturnrequestselectexecwise;
    }

    public String getSalereturnrequestitemshow() {
        return salereturnrequestitemshow;
    }

    public void setSalereturnrequestitemshow(String salereturnrequestitemshow) {
        this.salereturnrequestitemshow = salereturnrequestitemshow;
    }

    public String getSalereturnrequestfinalize() {
        return salereturnrequestfinalize;
    }

    public void setSalereturnrequestfinalize(String salereturnrequestfinalize) {
        this.salereturnrequestfinalize = salereturnrequestfinalize;
    }

    public String getChequeReturnExecutive() {
        return chequeReturnExecutive;
    }

    public void setChequeReturnExecutive(String chequeReturnExecutive) {
        this.chequeReturnExecutive = chequeReturnExecutive;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    /**
     * Returns the field with the list suffix. getAllpaymenttypedetails further down returns a
     * different field.
     */
    public String getAllpaymenttypedetailslist() {
        return allpaymenttypedetailslist;
    }

    public void setAllpaymenttypedetailslist(String allpaymenttypedetailslist) {
        this.allpaymenttypedetailslist = allpaymenttypedetailslist;
    }

    public String getUnplannedExpensesExecutive() {
        return unplannedExpensesExecutive;
    }

    public void setUnplannedExpensesExecutive(String unplannedExpensesExecutive) {
        this.unplannedExpensesExecutive = unplannedExpensesExecutive;
    }

    public String getShowAllExpensesByExecutive() {
        return showAllExpensesByExecutive;
    }

    public void setShowAllExpensesByExecutive(String showAllExpensesByExecutive) {
        this.showAllExpensesByExecutive = showAllExpensesByExecutive;
    }

    public String getExpenseAfterDCRFillup() {
        return expenseAfterDCRFillup;
    }

    public void setExpenseAfterDCRFillup(String expenseAfterDCRFillup) {
        this.expenseAfterDCRFillup = expenseAfterDCRFillup;
    }

    public String getPriceListCatalogue() {
        return priceListCatalogue;
    }

    public void setPriceListCatalogue(String priceListCatalogue) {
        this.priceListCatalogue = priceListCatalogue;
    }

    public String getBlockedParty() {
        return blockedParty;
    }

    public void setBlockedParty(String blockedParty) {
        this.blockedParty = blockedParty;
    }

    public String getCategoryWiseSaleExcutive() {
        return categoryWiseSaleExcutive;
    }

    public void setCategoryWiseSaleExcutive(String categoryWiseSaleExcutive) {
        this.categoryWiseSaleExcutive = categoryWiseSaleExcutive;
    }

    public String getCategoryDivisionWise() {
        return categoryDivisionWise;
    }

    public void setCategoryDivisionWise(String categoryDivisionWise) {
        this.categoryDivisionWise = categoryDivisionWise;
    }

    public String getDivisionWiseExTarget() {
        return divisionWiseExTarget;
    }

    public void setDivisionWiseExTarget(String divisionWiseExTarget) {
        this.divisionWiseExTarget = divisionWiseExTarget;
    }

    public String getCategoryWiseFilter() {
        return categoryWiseFilter;
    }

    public void setCategoryWiseFilter(String categoryWiseFilter) {
        this.categoryWiseFilter = categoryWiseFilter;
    }

    /**
     * Reads allpaymenttypedetails, not allpaymenttypedetailslist. Swapping the two accessors
     * returns the other field's value with no error.
     */
    public String getAllpaymenttypedetails() {
        return allpaymenttypedetails;
    }

    public void setAllpaymenttypedetails(String allpaymenttypedetails) {
        this.allpaymenttypedetails = allpaymenttypedetails;
    }

    /**
     * ledgerAmount and ledgerAmountDebit are stored separately, and nothing combines or compares
     * them.
     */
    public String getLedgerAmount() {
        return ledgerAmount;
    }

    public void setLedgerAmount(String ledgerAmount) {
        this.ledgerAmount = ledgerAmount;
    }
    public String getLedgerAmountDebit() {
        return ledgerAmountDebit;
    }

    public void setLedgerAmountDebit(String ledgerAmountDebit) {
        this.ledgerAmountDebit = ledgerAmountDebit;
    }
    /**
     * This is the third sales-payment field, alongside SalesPaymentReport and
     * SalesPaymentReportDetails. The three hold independent values.
     */
    public String getSalesPaymentReportExcutive() {
        return salesPaymentReportExcutive;
    }

    public void setSalesPaymentReportExcutive(String salesPaymentReportExcutive) {
        this.salesPaymentReportExcutive = salesPaymentReportExcutive;
    }
    /**
     * Uses the is prefix, so JavaBeans introspection pairs it with setShowWorldcup as a readable
     * and writable boolean property, unlike usePlacesApi().
     */
    public boolean isShowWorldcup() {
        return showWorldcup;
    }

    /**
     * Any boolean is accepted, and the field keeps its default of false until this setter runs.
     */
    public void setShowWorldcup(boolean showWorldcup) {
        this.showWorldcup = showWorldcup;
    }


    /**
     * Like isShowWorldcup, the is prefix makes this a standard JavaBeans reader for
     * enableNetLanding.
     */
    public boolean isEnableNetLanding() {
        return enableNetLanding;
    }

    /**
     * Changes only the flag. The netlandingcatwise and netlandinglikeitem strings keep whatever
     * values were set before.
     */
    public void setEnableNetLanding(boolean enableNetLanding) {
        this.enableNetLanding = enableNetLanding;
    }
}
