/*
 * Fetches security notifications and the security log, each with the token prefixed by "JWT ".
 * Each call returns its own LiveData, which gets the body, or null when the call fails or the
 * reply is not 2xx.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.SecurityLogResponse;
import com.alrorio.bletemp.Model.SecurityNotificationResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class SecurityNotificationRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<SecurityNotificationResponse> securityNotificationResponse(String token) {
        return LiveDataCall.enqueue(apiService.getSecurityNotification("JWT " + token));
    }

    public MutableLiveData<SecurityLogResponse> securityLogResponse(String token) {
        return LiveDataCall.enqueue(apiService.getSecurityLog("JWT " + token));
    }
}
