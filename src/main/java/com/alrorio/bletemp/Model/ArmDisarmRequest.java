/*
 * Gson request body holding one "security_status" flag; if it is left null, Gson's default
 * settings omit it from the JSON.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArmDisarmRequest {

    @SerializedName("security_status")
    @Expose
    private Boolean securityStatus;

    public Boolean getSecurityStatus() {
        return securityStatus;
    }

    public void setSecurityStatus(Boolean securityStatus) {
        this.securityStatus = securityStatus;
    }

}
