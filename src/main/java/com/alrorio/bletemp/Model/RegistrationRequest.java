/*
 * Registration request body with first name, last name, phone, email and password, each sent as
 * text under its snake_case key.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationRequest {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * The key is phone here, while SendOTPRequest uses phone_number and LoginResponse nests the
     * number as user_phone.phn_cell.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * The email goes under usr_email, the same key LoginRequest uses.
     */
    @SerializedName("usr_email")
    @Expose
    private String usrEmail;
    /**
     * With default Gson settings, null fields are left out, so an unset password sends no password
     * key at all rather than an empty value.
     */
    @SerializedName("password")
    @Expose
    private String password;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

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
