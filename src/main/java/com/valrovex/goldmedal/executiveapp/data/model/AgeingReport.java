/*
 * Holds one ageing result as plain data: a list of AgingDetails rows, a list of Agingurls rows and
 * an ismore string, all set and read through accessors with no logic between them. Both row types
 * are non-static inner classes, so each instance is tied to an enclosing AgeingReport, and outside
 * code can only build one from an existing report, as in report.new AgingDetails(). Every figure,
 * totals included, is kept as a String, so any parsing or arithmetic is left to callers.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

import java.util.ArrayList;

public class AgeingReport {

    /**
     * Getters return these list references themselves and setters store the caller's list, so a
     * change made through either side is seen by both. A list that was never set stays null.
     */
    private ArrayList<AgingDetails> agingDetails;
    private ArrayList<Agingurls> agingurls;
    /**
     * Kept as a String rather than a boolean; this class reads no meaning into its value.
     */
    private String ismore;

    public ArrayList<AgingDetails> getAgingDetails() {
        return agingDetails;
    }

    public ArrayList<Agingurls> getAgingurls() {
        return agingurls;
    }

    public String getIsmore() {
        return ismore;
    }

    public void setAgingDetails(ArrayList<AgingDetails> agingDetails) {
        this.agingDetails = agingDetails;
    }

    public void setAgingurls(ArrayList<Agingurls> agingurls) {
        this.agingurls = agingurls;
    }

    public void setIsmore(String ismore) {
        this.ismore = ismore;
    }

    /**
     * Five string fields and nothing more. The totals are stored exactly as given and are not
     * derived here from the AgingDetails rows.
     */
    public class Agingurls {
        private String nintyonetoabovetotal;

        private String sixtyoneto90total;

        private String thirtyoneto60total;

        private String url;

        private String zeroto30total;

        public String getNintyonetoabovetotal() {
            return nintyonetoabovetotal;
        }

        public String getSixtyoneto90total() {
            return sixtyoneto90total;
        }

        public String getThirtyoneto60total() {
            return thirtyoneto60total;
        }

        public String getUrl() {
            return url;
        }

        public String getZeroto30total() {
            return zeroto30total;
        }

        public void setNintyonetoabovetotal(String nintyonetoabovetotal) {
            this.nintyonetoabovetotal = nintyonetoabovetotal;
        }

        public void setSixtyoneto90total(String sixtyoneto90total) {
            this.sixtyoneto90total = sixtyoneto90total;
        }

        public void setThirtyoneto60total(String thirtyoneto60total) {
            this.thirtyoneto60total = thirtyoneto60total;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setZeroto30total(String zeroto30total) {
            this.zeroto30total = zeroto30total;
        }
    }

    /**
     * higherdays sits beside the four range fields as a separate string and is not computed from
     * them.
     */
    public class AgingDetails {
        private String exnm;
        private String higherdays;
        private String nintyonetoabove;
        private String partynam;
        private String sixtyoneto90;
        private String thirtyoneto60;
        private String zeroto30;

        public String getExnm() {
            return exnm;
        }

        public String getHigherdays() {
            return higherdays;
        }

        public String getNintyonetoabove() {
            return nintyonetoabove;
        }

        public String getPartynam() {
            return partynam;
        }

        public String getSixtyoneto90() {
            return sixtyoneto90;
        }

        public String getThirtyoneto60() {
            return thirtyoneto60;
        }

        public String getZeroto30() {
            return zeroto30;
        }

        public void setExnm(String exnm) {
            this.exnm = exnm;
        }

        public void setHigherdays(String higherdays) {
            this.higherdays = higherdays;
        }

        public void setNintyonetoabove(String nintyonetoabove) {
            this.nintyonetoabove = nintyonetoabove;
        }

        public void setPartynam(String partynam) {
            this.partynam = partynam;
        }

        public void setSixtyoneto90(String sixtyoneto90) {
            this.sixtyoneto90 = sixtyoneto90;
        }

        public void setThirtyoneto60(String thirtyoneto60) {
            this.thirtyoneto60 = thirtyoneto60;
        }

        public void setZeroto30(String zeroto30) {
            this.zeroto30 = zeroto30;
        }
    }
}
