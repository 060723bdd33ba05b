/*
 * Request body asking for a spreadsheet of one energy device's data between a start date and an
 * end date. All three values are sent as text.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExcelDownloadRequest {

    @SerializedName("energy_device")
    @Expose
    private String energyDevice;
    /**
     * The dates are plain strings, so their format is whatever the caller writes. Nothing here
     * checks that the start comes before the end.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;

    public String getEnergyDevice() {
        return energyDevice;
    }

    public void setEnergyDevice(String energyDevice) {
        this.energyDevice = energyDevice;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

}
