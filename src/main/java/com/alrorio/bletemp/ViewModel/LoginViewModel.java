/*
 * Offers two calls that forward to LoginRepo and return its LiveData unchanged: one sends a
 * LoginRequest, and one takes no arguments and asks the repo for a VersionCodeResposne.
 */
package com.alrorio.bletemp.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.LoginRequest;
import com.alrorio.bletemp.Model.LoginResponse;
import com.alrorio.bletemp.Model.VersionCodeResposne;
import com.alrorio.bletemp.Repo.LoginRepo;

public class LoginViewModel extends ViewModel {
    private final LoginRepo repo = new LoginRepo();

    public LiveData<LoginResponse> loginResponse(LoginRequest request){
        return repo.loginResponse(request);
    }

    public LiveData<VersionCodeResposne> getVersionNo(){
        return repo.getVersionNo();
    }
}
