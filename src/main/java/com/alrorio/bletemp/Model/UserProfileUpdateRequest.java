/*
 * Gson body for the profile update call, carrying first_name, last_name and phn_cell as top-level
 * JSON keys taken from the three fields the caller sets. RetrofitClient uses a default Gson, which
 * skips null fields, so any field left unset is omitted from the JSON sent.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The phone goes out flat as phn_cell, while the replies nest it under user_phone.
 */
public class UserProfileUpdateRequest {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("phn_cell")
    @Expose
    private String phnCell;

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

    public String getPhnCell() {
        return phnCell;
    }

    public void setPhnCell(String phnCell) {
        this.phnCell = phnCell;
    }

}
