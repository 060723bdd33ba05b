package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.ForgetPasswordRequest;
import com.alrorio.bletemp.Model.ForgetPasswordResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<ForgetPasswordResponse> forgetPasswordResponse(ForgetPasswordRequest request) {
        MutableLiveData<ForgetPasswordResponse> data = new MutableLiveData<>();
        apiService.forgetPassword(request).enqueue(new Callback<ForgetPasswordResponse>() {
            @Override
            public void onResponse(@NonNull Call<ForgetPasswordResponse> call, @NonNull Response<ForgetPasswordResponse> response) {
                if (response.isSuccessful()) {
                    data.postValue(response.body());
                } else {
                    // The caller reads status_code and message from error replies too.
                    try {
                        data.postValue(new Gson().fromJson(response.errorBody().charStream(), ForgetPasswordResponse.class));
                    } catch (JsonParseException e) {
                        data.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ForgetPasswordResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
