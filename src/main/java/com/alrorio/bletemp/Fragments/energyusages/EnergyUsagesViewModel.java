/*
 * Forwards each request for weather, energy graph data (all of it or one month of it) and an Excel
 * download to one repository that this ViewModel creates and keeps. It returns the repository's
 * LiveData unchanged, so callers observe the result directly. It keeps no other state.
 */
package com.alrorio.bletemp.Fragments.energyusages;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.EnergyGraphDataResponse;
import com.alrorio.bletemp.Model.ExcelDownloadRequest;
import com.alrorio.bletemp.Model.ExcelDownloadResponse;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Repo.EnergyUsagesRepo;

public class EnergyUsagesViewModel extends ViewModel {
    private final EnergyUsagesRepo repo = new EnergyUsagesRepo();

    public EnergyUsagesViewModel(){}

    public LiveData<WeatherInfoResponse> weatherInfoResponse(String token){
        return repo.getWeatherInfoResponse(token);
    }

    /**
     * monthYear goes to the repository as given, so its expected format is set there and not
     * checked here.
     */
    public LiveData<EnergyGraphDataResponse> energyGraphDataResponseLiveDataMonth(String auth_token,int deviceId,String graphType,String monthYear){

        return repo.energyUsagesGraphResponseMonth(auth_token,deviceId,graphType,monthYear);
    }

    public LiveData<EnergyGraphDataResponse> energyGraphDataResponseLiveData(String auth_token,int deviceId,String graphType){

        return repo.energyUsagesGraphResponse(auth_token,deviceId,graphType);
    }

    public LiveData<ExcelDownloadResponse> excelDownloadResponse(String token, ExcelDownloadRequest excelDownloadRequest){

        return repo.excelDownloadResponse(token,excelDownloadRequest);
    }
}
