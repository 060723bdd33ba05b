package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.RegistrationRequest;
import com.alrorio.bletemp.Model.RegistrationResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<RegistrationResponse> registrationResponse(RegistrationRequest request) {
        MutableLiveData<RegistrationResponse> data = new MutableLiveData<>();
        apiService.registration(request).enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(@NonNull Call<RegistrationResponse> call, @NonNull Response<RegistrationResponse> response) {
                if (response.isSuccessful()) {
                    data.postValue(response.body());
                } else {
                    // The caller reads status_code and message from error replies too.
                    try {
                        data.postValue(new Gson().fromJson(response.errorBody().charStream(), RegistrationResponse.class));
                    } catch (JsonParseException e) {
                        data.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RegistrationResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
