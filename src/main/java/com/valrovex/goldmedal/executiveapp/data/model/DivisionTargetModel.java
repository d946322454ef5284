/*
 * Keeps one sales executive's target figures per product division, each as a string: lights, wire
 * devices, piping and fitting, wire and cable, and the mcbanddcb group. The constructor fixes
 * which executive the row is for, and the division values arrive afterwards through setters.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class DivisionTargetModel {
    private String exId;
    private String salesexnm;
    private String lights;
    private String wiredevice;
    private String pipingandfitting;
    private String wireandcable;
    private String mcbanddcb;

    /**
     * Sets only the executive id and name. The five division fields remain null until their
     * setters run, so a row built here and never filled holds no targets.
     */
    public DivisionTargetModel(String exId, String salesexnm) {
        this.exId = exId;
        this.salesexnm = salesexnm;
    }

    public String getExId() {
        return exId;
    }

    public String getLights() {
        return lights;
    }

    public String getMcbanddcb() {
        return mcbanddcb;
    }

    public String getPipingandfitting() {
        return pipingandfitting;
    }

    public String getSalesexnm() {
        return salesexnm;
    }

    public String getWireandcable() {
        return wireandcable;
    }

    public String getWiredevice() {
        return wiredevice;
    }

    public void setExId(String exId) {
        this.exId = exId;
    }

    public void setLights(String lights) {
        this.lights = lights;
    }

    public void setMcbanddcb(String mcbanddcb) {
        this.mcbanddcb = mcbanddcb;
    }

    public void setPipingandfitting(String pipingandfitting) {
        this.pipingandfitting = pipingandfitting;
    }

    public void setSalesexnm(String salesexnm) {
        this.salesexnm = salesexnm;
    }

    public void setWireandcable(String wireandcable) {
        this.wireandcable = wireandcable;
    }

    public void setWiredevice(String wiredevice) {
        this.wiredevice = wiredevice;
    }
}
