/*
 * Gson writes sensorId and batteryChangeDate under the JSON names sensor_id and
 * battery_change_date. The date is a plain string, so its format is whatever the caller sets.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatterChangeRequest {

    @SerializedName("sensor_id")
    @Expose
    private Integer sensorId;
    @SerializedName("battery_change_date")
    @Expose
    private String batteryChangeDate;

    public Integer getSensorId() {
        return sensorId;
    }

    public void setSensorId(Integer sensorId) {
        this.sensorId = sensorId;
    }

    public String getBatteryChangeDate() {
        return batteryChangeDate;
    }

    public void setBatteryChangeDate(String batteryChangeDate) {
        this.batteryChangeDate = batteryChangeDate;
    }

}
