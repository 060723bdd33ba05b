/*
 * Fetches the device picture reply, sending the token with a "JWT " prefix. The LiveData gets the
 * body, or null when the call fails or the reply is not 2xx.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.AboutDeviceResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class AboutDeviceRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<AboutDeviceResponse> getPicture(String token) {
        return LiveDataCall.enqueue(apiService.getPicture("JWT " + token));
    }
}
