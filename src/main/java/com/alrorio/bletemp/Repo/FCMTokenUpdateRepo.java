package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.FCMTokenUpdateRequest;
import com.alrorio.bletemp.Model.FCMTokenUpdateResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FCMTokenUpdateRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<FCMTokenUpdateResponse> fcmTokenUpdate(String token, FCMTokenUpdateRequest fcmTokenUpdateRequest) {
        MutableLiveData<FCMTokenUpdateResponse> data = new MutableLiveData<>();
        apiService.fcmTokenUpdate("JWT " + token, fcmTokenUpdateRequest).enqueue(new Callback<FCMTokenUpdateResponse>() {
            @Override
            public void onResponse(@NonNull Call<FCMTokenUpdateResponse> call, @NonNull Response<FCMTokenUpdateResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<FCMTokenUpdateResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
