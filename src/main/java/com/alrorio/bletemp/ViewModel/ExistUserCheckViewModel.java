/*
 * Sends an ExistUserCheckRequest to ExistUserCheckRepo and returns its LiveData; unlike the
 * token-taking ViewModels here, this call sends only the request, with no auth token.
 */
package com.alrorio.bletemp.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.ExistUserCheckRequest;
import com.alrorio.bletemp.Model.ExistUserCheckResponse;
import com.alrorio.bletemp.Repo.ExistUserCheckRepo;

public class ExistUserCheckViewModel extends ViewModel {

    private final ExistUserCheckRepo repo = new ExistUserCheckRepo();

    public LiveData<ExistUserCheckResponse> existUserCheckResponse(ExistUserCheckRequest request) {
        return repo.existUserCheckResponse(request);
    }
}
