package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.NotificationDatewiseResponse;
import com.alrorio.bletemp.Model.NotificationHistoryRequest;
import com.alrorio.bletemp.Model.NotificationHistoryResponse;
import com.alrorio.bletemp.Model.NotificationHistoryResponseForSecurity;
import com.alrorio.bletemp.Model.NotificationListResponse;
import com.alrorio.bletemp.Model.NotificationTodayResponse;
import com.alrorio.bletemp.Model.NotificationYesterdayResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<NotificationListResponse> notificationListDateResponse(String token, int user_id) {
        MutableLiveData<NotificationListResponse> data = new MutableLiveData<>();
        apiService.getNotificationList("JWT " + token, user_id).enqueue(new Callback<NotificationListResponse>() {
            @Override
            public void onResponse(@NonNull Call<NotificationListResponse> call, @NonNull Response<NotificationListResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<NotificationListResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<NotificationTodayResponse> notificationToday(String token, int user_id) {
        MutableLiveData<NotificationTodayResponse> data = new MutableLiveData<>();
        apiService.getNotificationToday("JWT " + token, user_id).enqueue(new Callback<NotificationTodayResponse>() {
            @Override
            public void onResponse(@NonNull Call<NotificationTodayResponse> call, @NonNull Response<NotificationTodayResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<NotificationTodayResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<NotificationYesterdayResponse> notificationYesterday(String token, int user_id) {
        MutableLiveData<NotificationYesterdayResponse> data = new MutableLiveData<>();
        apiService.getNotificationYesterday("JWT " + token, user_id).enqueue(new Callback<NotificationYesterdayResponse>() {
            @Override
            public void onResponse(@NonNull Call<NotificationYesterdayResponse> call, @NonNull Response<NotificationYesterdayResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<NotificationYesterdayResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<NotificationDatewiseResponse> notificationDateWise(String token, int user_id) {
        MutableLiveData<NotificationDatewiseResponse> data = new MutableLiveData<>();
        apiService.getNotificationDatewise("JWT " + token, user_id).enqueue(new Callback<NotificationDatewiseResponse>() {
            @Override
            public void onResponse(@NonNull Call<NotificationDatewiseResponse> call, @NonNull Response<NotificationDatewiseResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<NotificationDatewiseResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<NotificationHistoryResponse> notificationHistoryResponse(String token, NotificationHistoryRequest request) {
        MutableLiveData<NotificationHistoryResponse> data = new MutableLiveData<>();
        apiService.getNotificationHistoryList("JWT " + token, request).enqueue(new Callback<NotificationHistoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<NotificationHistoryResponse> call, @NonNull Response<NotificationHistoryResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<NotificationHistoryResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<NotificationHistoryResponseForSecurity> notificationHistoryResponseForSecurity(String token, NotificationHistoryRequest request) {
        MutableLiveData<NotificationHistoryResponseForSecurity> data = new MutableLiveData<>();
        apiService.getSecurityNotificationHistoryList("JWT " + token, request).enqueue(new Callback<NotificationHistoryResponseForSecurity>() {
            @Override
            public void onResponse(@NonNull Call<NotificationHistoryResponseForSecurity> call, @NonNull Response<NotificationHistoryResponseForSecurity> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<NotificationHistoryResponseForSecurity> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
