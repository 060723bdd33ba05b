/*
 * Login request body carrying an email and a password as text.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    /**
     * The key is usr_email, not email, the same key used by RegistrationRequest and by the user
     * data in LoginResponse.
     */
    @SerializedName("usr_email")
    @Expose
    private String usrEmail;
    @SerializedName("password")
    @Expose
    private String password;

    public String getUsrEmail() {
        return usrEmail;
    }

    public void setUsrEmail(String usrEmail) {
        this.usrEmail = usrEmail;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
