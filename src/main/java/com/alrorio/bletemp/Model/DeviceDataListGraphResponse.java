/*
 * Reply body for per-device temperature graphs: Gson fills a list of Data entries from the data
 * key, and each entry names a device by name and serial and carries its samples. Every field is a
 * reference or boxed type, so a key missing from the JSON leaves that field null, not empty.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceDataListGraphResponse {

    /**
     * This is null, not an empty list, when the reply has no data key, so check it before
     * iterating.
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
     * time and temperature are parallel lists, one entry per sample. Temperatures are text that
     * TempGraphAdapter parses.
     */
    public static class Data {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("serial")
        @Expose
        private String serial;
        /**
         * Sample times stay as the server's text; nothing here parses them into a date type.
         */
        @SerializedName("time")
        @Expose
        private List<String> time;
        /**
         * Gson's String adapter accepts JSON numbers as well as strings, so both 21.5 and "21.5"
         * arrive as text. A value that is not numeric only fails later, when it is parsed.
         */
        @SerializedName("temperature")
        @Expose
        private List<String> temperature;
        /**
         * A single stamp for the whole entry, kept apart from the per-sample time list.
         */
        @SerializedName("date_time")
        @Expose
        private String dateTime;
        /**
         * Status is free text; no set of allowed values is checked here.
         */
        @SerializedName("status")
        @Expose
        private String status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public List<String> getTime() {
            return time;
        }

        public void setTime(List<String> time) {
            this.time = time;
        }

        public List<String> getTemperature() {
            return temperature;
        }

        public void setTemperature(List<String> temperature) {
            this.temperature = temperature;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
