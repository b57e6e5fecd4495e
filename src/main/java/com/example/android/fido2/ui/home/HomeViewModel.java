/*
 * Home screen state passed through from the shared repository. Creating the model starts a
 * credential refresh, so the list is fetched once per model instance rather than each time the
 * view is recreated.
 */
package com.example.android.fido2.ui.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.android.fido2.api.Credential;
import com.example.android.fido2.repository.AuthRepository;

import java.util.List;

public class HomeViewModel extends AndroidViewModel {
    private final AuthRepository repository;

    public HomeViewModel(Application application) {
        super(application);
        repository = AuthRepository.getInstance(application);
        repository.refreshCredentials();
    }

    public LiveData<String> getCurrentUsername() {
        return repository.getUsername();
    }

    public LiveData<List<Credential>> getCredentials() {
        return repository.getCredentials();
    }

    public LiveData<Boolean> getProcessing() {
        return repository.getProcessing();
    }

    /**
     * The new key's list arrives through getCredentials, not as a return value.
     */
    public void registerRequest() {
        repository.registerCredential();
    }

    /**
     * Only the id is sent; the server's reply replaces the whole list.
     */
    public void removeKey(String credentialId) {
        repository.removeCredential(credentialId);
    }

    public void signOut() {
        repository.signOut();
    }
}
