package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.AboutDeviceResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutDeviceRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<AboutDeviceResponse> getPicture(String token) {
        MutableLiveData<AboutDeviceResponse> data = new MutableLiveData<>();
        apiService.getPicture("JWT " + token).enqueue(new Callback<AboutDeviceResponse>() {
            @Override
            public void onResponse(@NonNull Call<AboutDeviceResponse> call, @NonNull Response<AboutDeviceResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<AboutDeviceResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
