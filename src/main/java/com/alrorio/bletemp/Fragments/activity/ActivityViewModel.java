/*
 * A ViewModel that forwards notification queries to NotificationListRepo and returns its LiveData
 * unchanged. Each method passes the token and either a user id or a request body straight through.
 * Observers attach to whatever LiveData the repo returns for that call, so the ViewModel adds no
 * caching or merging of its own.
 */
package com.alrorio.bletemp.Fragments.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.NotificationDatewiseResponse;
import com.alrorio.bletemp.Model.NotificationHistoryRequest;
import com.alrorio.bletemp.Model.NotificationHistoryResponse;
import com.alrorio.bletemp.Model.NotificationHistoryResponseForSecurity;
import com.alrorio.bletemp.Model.NotificationListResponse;
import com.alrorio.bletemp.Model.NotificationTodayResponse;
import com.alrorio.bletemp.Model.NotificationYesterdayResponse;
import com.alrorio.bletemp.Repo.DeviceListRepo;
import com.alrorio.bletemp.Repo.NotificationListRepo;

public class ActivityViewModel extends ViewModel {

    /**
     * Both repos are created with the ViewModel instance, so they persist as long as the ViewModel
     * survives, including across configuration changes of its owner.
     */
    private final NotificationListRepo repo =new NotificationListRepo();
    private final DeviceListRepo deviceListRepo = new DeviceListRepo();

    /**
     * Pure pass-through: the token and user id reach the repo unmodified, and no validation
     * happens here.
     */
    public LiveData<NotificationListResponse> notificationListDateResponse(String auth_token, int user_id) {
        return repo.notificationListDateResponse(auth_token, user_id);
    }

    public LiveData<NotificationTodayResponse> notificationTodayResponse(String auth_token, int user_id) {
        return repo.notificationToday(auth_token, user_id);
    }

    public LiveData<NotificationYesterdayResponse> notificationYesterdayResponse(String auth_token, int user_id) {
        return repo.notificationYesterday(auth_token, user_id);
    }

    public LiveData<NotificationDatewiseResponse> notificationDatewiseResponse(String auth_token, int user_id) {
        return repo.notificationDateWise(auth_token, user_id);
    }

    /**
     * The history queries take a request body rather than a user id, so the filter criteria are
     * supplied by the caller.
     */
    public LiveData<NotificationHistoryResponse> notificationHistoryResponse(String auth_token, NotificationHistoryRequest body) {
        return repo.notificationHistoryResponse(auth_token, body);
    }

    /**
     * Takes the same request body as the general history call but maps the reply to a separate
     * response type.
     */
    public LiveData<NotificationHistoryResponseForSecurity> notificationHistoryResponseForSecurity(String auth_token, NotificationHistoryRequest body) {
        return repo.notificationHistoryResponseForSecurity(auth_token, body);
    }
}
