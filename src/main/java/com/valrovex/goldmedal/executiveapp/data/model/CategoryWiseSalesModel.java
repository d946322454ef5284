/*
 * Holds values for one partynm across six category fields, with a separate total string beside
 * five of them, as twelve private String fields with plain accessors. Nothing is computed: each
 * total is whatever was set and is not a sum of the category values. Because the amounts are
 * Strings, a caller that sorts or adds them must parse them first, and any unset field reads as
 * null.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class CategoryWiseSalesModel {

    /**
     * The only category field without a paired total field.
     */
    private String fan;

    private String lights;

    /**
     * Set separately from lights, so the two only agree if the caller sets both.
     */
    private String lightstotal;

    private String mcbanddcb;

    private String mcbanddcbtotal;

    private String partynm;

    private String pipingandfitting;

    private String pipingandfittingtotal;

    private String wireandcable;

    private String wireandcabletotal;

    private String wiredevice;

    private String wiredevicetotal;

    public String getFan() {
        return fan;
    }

    public String getLights() {
        return lights;
    }

    public String getLightstotal() {
        return lightstotal;
    }

    public String getMcbanddcb() {
        return mcbanddcb;
    }

    public String getMcbanddcbtotal() {
        return mcbanddcbtotal;
    }

    public String getPartynm() {
        return partynm;
    }

    public String getPipingandfitting() {
        return pipingandfitting;
    }

    public String getPipingandfittingtotal() {
        return pipingandfittingtotal;
    }

    public String getWireandcable() {
        return wireandcable;
    }

    public String getWireandcabletotal() {
        return wireandcabletotal;
    }

    public String getWiredevice() {
        return wiredevice;
    }

    public String getWiredevicetotal() {
        return wiredevicetotal;
    }

    public void setFan(String fan) {
        this.fan = fan;
    }

    public void setLights(String lights) {
        this.lights = lights;
    }

    public void setLightstotal(String lightstotal) {
        this.lightstotal = lightstotal;
    }

    public void setMcbanddcb(String mcbanddcb) {
        this.mcbanddcb = mcbanddcb;
    }

    public void setMcbanddcbtotal(String mcbanddcbtotal) {
        this.mcbanddcbtotal = mcbanddcbtotal;
    }

    public void setPartynm(String partynm) {
        this.partynm = partynm;
    }

    public void setPipingandfitting(String pipingandfitting) {
        this.pipingandfitting = pipingandfitting;
    }

    public void setPipingandfittingtotal(String pipingandfittingtotal) {
        this.pipingandfittingtotal = pipingandfittingtotal;
    }

    public void setWireandcable(String wireandcable) {
        this.wireandcable = wireandcable;
    }

    public void setWireandcabletotal(String wireandcabletotal) {
        this.wireandcabletotal = wireandcabletotal;
    }

    public void setWiredevice(String wiredevice) {
        this.wiredevice = wiredevice;
    }

    public void setWiredevicetotal(String wiredevicetotal) {
        this.wiredevicetotal = wiredevicetotal;
    }
}
