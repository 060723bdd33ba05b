package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.SendOTPRequest;
import com.alrorio.bletemp.Model.SendOTPResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendOTPRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<SendOTPResponse> sendOTPResponse(SendOTPRequest request) {
        MutableLiveData<SendOTPResponse> data = new MutableLiveData<>();
        apiService.sendOTPResponse(request).enqueue(new Callback<SendOTPResponse>() {
            @Override
            public void onResponse(@NonNull Call<SendOTPResponse> call, @NonNull Response<SendOTPResponse> response) {
                if (response.isSuccessful()) {
                    data.postValue(response.body());
                } else {
                    // The caller reads status_code and message from error replies too.
                    try {
                        data.postValue(new Gson().fromJson(response.errorBody().charStream(), SendOTPResponse.class));
                    } catch (JsonParseException e) {
                        data.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SendOTPResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
