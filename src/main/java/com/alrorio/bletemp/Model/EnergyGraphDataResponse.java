/*
 * Reply for energy graphs: a data list of entries, each holding a device serial, a date stamp,
 * per-slot lists of time, energy use and customer count, and totals for the whole span. The list
 * elements are boxed Double and Integer, so a JSON null inside a list arrives as a null element.
 * The totals are separate fields read from the reply and are not derived from the lists here.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnergyGraphDataResponse {

    /**
     * This is null when the data key is missing from the reply.
     */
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
     * time, energy_data and customer_count are parallel lists, one entry per time slot.
     */
    public static class Data {

        @SerializedName("serial")
        @Expose
        private String serial;
        @SerializedName("date_time")
        @Expose
        private String dateTime;
        /**
         * For example, time.get(2), energyData.get(2) and customerCount.get(2) together describe
         * one slot. Nothing here checks that the three lists are the same length.
         */
        @SerializedName("time")
        @Expose
        private List<String> time;
        /**
         * Any element can be null, and summing the elements with auto-unboxing throws
         * NullPointerException on such an element.
         */
        @SerializedName("energy_data")
        @Expose
        private List<Double> energyData;
        @SerializedName("customer_count")
        @Expose
        private List<Integer> customerCount;
        /**
         * The total is taken as sent; nothing here checks that it equals the sum of energyData.
         */
        @SerializedName("total_power_consumption")
        @Expose
        private Double totalPowerConsumption;
        /**
         * This total is also taken as given, with no check against the customerCount list.
         */
        @SerializedName("total_customer_count")
        @Expose
        private Integer totalCustomerCount;

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public List<String> getTime() {
            return time;
        }

        public void setTime(List<String> time) {
            this.time = time;
        }

        public List<Double> getEnergyData() {
            return energyData;
        }

        public void setEnergyData(List<Double> energyData) {
            this.energyData = energyData;
        }

        public List<Integer> getCustomerCount() {
            return customerCount;
        }

        public void setCustomerCount(List<Integer> customerCount) {
            this.customerCount = customerCount;
        }

        public Double getTotalPowerConsumption() {
            return totalPowerConsumption;
        }

        public void setTotalPowerConsumption(Double totalPowerConsumption) {
            this.totalPowerConsumption = totalPowerConsumption;
        }

        public Integer getTotalCustomerCount() {
            return totalCustomerCount;
        }

        public void setTotalCustomerCount(Integer totalCustomerCount) {
            this.totalCustomerCount = totalCustomerCount;
        }

    }
}
