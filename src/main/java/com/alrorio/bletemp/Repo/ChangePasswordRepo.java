/*
 * Sends a password change with the token prefixed by "JWT ". The error body of a non-2xx reply is
 * not parsed, so the LiveData gets null, just as it does on a network failure.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.ChangePasswordRequest;
import com.alrorio.bletemp.Model.ChangePasswordResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class ChangePasswordRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<ChangePasswordResponse> changePasswordResponse(String token, ChangePasswordRequest changePasswordRequest) {
        return LiveDataCall.enqueue(apiService.changePassword("JWT " + token, changePasswordRequest));
    }
}
