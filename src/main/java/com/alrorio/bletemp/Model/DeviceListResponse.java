/*
 * Reply listing devices: Gson fills Data entries from the data key, and each entry holds an id, a
 * name, a temperature stamp and a nested list of Sensor entries. The nesting of the classes
 * follows the JSON: reply, then devices, then the sensors of each device.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceListResponse {

    /**
     * This is null when the reply has no data key, and not an empty list.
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

    public static class Data {

        /**
         * The id is a boxed Integer, so a missing id stays null, and unboxing it to int throws
         * NullPointerException.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * One time stamp per device, kept as text and apart from the per-sensor temperatures.
         */
        @SerializedName("temperature_time")
        @Expose
        private String temperatureTime;
        /**
         * This is null when the key is absent and empty when the server sends [], so code that
         * walks the sensors must handle both.
         */
        @SerializedName("sensors")
        @Expose
        private List<Sensor> sensors;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTemperatureTime() {
            return temperatureTime;
        }

        public void setTemperatureTime(String temperatureTime) {
            this.temperatureTime = temperatureTime;
        }

        public List<Sensor> getSensors() {
            return sensors;
        }

        public void setSensors(List<Sensor> sensors) {
            this.sensors = sensors;
        }

    }

    /**
     * One sensor of a device, with the three values the sensor row (layout_sensor_item) shows.
     */
    public static class Sensor {

        /**
         * Location is a free-text label with no fixed set of values here.
         */
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * The temperature arrives as text, so it must be parsed before any numeric use. Text that
         * is not a number fails only at that point.
         */
        @SerializedName("temperature")
        @Expose
        private String temperature;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

    }
}
