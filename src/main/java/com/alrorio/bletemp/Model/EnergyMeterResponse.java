/*
 * Reply listing energy meter readings, one Data entry per reading with a device number, store
 * name, creation stamp, kWh value and customer count. Gson maps each snake_case key to its field,
 * and a key that is absent leaves its field null.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnergyMeterResponse {

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The device is a number here, whereas ExcelDownloadRequest sends energy_device as text,
         * so callers must convert between the two.
         */
        @SerializedName("device")
        @Expose
        private Integer device;
        @SerializedName("store_name")
        @Expose
        private String storeName;
        /**
         * The creation time is kept as the server's text, with no date parsing.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * This is a boxed Double and is null when kwh is missing, so check it before any
         * arithmetic.
         */
        @SerializedName("kwh")
        @Expose
        private Double kwh;
        /**
         * This is also boxed, so a reading without customer_count leaves it null rather than 0.
         */
        @SerializedName("customer_count")
        @Expose
        private Integer customerCount;

        public Integer getDevice() {
            return device;
        }

        public void setDevice(Integer device) {
            this.device = device;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public Double getKwh() {
            return kwh;
        }

        public void setKwh(Double kwh) {
            this.kwh = kwh;
        }

        public Integer getCustomerCount() {
            return customerCount;
        }

        public void setCustomerCount(Integer customerCount) {
            this.customerCount = customerCount;
        }

    }
}
