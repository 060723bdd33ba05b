/*
 * Gson request body describing a gateway to add: name, serial number, gateway number, location, a
 * switch flag and a store id, each under its own JSON key. Unset fields stay null and are left out
 * under Gson's default settings.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GatewayAddRequest {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    /**
     * The JSON key is "switch", a Java keyword, so the field is named _switch and is reached
     * through getSwitch and setSwitch.
     */
    @SerializedName("switch")
    @Expose
    private Boolean _switch;
    @SerializedName("gateway_num")
    @Expose
    private String gatewayNum;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * The store is sent as an Integer id, not as a nested object.
     */
    @SerializedName("store")
    @Expose
    private Integer store;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getGatewayNum() {
        return gatewayNum;
    }

    public void setGatewayNum(String gatewayNum) {
        this.gatewayNum = gatewayNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getSwitch() {
        return _switch;
    }

    public void setSwitch(Boolean _switch) {
        this._switch = _switch;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Integer getStore() {
        return store;
    }

    public void setStore(Integer store) {
        this.store = store;
    }

}
