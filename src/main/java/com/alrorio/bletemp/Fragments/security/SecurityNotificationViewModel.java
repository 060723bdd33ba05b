/*
 * Serves a security screen's data as LiveData by passing the caller's token straight to two
 * repositories. Notifications and logs come from a SecurityNotificationRepo, and weather info
 * comes from a DeviceListRepo. Both repositories are created with the ViewModel and live as long
 * as it does.
 */
package com.alrorio.bletemp.Fragments.security;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.SecurityLogResponse;
import com.alrorio.bletemp.Model.SecurityNotificationResponse;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Repo.DeviceListRepo;
import com.alrorio.bletemp.Repo.SecurityNotificationRepo;

public class SecurityNotificationViewModel extends ViewModel {
    private final SecurityNotificationRepo repo = new SecurityNotificationRepo();

    private final DeviceListRepo deviceListRepo = new DeviceListRepo();


    /**
     * Nothing is cached here: each call asks the repository again and returns whatever LiveData it
     * hands back for this token.
     */
    public LiveData<SecurityNotificationResponse> securityNotificationList(String token) {
        return repo.securityNotificationResponse(token);
    }

    public LiveData<SecurityLogResponse> securityLogResponse(String token) {
        return repo.securityLogResponse(token);
    }

    public LiveData<WeatherInfoResponse> weatherInfoResponse(String token) {
        return deviceListRepo.getWeatherInfoResponse(token);
    }
}
