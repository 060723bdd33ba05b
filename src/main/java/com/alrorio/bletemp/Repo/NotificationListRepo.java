/*
 * Fetches notification lists for one user by user_id: the full list, today, yesterday and
 * date-wise. It also fetches general and security history, filtered by a
 * NotificationHistoryRequest body. Every method prefixes the token with "JWT ", starts its call at
 * once and returns its own LiveData, which gets the body, or null on failure or a non-2xx reply.
 */
package com.alrorio.bletemp.Repo;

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

public class NotificationListRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    /**
     * Calls getNotificationList and decodes NotificationListResponse; the date-wise reply comes
     * from notificationDateWise instead.
     */
    public MutableLiveData<NotificationListResponse> notificationListDateResponse(String token, int user_id) {
        return LiveDataCall.enqueue(apiService.getNotificationList("JWT " + token, user_id));
    }

    public MutableLiveData<NotificationTodayResponse> notificationToday(String token, int user_id) {
        return LiveDataCall.enqueue(apiService.getNotificationToday("JWT " + token, user_id));
    }

    public MutableLiveData<NotificationYesterdayResponse> notificationYesterday(String token, int user_id) {
        return LiveDataCall.enqueue(apiService.getNotificationYesterday("JWT " + token, user_id));
    }

    public MutableLiveData<NotificationDatewiseResponse> notificationDateWise(String token, int user_id) {
        return LiveDataCall.enqueue(apiService.getNotificationDatewise("JWT " + token, user_id));
    }

    public MutableLiveData<NotificationHistoryResponse> notificationHistoryResponse(String token, NotificationHistoryRequest request) {
        return LiveDataCall.enqueue(apiService.getNotificationHistoryList("JWT " + token, request));
    }

    /**
     * Takes the same request type as the general history but decodes into a separate security
     * reply class.
     */
    public MutableLiveData<NotificationHistoryResponseForSecurity> notificationHistoryResponseForSecurity(String token, NotificationHistoryRequest request) {
        return LiveDataCall.enqueue(apiService.getSecurityNotificationHistoryList("JWT " + token, request));
    }
}
