package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.LoginRequest;
import com.alrorio.bletemp.Model.LoginResponse;
import com.alrorio.bletemp.Model.VersionCodeResposne;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<LoginResponse> loginResponse(LoginRequest request) {
        MutableLiveData<LoginResponse> data = new MutableLiveData<>();
        apiService.login(request).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    data.postValue(response.body());
                } else {
                    // The caller reads status_code and message from error replies too.
                    try {
                        data.postValue(new Gson().fromJson(response.errorBody().charStream(), LoginResponse.class));
                    } catch (JsonParseException e) {
                        data.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<VersionCodeResposne> getVersionNo() {
        MutableLiveData<VersionCodeResposne> data = new MutableLiveData<>();
        apiService.getVersionNumber().enqueue(new Callback<VersionCodeResposne>() {
            @Override
            public void onResponse(@NonNull Call<VersionCodeResposne> call, @NonNull Response<VersionCodeResposne> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<VersionCodeResposne> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
