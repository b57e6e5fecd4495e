/*
 * State for the password screen: the typed password, the last error text from the server, and
 * signInEnabled, which is true only while no server call runs and the trimmed password is
 * non-empty. auth hands the password to the repository, which writes any error back into
 * errorMessage.
 */
package com.example.android.fido2.ui.auth;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.example.android.fido2.repository.AuthRepository;

public class AuthViewModel extends AndroidViewModel {
    private final AuthRepository repository;
    private final MutableLiveData<String> password = new MutableLiveData<>("");
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MediatorLiveData<Boolean> signInEnabled = new MediatorLiveData<>();

    public AuthViewModel(Application application) {
        super(application);
        repository = AuthRepository.getInstance(application);
        // Both sources share one observer, so a change to either recomputes the flag; the
        // processing value starts at false in the repository, so unboxing it does not meet null.
        Observer<Object> update = changed -> signInEnabled.setValue(
                !getProcessing().getValue() && !password.getValue().trim().isEmpty());
        signInEnabled.addSource(password, update);
        signInEnabled.addSource(getProcessing(), update);
    }

    public LiveData<String> getCurrentUsername() {
        return repository.getUsername();
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public LiveData<Boolean> getProcessing() {
        return repository.getProcessing();
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MediatorLiveData<Boolean> getSignInEnabled() {
        return signInEnabled;
    }

    public void auth() {
        // The password is sent untrimmed, though the enabled check trims it.
        repository.password(password.getValue(), errorMessage);
    }
}
