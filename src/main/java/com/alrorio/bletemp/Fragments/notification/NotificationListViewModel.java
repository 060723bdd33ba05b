/*
 * Forwards each call to one of two repositories created in the constructor and kept for the
 * ViewModel's lifetime. Notification queries go to NotificationListRepo with an auth token and
 * either a user ID or a request model. The weather query goes to DeviceListRepo without a token.
 * Each method returns the repository's LiveData as is, so caching, threading and error reporting
 * are decided in the repositories.
 */
package com.alrorio.bletemp.Fragments.notification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.NotificationDatewiseResponse;
import com.alrorio.bletemp.Model.NotificationHistoryRequest;
import com.alrorio.bletemp.Model.NotificationHistoryResponse;
import com.alrorio.bletemp.Model.NotificationHistoryResponseForSecurity;
import com.alrorio.bletemp.Model.NotificationListResponse;
import com.alrorio.bletemp.Model.NotificationTodayResponse;
import com.alrorio.bletemp.Model.NotificationYesterdayResponse;
import com.alrorio.bletemp.Model.WeatherInfoRequest;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Repo.DeviceListRepo;
import com.alrorio.bletemp.Repo.NotificationListRepo;

public class NotificationListViewModel extends ViewModel {
    private final NotificationListRepo repo;
    private final DeviceListRepo deviceListRepo;


    /**
     * The no-argument constructor lets the default ViewModelProvider factory create this class, as
     * the fragment relies on.
     */
    public NotificationListViewModel() {
        repo = new NotificationListRepo();
        deviceListRepo = new DeviceListRepo();
    }

    public LiveData<NotificationListResponse> notificationListDateResponse(String auth_token, int user_id){
        return repo.notificationListDateResponse(auth_token,user_id);
    }

    /**
     * Backs the fragment's today section; the three day-based methods differ only in which
     * repository query they call.
     */
    public LiveData<NotificationTodayResponse> notificationTodayResponse(String auth_token, int user_id) {
        return repo.notificationToday(auth_token, user_id);
    }

    public LiveData<NotificationYesterdayResponse> notificationYesterdayResponse(String auth_token, int user_id) {
        return repo.notificationYesterday(auth_token, user_id);
    }

    public LiveData<NotificationDatewiseResponse> notificationDatewiseResponse(String auth_token, int user_id) {
        return repo.notificationDateWise(auth_token, user_id);
    }

    public LiveData<NotificationHistoryResponse> notificationHistoryResponse(String auth_token, NotificationHistoryRequest requestModel){
        return repo.notificationHistoryResponse(auth_token,requestModel);
    }

    public LiveData<NotificationHistoryResponseForSecurity> notificationHistoryResponseForSecurity(String auth_token, NotificationHistoryRequest requestModel){
        return repo.notificationHistoryResponseForSecurity(auth_token,requestModel);
    }
    /**
     * Takes only the request model; the fragment puts the user ID in it as a string.
     */
    public LiveData<WeatherInfoResponse> weatherInfoResponse(WeatherInfoRequest requestModel){
        return deviceListRepo.getWeatherInfoResponse(requestModel);
    }
}
