/*
 * Fetches temperature graph data for one device, both methods decoding into
 * DeviceDataListGraphResponse. The first filters by graph type alone, and the second adds a
 * month_year string. Each posts the body, or null on failure or a non-2xx reply.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.DeviceDataListGraphResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class DeviceDataListGraphRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<DeviceDataListGraphResponse> deviceDataListGraphResponse(String token, int deviceId, String type) {
        return LiveDataCall.enqueue(apiService.getDataForTemp("JWT " + token, deviceId, type));
    }

    public MutableLiveData<DeviceDataListGraphResponse> tempGraphResponseMonth(String token, int deviceId, String type, String month_year) {
        return LiveDataCall.enqueue(apiService.getDataForTempMonth("JWT " + token, deviceId, type, month_year));
    }
}
