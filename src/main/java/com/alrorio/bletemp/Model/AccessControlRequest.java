/*
 * Gson request body with three toggles written as "message", "notification" and "maintenance".
 * They are boxed Booleans, so an unset toggle stays null, and Gson's default settings then leave
 * that key out of the JSON.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessControlRequest {

    @SerializedName("message")
    @Expose
    private Boolean message;
    @SerializedName("notification")
    @Expose
    private Boolean notification;
    @SerializedName("maintenance")
    @Expose
    private Boolean maintenance;

    public Boolean getMessage() {
        return message;
    }

    public void setMessage(Boolean message) {
        this.message = message;
    }

    public Boolean getNotification() {
        return notification;
    }

    public void setNotification(Boolean notification) {
        this.notification = notification;
    }

    public Boolean getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(Boolean maintenance) {
        this.maintenance = maintenance;
    }

}
