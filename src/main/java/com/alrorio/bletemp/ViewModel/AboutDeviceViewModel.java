/*
 * Exposes one call that passes an auth token to AboutDeviceRepo.getPicture and returns that repo's
 * LiveData unchanged for a screen to observe.
 */
package com.alrorio.bletemp.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.AboutDeviceResponse;
import com.alrorio.bletemp.Repo.AboutDeviceRepo;

public class AboutDeviceViewModel extends ViewModel {
    private final AboutDeviceRepo repo = new AboutDeviceRepo();

    public LiveData<AboutDeviceResponse> getPic(String token){
        return repo.getPicture(token);
    }

}
