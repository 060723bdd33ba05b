/*
 * Gson model of the sensor type list reply. The "data" array becomes a list of Data entries, each
 * holding one title, and toString lets an adapter show those titles directly.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SensorTypeResponse {

    /**
     * Gson leaves this null when the reply has no "data" key, so callers check it before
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

    public static class Data {

        @SerializedName("title")
        @Expose
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The sensor type spinner shows each entry through toString(), so this returns the title.
         */
        @Override
        public String toString() {
            return title;
        }

    }
}
