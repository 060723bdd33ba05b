/*
 * Sends the FCM token update with the session token given a "JWT " prefix. The LiveData gets the
 * body, or null when the call fails or the reply is not 2xx.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.FCMTokenUpdateRequest;
import com.alrorio.bletemp.Model.FCMTokenUpdateResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class FCMTokenUpdateRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<FCMTokenUpdateResponse> fcmTokenUpdate(String token, FCMTokenUpdateRequest fcmTokenUpdateRequest) {
        return LiveDataCall.enqueue(apiService.fcmTokenUpdate("JWT " + token, fcmTokenUpdateRequest));
    }
}
