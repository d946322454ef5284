/*
 * Describes one device record, with its id, model type, device type and last access, as four
 * strings with plain getters and setters.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class DeviceData {
    /**
     * These fields are package-private, so classes in this package can read or write them directly
     * without the setters.
     */
    String deviceId;
    String modalType;
    String deviceType;
    String lastAccess;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLastAccess() {
        return lastAccess;
    }

    public String getModalType() {
        return modalType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLastAccess(String lastAccess) {
        this.lastAccess = lastAccess;
    }

    public void setModalType(String modalType) {
        this.modalType = modalType;
    }
}
