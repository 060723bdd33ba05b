/*
 * Sends a RegistrationRequest, with no auth token, to RegistrationRepo and returns that repo's
 * LiveData of RegistrationResponse unchanged.
 */
package com.alrorio.bletemp.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.RegistrationRequest;
import com.alrorio.bletemp.Model.RegistrationResponse;
import com.alrorio.bletemp.Repo.RegistrationRepo;

public class RegistrationViewModel extends ViewModel {

    private final RegistrationRepo repo = new RegistrationRepo();

    public LiveData<RegistrationResponse> registrationResponse(RegistrationRequest request){
        return repo.registrationResponse(request);
    }
}
