/*
 * Requests an OTP without a token. SendOTPResponse also serves as the error type, so a non-2xx
 * reply still yields an object, and null comes only from a failed call or an error body that does
 * not parse.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.SendOTPRequest;
import com.alrorio.bletemp.Model.SendOTPResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class SendOTPRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<SendOTPResponse> sendOTPResponse(SendOTPRequest request) {
        // The caller reads status_code and message from error replies too.
        return LiveDataCall.enqueue(apiService.sendOTPResponse(request), SendOTPResponse.class);
    }
}
