/*
 * Holds the reply of a status check. At the top level Gson fills flags, counts, schedule and store
 * fields, then a single LastNotification object, and one Gateway or Sensor for each entry of the
 * two lists. Each nested type is a plain holder whose fields map one to one to JSON keys, and no
 * method reads one field to produce another. Counts, lists and flags arrive independently from the
 * payload, so nothing here keeps them consistent with each other. Any field may be null when its
 * key is missing, including the lists and the nested object.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusCheckResponse {

    /**
     * A Boolean here, whereas the notification responses keep success as a String. Unboxing a null
     * value, as in if (getSuccess()), throws NullPointerException, so a check such as
     * Boolean.TRUE.equals(getSuccess()) avoids that.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * A boxed Integer, so it is null when status_code is missing, and comparing it with == against
     * another Integer compares references, not values.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("store_name")
    @Expose
    private String storeName;
    /**
     * The schedule is kept as text; nothing here parses it or relates it to start_time and
     * end_time.
     */
    @SerializedName("security_schedule")
    @Expose
    private String securitySchedule;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("overall_msg")
    @Expose
    private String overallMsg;
    /**
     * Start and end times are raw strings. No code here compares or parses them, so their format
     * is whatever the server sends.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * Both flags are null when absent, so test them without unboxing, for example with
     * Boolean.TRUE.equals(...).
     */
    @SerializedName("maintenance_status")
    @Expose
    private Boolean maintenanceStatus;
    @SerializedName("security_overwrite_permission")
    @Expose
    private Boolean securityOverwritePermission;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("gateway_list")
    @Expose
    private List<Gateway> gatewayList;
    @SerializedName("sensor_list")
    @Expose
    private List<Sensor> sensorList;
    /**
     * A single nested object, not a list, and null when the key is absent or sent as JSON null.
     */
    @SerializedName("last_notification")
    @Expose
    private LastNotification lastNotification;
    /**
     * Nothing ties these counts to the sizes of gatewayList or sensorList. For example,
     * total_gateways 3 with a two-entry gateway_list is stored as 3 and 2 without complaint.
     */
    @SerializedName("total_gateways")
    @Expose
    private Integer totalGateways;
    @SerializedName("total_sensors")
    @Expose
    private Integer totalSensors;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSecuritySchedule() {
        return securitySchedule;
    }

    public void setSecuritySchedule(String securitySchedule) {
        this.securitySchedule = securitySchedule;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getOverallMsg() {
        return overallMsg;
    }

    public void setOverallMsg(String overallMsg) {
        this.overallMsg = overallMsg;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Boolean getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(Boolean maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public Boolean getSecurityOverwritePermission() {
        return securityOverwritePermission;
    }

    public void setSecurityOverwritePermission(Boolean securityOverwritePermission) {
        this.securityOverwritePermission = securityOverwritePermission;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public LastNotification getLastNotification() {
        return lastNotification;
    }

    public void setLastNotification(LastNotification lastNotification) {
        this.lastNotification = lastNotification;
    }

    public Integer getTotalGateways() {
        return totalGateways;
    }

    public void setTotalGateways(Integer totalGateways) {
        this.totalGateways = totalGateways;
    }

    public Integer getTotalSensors() {
        return totalSensors;
    }

    public void setTotalSensors(Integer totalSensors) {
        this.totalSensors = totalSensors;
    }

    /**
     * Returns the list reference itself, so changes made through it show in this response.
     */
    public List<Gateway> getGatewayList() {
        return gatewayList;
    }

    /**
     * Stores the given list as is, with no copy, so later changes to the caller's list also show
     * here.
     */
    public void setGatewayList(List<Gateway> gatewayList) {
        this.gatewayList = gatewayList;
    }

    public List<Sensor> getSensorList() {
        return sensorList;
    }

    public void setSensorList(List<Sensor> sensorList) {
        this.sensorList = sensorList;
    }

    /**
     * Every field is text, including created_at and sensor_type, so callers parse them as needed.
     */
    public class LastNotification {

        @SerializedName("gateway")
        @Expose
        private String gateway;
        @SerializedName("branch_name")
        @Expose
        private String branchName;
        @SerializedName("branch_address")
        @Expose
        private String branchAddress;
        /**
         * A plain string, not a Sensor object from sensorList; any link to a list entry is up to
         * the caller.
         */
        @SerializedName("sensor")
        @Expose
        private String sensor;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * sensor_type is a String here and in Sensor, but an Integer in SensorAddRequest.
         */
        @SerializedName("sensor_type")
        @Expose
        private String sensorType;

        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public String getBranchAddress() {
            return branchAddress;
        }

        public void setBranchAddress(String branchAddress) {
            this.branchAddress = branchAddress;
        }

        public String getSensor() {
            return sensor;
        }

        public void setSensor(String sensor) {
            this.sensor = sensor;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getSensorType() {
            return sensorType;
        }

        public void setSensorType(String sensorType) {
            this.sensorType = sensorType;
        }

    }


    /**
     * Gson builds one of these for each entry of gateway_list and ignores JSON keys not declared
     * here.
     */
    public class Gateway {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("serial_number")
        @Expose
        private String serialNumber;
        @SerializedName("gateway_num")
        @Expose
        private String gatewayNum;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * The JSON key switch maps to _switch because switch is a Java keyword; getSwitch and
         * setSwitch wrap the field.
         */
        @SerializedName("switch")
        @Expose
        private Boolean _switch;
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("additional_notes")
        @Expose
        private String additionalNotes;
        /**
         * hit_counter and delay_time are Integers; a null from a missing key throws when it is
         * unboxed.
         */
        @SerializedName("hit_counter")
        @Expose
        private Integer hitCounter;
        @SerializedName("delay_time")
        @Expose
        private Integer delayTime;
        /**
         * store is an Integer here, matching the store field sent in SensorAddRequest.
         */
        @SerializedName("store")
        @Expose
        private Integer store;
        /**
         * The last signal time is raw text, with no parsing or time zone handling in this class.
         */
        @SerializedName("last_signal_time")
        @Expose
        private String lastSignalTime;
        /**
         * online and online_text arrive as separate keys, and no code here derives one from the
         * other, so they can disagree.
         */
        @SerializedName("online")
        @Expose
        private Boolean online;
        @SerializedName("online_text")
        @Expose
        private String onlineText;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getGatewayNum() {
            return gatewayNum;
        }

        public void setGatewayNum(String gatewayNum) {
            this.gatewayNum = gatewayNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getSwitch() {
            return _switch;
        }

        public void setSwitch(Boolean _switch) {
            this._switch = _switch;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAdditionalNotes() {
            return additionalNotes;
        }

        public void setAdditionalNotes(String additionalNotes) {
            this.additionalNotes = additionalNotes;
        }

        public Integer getHitCounter() {
            return hitCounter;
        }

        public void setHitCounter(Integer hitCounter) {
            this.hitCounter = hitCounter;
        }

        public Integer getDelayTime() {
            return delayTime;
        }

        public void setDelayTime(Integer delayTime) {
            this.delayTime = delayTime;
        }

        public Integer getStore() {
            return store;
        }

        public void setStore(Integer store) {
            this.store = store;
        }

        public String getLastSignalTime() {
            return lastSignalTime;
        }

        public void setLastSignalTime(String lastSignalTime) {
            this.lastSignalTime = lastSignalTime;
        }

        public Boolean getOnline() {
            return online;
        }

        public void setOnline(Boolean online) {
            this.online = online;
        }

        public String getOnlineText() {
            return onlineText;
        }

        public void setOnlineText(String onlineText) {
            this.onlineText = onlineText;
        }

    }

    /**
     * Gson builds one of these for each entry of sensor_list. Like Gateway it carries switch,
     * store, location, delay and online fields, plus type, model, alarm and battery data.
     */
    public class Sensor {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("serial_number")
        @Expose
        private String serialNumber;
        @SerializedName("sensor_num")
        @Expose
        private String sensorNum;
        @SerializedName("sensor_type")
        @Expose
        private String sensorType;
        /**
         * Held as a String, so compare it with string equals, not as a number.
         */
        @SerializedName("sensor_type_id")
        @Expose
        private String sensorTypeId;
        @SerializedName("sensor_model")
        @Expose
        private String sensorModel;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("switch")
        @Expose
        private Boolean _switch;
        /**
         * A Boolean flag, so it is null when absent and must not be unboxed unchecked.
         */
        @SerializedName("foot_count")
        @Expose
        private Boolean footCount;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON shape: an object becomes a
         * map, an array a list, a number a Double, text a String, and null stays null.
         */
        @SerializedName("sensor_gateway")
        @Expose
        private Object sensorGateway;
        /**
         * Null when alarm_status is missing; guard it before using it in a condition.
         */
        @SerializedName("alarm_status")
        @Expose
        private Boolean alarmStatus;
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("store")
        @Expose
        private Integer store;
        @SerializedName("last_signal_time")
        @Expose
        private String lastSignalTime;
        @SerializedName("delay_time")
        @Expose
        private Integer delayTime;
        @SerializedName("online")
        @Expose
        private Boolean online;
        @SerializedName("online_text")
        @Expose
        private String onlineText;
        /**
         * battery_change_date stays raw text; no date parsing happens here.
         */
        @SerializedName("battery_change_date")
        @Expose
        private String batteryChangeDate;

        /**
         * Returns the stored text unchanged, or null when the key was missing.
         */
        public String getBatteryChangeDate() {
            return batteryChangeDate;
        }

        public void setBatteryChangeDate(String batteryChangeDate) {
            this.batteryChangeDate = batteryChangeDate;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getSensorNum() {
            return sensorNum;
        }

        public void setSensorNum(String sensorNum) {
            this.sensorNum = sensorNum;
        }

        public String getSensorType() {
            return sensorType;
        }

        public void setSensorType(String sensorType) {
            this.sensorType = sensorType;
        }

        public String getSensorTypeId() {
            return sensorTypeId;
        }

        public void setSensorTypeId(String sensorTypeId) {
            this.sensorTypeId = sensorTypeId;
        }

        public String getSensorModel() {
            return sensorModel;
        }

        public void setSensorModel(String sensorModel) {
            this.sensorModel = sensorModel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getSwitch() {
            return _switch;
        }

        public void setSwitch(Boolean _switch) {
            this._switch = _switch;
        }

        public Boolean getFootCount() {
            return footCount;
        }

        public void setFootCount(Boolean footCount) {
            this.footCount = footCount;
        }

        /**
         * Returns whatever Gson built for sensor_gateway. Casting it to one fixed type throws
         * ClassCastException when the JSON shape differs, so check the type first.
         */
        public Object getSensorGateway() {
            return sensorGateway;
        }

        public void setSensorGateway(Object sensorGateway) {
            this.sensorGateway = sensorGateway;
        }

        public Boolean getAlarmStatus() {
            return alarmStatus;
        }

        public void setAlarmStatus(Boolean alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public Integer getStore() {
            return store;
        }

        public void setStore(Integer store) {
            this.store = store;
        }

        public String getLastSignalTime() {
            return lastSignalTime;
        }

        public void setLastSignalTime(String lastSignalTime) {
            this.lastSignalTime = lastSignalTime;
        }

        public Integer getDelayTime() {
            return delayTime;
        }

        public void setDelayTime(Integer delayTime) {
            this.delayTime = delayTime;
        }

        public Boolean getOnline() {
            return online;
        }

        public void setOnline(Boolean online) {
            this.online = online;
        }

        public String getOnlineText() {
            return onlineText;
        }

        public void setOnlineText(String onlineText) {
            this.onlineText = onlineText;
        }
    }
}
