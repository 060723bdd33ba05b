package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Enqueues a call for the repos: posts the reply's body, or null when the call fails.
final class LiveDataCall {

    static <T> MutableLiveData<T> enqueue(Call<T> call) {
        return enqueue(call, null);
    }

    // With errorBodyType, a non-2xx reply's error body is parsed into that class (null if it does not parse).
    static <T> MutableLiveData<T> enqueue(Call<T> call, Class<T> errorBodyType) {
        MutableLiveData<T> data = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                if (response.isSuccessful() || errorBodyType == null) {
                    data.postValue(response.body());
                } else {
                    try {
                        data.postValue(new Gson().fromJson(response.errorBody().charStream(), errorBodyType));
                    } catch (JsonParseException e) {
                        data.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
