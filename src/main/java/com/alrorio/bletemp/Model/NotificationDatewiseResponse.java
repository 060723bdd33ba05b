/*
 * Gson model for a notification reply: an envelope with success, status_code and message, plus a
 * data array parsed into Data items, one per notification. Each item carries an id, time, date,
 * urgency, pond, message body, warning, warning text, value, colour, final marker and user id. The
 * two ids are Integers and all the rest are Strings. The shape matches NotificationHistoryResponse
 * field for field, so one JSON body parses into either class.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationDatewiseResponse {

    /**
     * Declared as a String, unlike the Boolean success in AccessControlStatusResponse, so it must
     * be compared as text.
     */
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The initializer only makes the default explicit. The list stays null when the reply has no
     * data key or sends null, while an empty array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the list Gson filled, or null, so callers must check before iterating.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One notification entry; its fields are all Strings or boxed Integers, so any key missing
     * from an entry reads back as null.
     */
    public class Data {

        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * Time and date come as separate strings and are not parsed here, so their format is
         * whatever the reply carries.
         */
        @SerializedName("not_time")
        @Expose
        private String notTime;
        /**
         * Urgency, warning and colour stay as raw strings; nothing here converts them into display
         * values.
         */
        @SerializedName("not_urgency")
        @Expose
        private String notUrgency;
        @SerializedName("not_pond")
        @Expose
        private String notPond;
        @SerializedName("not_message_body")
        @Expose
        private String notMessageBody;
        @SerializedName("not_warning")
        @Expose
        private String notWarning;
        @SerializedName("not_warning_msg")
        @Expose
        private String notWarningMsg;
        /**
         * not_value is a String, so a JSON number under this key is read into its text form and
         * needs parsing before numeric use.
         */
        @SerializedName("not_value")
        @Expose
        private String notValue;
        @SerializedName("not_color")
        @Expose
        private String notColor;
        @SerializedName("not_final")
        @Expose
        private String notFinal;
        /**
         * id and not_user_id are the only numeric fields in an entry; both are Integer, so each is
         * null when absent.
         */
        @SerializedName("not_user_id")
        @Expose
        private Integer notUserId;
        @SerializedName("not_date")
        @Expose
        private String notDate;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getNotTime() {
            return notTime;
        }

        public void setNotTime(String notTime) {
            this.notTime = notTime;
        }

        public String getNotUrgency() {
            return notUrgency;
        }

        public void setNotUrgency(String notUrgency) {
            this.notUrgency = notUrgency;
        }

        public String getNotPond() {
            return notPond;
        }

        public void setNotPond(String notPond) {
            this.notPond = notPond;
        }

        public String getNotMessageBody() {
            return notMessageBody;
        }

        public void setNotMessageBody(String notMessageBody) {
            this.notMessageBody = notMessageBody;
        }

        public String getNotWarning() {
            return notWarning;
        }

        public void setNotWarning(String notWarning) {
            this.notWarning = notWarning;
        }

        public String getNotWarningMsg() {
            return notWarningMsg;
        }

        public void setNotWarningMsg(String notWarningMsg) {
            this.notWarningMsg = notWarningMsg;
        }

        public String getNotValue() {
            return notValue;
        }

        public void setNotValue(String notValue) {
            this.notValue = notValue;
        }

        public String getNotColor() {
            return notColor;
        }

        public void setNotColor(String notColor) {
            this.notColor = notColor;
        }

        public String getNotFinal() {
            return notFinal;
        }

        public void setNotFinal(String notFinal) {
            this.notFinal = notFinal;
        }

        public String getNotDate() {
            return notDate;
        }

        public void setNotDate(String notDate) {
            this.notDate = notDate;
        }

        public Integer getNotUserId() {
            return notUserId;
        }

        public void setNotUserId(Integer notUserId) {
            this.notUserId = notUserId;
        }
    }
}
