/*
 * Holds pending-order data as two lists, one of totals and one of per-party detail rows. Gson
 * SerializedName annotations map JSON keys that contain spaces and ampersands onto Java fields.
 * Both inner types are non-static, so their instances belong to an enclosing PendingOrder.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PendingOrder {

    /**
     * Totals come as a list even though each PendingTotal carries one string; both lists stay null
     * until set.
     */
    private ArrayList<PendingTotal> pendingtotal;
    private ArrayList<PendingDetails> pendingdetails;

    public ArrayList<PendingDetails> getPendingdetails() {
        return pendingdetails;
    }

    public void setPendingdetails(ArrayList<PendingDetails> pendingdetails) {
        this.pendingdetails = pendingdetails;
    }

    public ArrayList<PendingTotal> getPendingtotal() {
        return pendingtotal;
    }

    public void setPendingtotal(ArrayList<PendingTotal> pendingtotal) {
        this.pendingtotal = pendingtotal;
    }



    public class PendingTotal{

        private String pendingtotal;

        public String getPendingtotal() {
            return pendingtotal;
        }

        public void setPendingtotal(String pendingtotal) {
            this.pendingtotal = pendingtotal;
        }

    }

    public class PendingDetails{

        private String partynm;
        /**
         * Gson reads and writes this field under the key wire & cable, which is not a valid Java
         * identifier. The field can be renamed freely, but changing the annotation breaks the
         * mapping.
         */
        @SerializedName("wire & cable")
        private String wNc;
        @SerializedName("pipes & fittings")
        private String pNf;
        /**
         * Fields without an annotation use their own names as keys, so renaming fan, lights,
         * partynm or exnm changes which key Gson matches.
         */
        private String fan;
        private String lights;
        @SerializedName("wiring devices")
        private String wiringdevices;
        @SerializedName("mcb & dbs")
        private String mcbNdbs;
        private String exnm;

        public String getPartynm() {
            return partynm;
        }

        public void setPartynm(String partynm) {
            this.partynm = partynm;
        }

        public String getwNc() {
            return wNc;
        }

        public void setwNc(String wNc) {
            this.wNc = wNc;
        }

        public String getpNf() {
            return pNf;
        }

        public void setpNf(String pNf) {
            this.pNf = pNf;
        }

        public String getFan() {
            return fan;
        }

        public void setFan(String fan) {
            this.fan = fan;
        }

        public String getLights() {
            return lights;
        }

        public void setLights(String lights) {
            this.lights = lights;
        }

        public String getWiringdevices() {
            return wiringdevices;
        }

        public void setWiringdevices(String wiringdevices) {
            this.wiringdevices = wiringdevices;
        }

        public String getMcbNdbs() {
            return mcbNdbs;
        }

        public void setMcbNdbs(String mcbNdbs) {
            this.mcbNdbs = mcbNdbs;
        }

        public String getExnm() {
            return exnm;
        }

        public void setExnm(String exnm) {
            this.exnm = exnm;
        }
    }
}
