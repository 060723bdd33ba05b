/*
 * Verifies an OTP without a token. Error replies are parsed into OTPVerifyResponse, so a non-2xx
 * status still yields an object. A failed call, or an error body that does not parse, yields null.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.OTPVerifyRequest;
import com.alrorio.bletemp.Model.OTPVerifyResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class OTPVerificationRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<OTPVerifyResponse> otpVerificationResponse(OTPVerifyRequest request) {
        // The caller reads status_code and message from error replies too.
        return LiveDataCall.enqueue(apiService.verifyOtp(request), OTPVerifyResponse.class);
    }
}
