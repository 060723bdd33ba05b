/*
 * Request body filtering notification history by a type and a date range, with each value sent as
 * text.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationHistoryRequest {

    /**
     * The type is free text; which values are accepted is not fixed here.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Both dates are strings whose format is up to the caller. Nothing checks that start_date
     * comes before end_date.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
