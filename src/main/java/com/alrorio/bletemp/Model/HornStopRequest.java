/*
 * Request body naming a store by numeric id under store_id.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HornStopRequest {

    /**
     * If this is left null, a Gson instance with default settings leaves the store_id key out
     * entirely.
     */
    @SerializedName("store_id")
    @Expose
    private Integer storeId;

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

}
