/*
 * Gson parses the branch list reply: data is a JSON array whose objects become Data entries with
 * id, store_name, outlet_code and the gateway_network and sensor_battery flags. All fields are
 * boxed, so missing values are null. A reply without data leaves getData null, not an empty list.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchListResponse {

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static, so Data instances need no enclosing BranchListResponse.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("store_name")
        @Expose
        private String storeName;
        @SerializedName("outlet_code")
        @Expose
        private String outletCode;
        @SerializedName("gateway_network")
        @Expose
        private Boolean gatewayNetwork;
        @SerializedName("sensor_battery")
        @Expose
        private Boolean sensorBattery;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getOutletCode() {
            return outletCode;
        }

        public void setOutletCode(String outletCode) {
            this.outletCode = outletCode;
        }

        /**
         * Boxed, so this may be null, and unboxing it into a boolean would then throw
         * NullPointerException.
         */
        public Boolean getGatewayNetwork() {
            return gatewayNetwork;
        }

        public void setGatewayNetwork(Boolean gatewayNetwork) {
            this.gatewayNetwork = gatewayNetwork;
        }

        public Boolean getSensorBattery() {
            return sensorBattery;
        }

        public void setSensorBattery(Boolean sensorBattery) {
            this.sensorBattery = sensorBattery;
        }

        /**
         * Spinners built with ArrayAdapter label each entry with toString(), so this returns the
         * store name.
         */
        @Override
        public String toString() {
            // Returns null for an entry whose reply had no store_name.
            return storeName;
        }

    }
}
