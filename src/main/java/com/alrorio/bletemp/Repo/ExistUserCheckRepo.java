/*
 * Checks whether a user already exists, and sends no token. Because ExistUserCheckResponse is
 * passed as the error type, a 4xx or 5xx reply is parsed into that same class. A failed call or an
 * error body that does not parse yields null.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.ExistUserCheckRequest;
import com.alrorio.bletemp.Model.ExistUserCheckResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class ExistUserCheckRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<ExistUserCheckResponse> existUserCheckResponse(ExistUserCheckRequest request) {
        // The caller reads status_code and message from error replies too.
        return LiveDataCall.enqueue(apiService.existUserCheckResponse(request), ExistUserCheckResponse.class);
    }
}
