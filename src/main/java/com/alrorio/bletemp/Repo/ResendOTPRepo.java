/*
 * Asks for the OTP to be sent again, without a token. No error type is given, so a non-2xx reply
 * posts null, the same as a failed call.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.ResendOTPRequest;
import com.alrorio.bletemp.Model.ResendOTPResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class ResendOTPRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<ResendOTPResponse> resendOTPResponse(ResendOTPRequest request) {
        return LiveDataCall.enqueue(apiService.resendOTP(request));
    }
}
