/*
 * Fetches a device's energy usage graph data by graph type, or by graph type plus a month-year
 * string. It also fetches the weather reply and an Excel download reply. Each method sends the
 * token with a "JWT " prefix and returns a LiveData that gets the body, or null on failure or a
 * non-2xx reply.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.EnergyGraphDataResponse;
import com.alrorio.bletemp.Model.ExcelDownloadRequest;
import com.alrorio.bletemp.Model.ExcelDownloadResponse;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class EnergyUsagesRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<WeatherInfoResponse> getWeatherInfoResponse(String token) {
        return LiveDataCall.enqueue(apiService.getWeatherInfo("JWT " + token));
    }

    public MutableLiveData<EnergyGraphDataResponse> energyUsagesGraphResponse(String token, int deviceId, String graphType) {
        return LiveDataCall.enqueue(apiService.getDataForEnergyUsages("JWT " + token, deviceId, graphType));
    }

    /**
     * monthYear is passed through as given, so its format is whatever the endpoint expects, and
     * nothing here checks it.
     */
    public MutableLiveData<EnergyGraphDataResponse> energyUsagesGraphResponseMonth(String token, int deviceId, String graphType, String monthYear) {
        return LiveDataCall.enqueue(apiService.getDataForEnergyUsagesMonth("JWT " + token, deviceId, graphType, monthYear));
    }

    public MutableLiveData<ExcelDownloadResponse> excelDownloadResponse(String token, ExcelDownloadRequest excelDownloadRequest) {
        return LiveDataCall.enqueue(apiService.getExcel("JWT " + token, excelDownloadRequest));
    }
}
