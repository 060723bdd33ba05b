/*
 * Sends a password reset without a token. With no error type, the body of a non-2xx reply is not
 * read, so observers get null for both a rejection and a network failure.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.ResetPasswordRequest;
import com.alrorio.bletemp.Model.ResetPasswordResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class ResetPasswordRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<ResetPasswordResponse> resetPasswordResponse(ResetPasswordRequest request) {
        return LiveDataCall.enqueue(apiService.resetPassword(request));
    }
}
