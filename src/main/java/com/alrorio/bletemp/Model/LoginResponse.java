/*
 * Login reply: Gson reads a status code, message, token and numeric user id at the top level, and
 * maps the nested user_data object to UserData. UserData in turn nests user_phone as UserPhone. A
 * missing object at any level leaves that field null, so the values below it can't be reached
 * without null checks.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * This is boxed and null if the reply omits status_code, so unboxing needs a null check first.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The token is read from the reply as text; this class neither stores it elsewhere nor
     * attaches it to requests.
     */
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * The user id is a number here, while requests such as DeviceListRequest take user_id as text.
     * Callers convert it, so 42 becomes "42".
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    /**
     * This is null when user_data is absent, and then calling getUserData().getFirstName() throws
     * NullPointerException.
     */
    @SerializedName("user_data")
    @Expose
    private UserData userData;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public static class UserData {

        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("usr_email")
        @Expose
        private String usrEmail;
        /**
         * The user type is free text; no fixed set of values is enforced here.
         */
        @SerializedName("user_type")
        @Expose
        private String userType;
        /**
         * A boxed Boolean has three states: true, false, or null when the key is missing. Using it
         * directly in an if unboxes it and throws on null.
         */
        @SerializedName("security_overwrite_permission")
        @Expose
        private Boolean securityOverwritePermission;
        /**
         * This is a nested object rather than a string, so the phone number sits one level deeper,
         * at user_phone.phn_cell.
         */
        @SerializedName("user_phone")
        @Expose
        private UserPhone userPhone;

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getUsrEmail() {
            return usrEmail;
        }

        public void setUsrEmail(String usrEmail) {
            this.usrEmail = usrEmail;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public Boolean getSecurityOverwritePermission() {
            return securityOverwritePermission;
        }

        public void setSecurityOverwritePermission(Boolean securityOverwritePermission) {
            this.securityOverwritePermission = securityOverwritePermission;
        }

        public UserPhone getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(UserPhone userPhone) {
            this.userPhone = userPhone;
        }

        public static class UserPhone {

            @SerializedName("phn_cell")
            @Expose
            private String phnCell;

            public String getPhnCell() {
                return phnCell;
            }

            public void setPhnCell(String phnCell) {
                this.phnCell = phnCell;
            }

        }
    }
}
