/*
 * Gson model of a status reply: a success flag and a status code, plus the current message,
 * notification and maintenance toggles under *_status keys. These toggles are named like the three
 * toggles of AccessControlRequest. Every field is boxed, so a key missing from the JSON reads back
 * as null and must be checked before unboxing.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessControlStatusResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Kept as Integer so an absent status_code stays null rather than becoming 0.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message_status")
    @Expose
    private Boolean messageStatus;
    @SerializedName("notification_status")
    @Expose
    private Boolean notificationStatus;
    @SerializedName("maintenance_status")
    @Expose
    private Boolean maintenanceStatus;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public Boolean getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(Boolean messageStatus) {
        this.messageStatus = messageStatus;
    }

    public Boolean getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(Boolean notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public Boolean getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(Boolean maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

}
