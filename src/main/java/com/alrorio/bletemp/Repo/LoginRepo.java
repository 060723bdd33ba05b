/*
 * Logs in without a token, parsing error replies into LoginResponse so that a rejected login still
 * yields an object. It also fetches the version number reply. That call has no error type, so a
 * non-2xx reply there posts null.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.LoginRequest;
import com.alrorio.bletemp.Model.LoginResponse;
import com.alrorio.bletemp.Model.VersionCodeResposne;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class LoginRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<LoginResponse> loginResponse(LoginRequest request) {
        // The caller reads status_code and message from error replies too.
        return LiveDataCall.enqueue(apiService.login(request), LoginResponse.class);
    }

    public MutableLiveData<VersionCodeResposne> getVersionNo() {
        return LiveDataCall.enqueue(apiService.getVersionNumber());
    }
}
