/*
 * Carries one group's target and sales figures as text: an id and a name, a yearly block, a block
 * for each quarter and a block for each calendar month, plus an acceptance flag. Only the default
 * constructor exists, so every field starts null and is filled by setters one field at a time.
 * Each of the four quarters and each of the twelve months has the same five fields: amt,
 * tradesale, projectsale, amts and earnedamt. There is no array or map, so reading all months
 * takes separate getter calls by name. No value is parsed, summed or compared here.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class TodData {
    /**
     * These two fields identify the group the figures belong to. Neither is checked here for null
     * or for uniqueness.
     */
    private String groupId;
    private String groupName;
    /**
     * The yearly block holds target, sales and earned amounts, then trade and project sales.
     * Casing differs between fields, for example yearlyTargetAmt against yearlytradeSale. The
     * accessors follow that casing exactly, as in getYearlytradeSale, so a call written in the
     * expected camel case does not compile.
     */
    private String yearlyTargetAmt;
    private String yearlySalesAmt;
    private String yearlyEarnedAmt;
    private String yearlytradeSale;
    private String yearlyprojectSale;
    /**
     * Quarters q1 to q4 each hold amt, tradesale, projectsale, amts and earnedamt. The amt and
     * amts fields are separate values whose names differ by one letter. Both are Strings, so
     * passing one to the other's setter compiles without warning.
     */
    private String q1amt;
    private String q1tradesale;
    private String q1projectsale;
    private String q1amts;
    /**
     * earnedamt sits beside amt and the sales figures as plain text. This class neither computes
     * nor enforces any relation between them.
     */
    private String q1earnedamt;
    private String q2amt;
    private String q2tradesale;
    private String q2projectsale;
    private String q2amts;
    private String q2earnedamt;
    private String q3amt;
    private String q3tradesale;
    private String q3projectsale;
    private String q3amts;
    private String q3earnedamt;
    private String q4amt;
    private String q4tradesale;
    private String q4projectsale;
    private String q4amts;
    private String q4earnedamt;
    /**
     * There are twelve month blocks, each with the same five fields as a quarter. Declaration
     * order is not calendar order (April, March, May, January, February, then June to December),
     * and the field order inside a month also varies. The accessors reach every field by name, so
     * neither order matters to them.
     */
    private String apramt;
    private String aprtradesale;
    private String aprprojectsale;
    private String apramts;
    private String aprearnedamt;
    private String maramt;
    private String marprojectsale;
    private String maramts;
    private String marearnedamt;
    private String martradesale;
    private String mayamt;
    private String maytradesale;
    private String mayprojectsale;
    private String mayamts;
    private String mayearnedamt;
    private String jantradesale;
    private String janamt;
    private String janprojectsale;
    private String janamts;
    private String janearnedamt;
    private String febamt;
    private String febtradesale;
    private String febprojectsale;
    private String febamts;
    private String febearnedamt;
    private String junprojectsale;
    private String junamts;
    private String junearnedamt;
    private String juntradesale;
    private String junamt;
    private String jultradesale;
    private String julprojectsale;
    private String julamt;
    private String julamts;
    private String julearnedamt;
    private String augamt;
    private String augtradesale;
    private String augprojectsale;
    private String augamts;
    private String augearnedamt;
    private String sepamt;
    private String septradesale;
    private String sepprojectsale;
    private String sepamts;
    private String sepearnedamt;
    private String octamt;
    private String octtradesale;
    private String octprojectsale;
    private String octamts;
    private String octearnedamt;
    private String novamt;
    private String novtradesale;
    private String novprojectsale;
    private String novamts;
    private String novearnedamt;
    private String decamt;
    private String dectradesale;
    private String decprojectsale;
    private String decamts;
    private String decearnedamt;
    /**
     * This flag is a boxed Boolean, so it has three states: null until setAccept is called, then
     * true or false. Unboxing it while it is still null, as in if (data.getAccept()), throws
     * NullPointerException.
     */
    private Boolean isAccept;

    /**
     * Returns isAccept with no default applied. A caller that wants false for the unset case must
     * map null itself, for example with Boolean.TRUE.equals(getAccept()). The field name starts
     * with is, but the accessors are getAccept and setAccept, so no getIsAccept exists.
     */
    public Boolean getAccept() {
        return isAccept;
    }

    /**
     * Each month getter, starting with April here, returns the stored reference as is. That is
     * null if its setter was never called, otherwise the last string set, including an empty one.
     */
    public String getApramt() {
        return apramt;
    }

    public String getApramts() {
        return apramts;
    }

    public String getAprearnedamt() {
        return aprearnedamt;
    }

    public String getAprprojectsale() {
        return aprprojectsale;
    }

    public String getAprtradesale() {
        return aprtradesale;
    }

    /**
     * Getters run alphabetically by month (Apr, Aug, Dec, Feb, Jan, Jul, Jun, Mar, May, Nov, Oct,
     * Sep), not in calendar order. Each month has exactly five getters, so counting them is the
     * quickest way to spot a gap.
     */
    public String getAugamt() {
        return augamt;
    }

    public String getAugamts() {
        return augamts;
    }

    public String getAugearnedamt() {
        return augearnedamt;
    }

    public String getAugprojectsale() {
        return augprojectsale;
    }

    public String getAugtradesale() {
        return augtradesale;
    }

    /**
     * decamt and its neighbours come back exactly as stored. An empty string and null are
     * different results, so a caller checking for a missing figure has to test for both.
     */
    public String getDecamt() {
        return decamt;
    }

    public String getDecamts() {
        return decamts;
    }

    public String getDecearnedamt() {
        return decearnedamt;
    }

    public String getDecprojectsale() {
        return decprojectsale;
    }

    public String getDectradesale() {
        return dectradesale;
    }

    public String getFebamt() {
        return febamt;
    }

    public String getFebamts() {
        return febamts;
    }

    public String getFebearnedamt() {
        return febearnedamt;
    }

    public String getFebprojectsale() {
        return febprojectsale;
    }

    public String getFebtradesale() {
        return febtradesale;
    }

    /**
     * groupId is a String like every figure here, so an id such as 007 keeps its leading zeros.
     * Comparing ids numerically is left to the caller.
     */
    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * No getter in this class computes anything. Each of the 87 String getters returns exactly one
     * field, and getAccept returns the flag.
     */
    public String getJanamt() {
        return janamt;
    }

    public String getJanamts() {
        return janamts;
    }

    public String getJanearnedamt() {
        return janearnedamt;
    }

    public String getJanprojectsale() {
        return janprojectsale;
    }

    public String getJantradesale() {
        return jantradesale;
    }

    public String getJulamt() {
        return julamt;
    }

    public String getJulamts() {
        return julamts;
    }

    public String getJulearnedamt() {
        return julearnedamt;
    }

    public String getJulprojectsale() {
        return julprojectsale;
    }

    public String getJultradesale() {
        return jultradesale;
    }

    public String getJunamt() {
        return junamt;
    }

    public String getJunamts() {
        return junamts;
    }

    public String getJunearnedamt() {
        return junearnedamt;
    }

    public String getJunprojectsale() {
        return junprojectsale;
    }

    public String getJuntradesale() {
        return juntradesale;
    }

    public String getMaramt() {
        return maramt;
    }

    public String getMaramts() {
        return maramts;
    }

    public String getMarearnedamt() {
        return marearnedamt;
    }

    public String getMarprojectsale() {
        return marprojectsale;
    }

    public String getMartradesale() {
        return martradesale;
    }

    public String getMayamt() {
        return mayamt;
    }

    public String getMayamts() {
        return mayamts;
    }

    public String getMayearnedamt() {
        return mayearnedamt;
    }

    public String getMayprojectsale() {
        return mayprojectsale;
    }

    public String getMaytradesale() {
        return maytradesale;
    }

    public String getNovamt() {
        return novamt;
    }

    public String getNovamts() {
        return novamts;
    }

    public String getNovearnedamt() {
        return novearnedamt;
    }

    public String getNovprojectsale() {
        return novprojectsale;
    }

    public String getNovtradesale() {
        return novtradesale;
    }

    public String getOctamt() {
        return octamt;
    }

    public String getOctamts() {
        return octamts;
    }

    public String getOctearnedamt() {
        return octearnedamt;
    }

    public String getOctprojectsale() {
        return octprojectsale;
    }

    public String getOcttradesale() {
        return octtradesale;
    }

    /**
     * The quarter getters follow, five per quarter, in the same amt, amts, earnedamt, projectsale,
     * tradesale order used for the months.
     */
    public String getQ1amt() {
        return q1amt;
    }

    public String getQ1amts() {
        return q1amts;
    }

    public String getQ1earnedamt() {
        return q1earnedamt;
    }

    public String getQ1projectsale() {
        return q1projectsale;
    }

    public String getQ1tradesale() {
        return q1tradesale;
    }

    public String getQ2amt() {
        return q2amt;
    }

    public String getQ2amts() {
        return q2amts;
    }

    public String getQ2earnedamt() {
        return q2earnedamt;
    }

    public String getQ2projectsale() {
        return q2projectsale;
    }

    public String getQ2tradesale() {
        return q2tradesale;
    }

    public String getQ3amt() {
        return q3amt;
    }

    public String getQ3amts() {
        return q3amts;
    }

    public String getQ3earnedamt() {
        return q3earnedamt;
    }

    public String getQ3projectsale() {
        return q3projectsale;
    }

    public String getQ3tradesale() {
        return q3tradesale;
    }

    public String getQ4amt() {
        return q4amt;
    }

    public String getQ4amts() {
        return q4amts;
    }

    public String getQ4earnedamt() {
        return q4earnedamt;
    }

    public String getQ4projectsale() {
        return q4projectsale;
    }

    public String getQ4tradesale() {
        return q4tradesale;
    }

    public String getSepamt() {
        return sepamt;
    }

    public String getSepamts() {
        return sepamts;
    }

    public String getSepearnedamt() {
        return sepearnedamt;
    }

    public String getSepprojectsale() {
        return sepprojectsale;
    }

    public String getSeptradesale() {
        return septradesale;
    }

    /**
     * Yearly getters come last. Nothing ties these values to the sums of the quarters or months,
     * so a yearly figure can disagree with its parts without any error here.
     */
    public String getYearlyEarnedAmt() {
        return yearlyEarnedAmt;
    }

    public String getYearlySalesAmt() {
        return yearlySalesAmt;
    }

    public String getYearlyTargetAmt() {
        return yearlyTargetAmt;
    }

    public String getYearlyprojectSale() {
        return yearlyprojectSale;
    }

    public String getYearlytradeSale() {
        return yearlytradeSale;
    }

    /**
     * Accepts null as well as true or false. Passing null puts the flag back into its unset state.
     */
    public void setAccept(Boolean accept) {
        isAccept = accept;
    }

    /**
     * The setters mirror the getters one for one and store the argument unchanged, with no
     * trimming, format check or numeric validation. A later call simply overwrites the earlier
     * value.
     */
    public void setApramt(String apramt) {
        this.apramt = apramt;
    }

    public void setApramts(String apramts) {
        this.apramts = apramts;
    }

    public void setAprearnedamt(String aprearnedamt) {
        this.aprearnedamt = aprearnedamt;
    }

    public void setAprprojectsale(String aprprojectsale) {
        this.aprprojectsale = aprprojectsale;
    }

    public void setAprtradesale(String aprtradesale) {
        this.aprtradesale = aprtradesale;
    }

    /**
     * Every setter returns void, so calls cannot be chained. Filling a whole object takes one
     * statement per field: 87 String setters plus setAccept.
     */
    public void setAugamt(String augamt) {
        this.augamt = augamt;
    }

    public void setAugamts(String augamts) {
        this.augamts = augamts;
    }

    public void setAugearnedamt(String augearnedamt) {
        this.augearnedamt = augearnedamt;
    }

    public void setAugprojectsale(String augprojectsale) {
        this.augprojectsale = augprojectsale;
    }

    public void setAugtradesale(String augtradesale) {
        this.augtradesale = augtradesale;
    }

    public void setDecamt(String decamt) {
        this.decamt = decamt;
    }

    public void setDecamts(String decamts) {
        this.decamts = decamts;
    }

    public void setDecearnedamt(String decearnedamt) {
        this.decearnedamt = decearnedamt;
    }

    public void setDecprojectsale(String decprojectsale) {
        this.decprojectsale = decprojectsale;
    }

    public void setDectradesale(String dectradesale) {
        this.dectradesale = dectradesale;
    }

    public void setFebamt(String febamt) {
        this.febamt = febamt;
    }

    public void setFebamts(String febamts) {
        this.febamts = febamts;
    }

    public void setFebearnedamt(String febearnedamt) {
        this.febearnedamt = febearnedamt;
    }

    public void setFebprojectsale(String febprojectsale) {
        this.febprojectsale = febprojectsale;
    }

    public void setFebtradesale(String febtradesale) {
        this.febtradesale = febtradesale;
    }

    /**
     * Setting groupId or groupName does not touch any figure. If the object is reused for another
     * group, the previous group's amounts stay in place unless each one is set again.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setJanamt(String janamt) {
        this.janamt = janamt;
    }

    public void setJanamts(String janamts) {
        this.janamts = janamts;
    }

    public void setJanearnedamt(String janearnedamt) {
        this.janearnedamt = janearnedamt;
    }

    public void setJanprojectsale(String janprojectsale) {
        this.janprojectsale = janprojectsale;
    }

    public void setJantradesale(String jantradesale) {
        this.jantradesale = jantradesale;
    }

    public void setJulamt(String julamt) {
        this.julamt = julamt;
    }

    public void setJulamts(String julamts) {
        this.julamts = julamts;
    }

    public void setJulearnedamt(String julearnedamt) {
        this.julearnedamt = julearnedamt;
    }

    public void setJulprojectsale(String julprojectsale) {
        this.julprojectsale = julprojectsale;
    }

    public void setJultradesale(String jultradesale) {
        this.jultradesale = jultradesale;
    }

    public void setJunamt(String junamt) {
        this.junamt = junamt;
    }

    public void setJunamts(String junamts) {
        this.junamts = junamts;
    }

    public void setJunearnedamt(String junearnedamt) {
        this.junearnedamt = junearnedamt;
    }

    public void setJunprojectsale(String junprojectsale) {
        this.junprojectsale = junprojectsale;
    }

    public void setJuntradesale(String juntradesale) {
        this.juntradesale = juntradesale;
    }

    public void setMaramt(String maramt) {
        this.maramt = maramt;
    }

    public void setMaramts(String maramts) {
        this.maramts = maramts;
    }

    public void setMarearnedamt(String marearnedamt) {
        this.marearnedamt = marearnedamt;
    }

    public void setMarprojectsale(String marprojectsale) {
        this.marprojectsale = marprojectsale;
    }

    public void setMartradesale(String martradesale) {
        this.martradesale = martradesale;
    }

    public void setMayamt(String mayamt) {
        this.mayamt = mayamt;
    }

    public void setMayamts(String mayamts) {
        this.mayamts = mayamts;
    }

    public void setMayearnedamt(String mayearnedamt) {
        this.mayearnedamt = mayearnedamt;
    }

    public void setMayprojectsale(String mayprojectsale) {
        this.mayprojectsale = mayprojectsale;
    }

    public void setMaytradesale(String maytradesale) {
        this.maytradesale = maytradesale;
    }

    public void setNovamt(String novamt) {
        this.novamt = novamt;
    }

    public void setNovamts(String novamts) {
        this.novamts = novamts;
    }

    public void setNovearnedamt(String novearnedamt) {
        this.novearnedamt = novearnedamt;
    }

    public void setNovprojectsale(String novprojectsale) {
        this.novprojectsale = novprojectsale;
    }

    public void setNovtradesale(String novtradesale) {
        this.novtradesale = novtradesale;
    }

    public void setOctamt(String octamt) {
        this.octamt = octamt;
    }

    public void setOctamts(String octamts) {
        this.octamts = octamts;
    }

    public void setOctearnedamt(String octearnedamt) {
        this.octearnedamt = octearnedamt;
    }

    public void setOctprojectsale(String octprojectsale) {
        this.octprojectsale = octprojectsale;
    }

    public void setOcttradesale(String octtradesale) {
        this.octtradesale = octtradesale;
    }

    /**
     * A quarter's figures are independent of its months. Updating a month updates neither its
     * quarter nor the yearly block, and the reverse also holds.
     */
    public void setQ1amt(String q1amt) {
        this.q1amt = q1amt;
    }

    public void setQ1amts(String q1amts) {
        this.q1amts = q1amts;
    }

    public void setQ1earnedamt(String q1earnedamt) {
        this.q1earnedamt = q1earnedamt;
    }

    public void setQ1projectsale(String q1projectsale) {
        this.q1projectsale = q1projectsale;
    }

    public void setQ1tradesale(String q1tradesale) {
        this.q1tradesale = q1tradesale;
    }

    public void setQ2amt(String q2amt) {
        this.q2amt = q2amt;
    }

    public void setQ2amts(String q2amts) {
        this.q2amts = q2amts;
    }

    public void setQ2earnedamt(String q2earnedamt) {
        this.q2earnedamt = q2earnedamt;
    }

    public void setQ2projectsale(String q2projectsale) {
        this.q2projectsale = q2projectsale;
    }

    public void setQ2tradesale(String q2tradesale) {
        this.q2tradesale = q2tradesale;
    }

    public void setQ3amt(String q3amt) {
        this.q3amt = q3amt;
    }

    public void setQ3amts(String q3amts) {
        this.q3amts = q3amts;
    }

    public void setQ3earnedamt(String q3earnedamt) {
        this.q3earnedamt = q3earnedamt;
    }

    public void setQ3projectsale(String q3projectsale) {
        this.q3projectsale = q3projectsale;
    }

    public void setQ3tradesale(String q3tradesale) {
        this.q3tradesale = q3tradesale;
    }

    public void setQ4amt(String q4amt) {
        this.q4amt = q4amt;
    }

    public void setQ4amts(String q4amts) {
        this.q4amts = q4amts;
    }

    public void setQ4earnedamt(String q4earnedamt) {
        this.q4earnedamt = q4earnedamt;
    }

    public void setQ4projectsale(String q4projectsale) {
        this.q4projectsale = q4projectsale;
    }

    public void setQ4tradesale(String q4tradesale) {
        this.q4tradesale = q4tradesale;
    }

    public void setSepamt(String sepamt) {
        this.sepamt = sepamt;
    }

    public void setSepamts(String sepamts) {
        this.sepamts = sepamts;
    }

    public void setSepearnedamt(String sepearnedamt) {
        this.sepearnedamt = sepearnedamt;
    }

    public void setSepprojectsale(String sepprojectsale) {
        this.sepprojectsale = sepprojectsale;
    }

    public void setSeptradesale(String septradesale) {
        this.septradesale = septradesale;
    }

    /**
     * The yearly setters are cased to match their fields, for example setYearlytradeSale with a
     * lowercase t in trade.
     */
    public void setYearlyEarnedAmt(String yearlyEarnedAmt) {
        this.yearlyEarnedAmt = yearlyEarnedAmt;
    }

    public void setYearlySalesAmt(String yearlySalesAmt) {
        this.yearlySalesAmt = yearlySalesAmt;
    }

    public void setYearlyTargetAmt(String yearlyTargetAmt) {
        this.yearlyTargetAmt = yearlyTargetAmt;
    }

    public void setYearlyprojectSale(String yearlyprojectSale) {
        this.yearlyprojectSale = yearlyprojectSale;
    }

    public void setYearlytradeSale(String yearlytradeSale) {
        this.yearlytradeSale = yearlytradeSale;
    }
}
