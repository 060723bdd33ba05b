/*
 * Gson model of the video list reply. The "data" array becomes Data entries, each with a file
 * name, a received-at time kept as the raw string, and a url.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListResponse {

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

        @SerializedName("file_name")
        @Expose
        private String fileName;
        /**
         * Kept as text, so any date parsing or formatting happens wherever the value is shown.
         */
        @SerializedName("received_at")
        @Expose
        private String receivedAt;
        /**
         * Stored as a plain string, and nothing here checks that it parses as a URI.
         */
        @SerializedName("url")
        @Expose
        private String url;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getReceivedAt() {
            return receivedAt;
        }

        public void setReceivedAt(String receivedAt) {
            this.receivedAt = receivedAt;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
