package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.ExistUserCheckRequest;
import com.alrorio.bletemp.Model.ExistUserCheckResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExistUserCheckRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<ExistUserCheckResponse> existUserCheckResponse(ExistUserCheckRequest request) {
        MutableLiveData<ExistUserCheckResponse> data = new MutableLiveData<>();
        apiService.existUserCheckResponse(request).enqueue(new Callback<ExistUserCheckResponse>() {
            @Override
            public void onResponse(@NonNull Call<ExistUserCheckResponse> call, @NonNull Response<ExistUserCheckResponse> response) {
                if (response.isSuccessful()) {
                    data.postValue(response.body());
                } else {
                    // The caller reads status_code and message from error replies too.
                    try {
                        data.postValue(new Gson().fromJson(response.errorBody().charStream(), ExistUserCheckResponse.class));
                    } catch (JsonParseException e) {
                        data.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ExistUserCheckResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
