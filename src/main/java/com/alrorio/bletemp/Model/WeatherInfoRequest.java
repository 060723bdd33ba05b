/*
 * Gson body that carries only the user id, under the JSON key "user_id". The default Gson leaves a
 * null id out of the body.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherInfoRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
