package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Security-side model of the security/history/ reply, with the same envelope as
 * NotificationHistoryResponse.
 */
public class NotificationHistoryResponseForSecurity {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * ApiService reads the same security/history/ reply into NotificationHistoryResponse, so the
     * entry keys are the same as NotificationHistoryResponse.Data.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("not_time")
        @Expose
        private String notTime;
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
        @SerializedName("not_value")
        @Expose
        private String notValue;
        @SerializedName("not_color")
        @Expose
        private String notColor;
        @SerializedName("not_final")
        @Expose
        private String notFinal;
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

        public Integer getNotUserId() {
            return notUserId;
        }

        public void setNotUserId(Integer notUserId) {
            this.notUserId = notUserId;
        }

        public String getNotDate() {
            return notDate;
        }

        public void setNotDate(String notDate) {
            this.notDate = notDate;
        }

    }
}
