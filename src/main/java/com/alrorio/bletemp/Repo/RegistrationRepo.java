/*
 * Sends a registration without a token. Because RegistrationResponse is also the error type, a
 * non-2xx reply is parsed from its error body. A network failure, or an error body Gson cannot
 * parse, posts null instead.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.RegistrationRequest;
import com.alrorio.bletemp.Model.RegistrationResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class RegistrationRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<RegistrationResponse> registrationResponse(RegistrationRequest request) {
        // The caller reads status_code and message from error replies too.
        return LiveDataCall.enqueue(apiService.registration(request), RegistrationResponse.class);
    }
}
