/*
 * Carries the fields for adding a sensor, which Gson writes out as a JSON object under the given
 * keys. Setters fill it and getters read it back, and nothing checks or converts the values.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SensorAddRequest {

    /**
     * Fields left unset stay null, and Gson with default settings leaves null fields out of the
     * written JSON.
     */
    @SerializedName("sensor_num")
    @Expose
    private String sensorNum;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Named _switch because switch is a Java keyword. The JSON key still comes from the
     * annotation, so the field can be renamed without changing the output.
     */
    @SerializedName("switch")
    @Expose
    private Boolean _switch;
    /**
     * Sent as an Integer, while StatusCheckResponse.Sensor reads sensor_type back as a String.
     */
    @SerializedName("sensor_type")
    @Expose
    private Integer sensorType;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("store")
    @Expose
    private Integer store;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSensorNum() {
        return sensorNum;
    }

    public void setSensorNum(String sensorNum) {
        this.sensorNum = sensorNum;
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

    public Integer getSensorType() {
        return sensorType;
    }

    public void setSensorType(Integer sensorType) {
        this.sensorType = sensorType;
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
