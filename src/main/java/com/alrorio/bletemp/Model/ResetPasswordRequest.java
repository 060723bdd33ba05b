package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * user_id is sent as text, as LoginActivity passes String.valueOf of the id from OTP verification.
 */
public class ResetPasswordRequest {

    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
