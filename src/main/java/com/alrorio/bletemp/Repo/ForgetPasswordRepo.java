/*
 * Starts a forgotten-password request without a token. Error replies are parsed with
 * ForgetPasswordResponse, so a non-2xx status still delivers an object. A network failure, or an
 * error body that does not parse, delivers null.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.ForgetPasswordRequest;
import com.alrorio.bletemp.Model.ForgetPasswordResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class ForgetPasswordRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<ForgetPasswordResponse> forgetPasswordResponse(ForgetPasswordRequest request) {
        // The caller reads status_code and message from error replies too.
        return LiveDataCall.enqueue(apiService.forgetPassword(request), ForgetPasswordResponse.class);
    }
}
