/*
 * Gson request body with a single flag under "maintenance_status", the same key
 * AccessControlStatusResponse reads for the maintenance toggle.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterArmDisarmRequest {

    @SerializedName("maintenance_status")
    @Expose
    private Boolean maintenanceStatus;

    public Boolean getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(Boolean maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

}
