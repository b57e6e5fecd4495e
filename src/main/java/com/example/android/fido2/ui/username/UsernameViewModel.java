/*
 * State for the username screen: the typed name, two-way bound to the text field, and nextEnabled,
 * recomputed from the name and the shared processing flag so the button is off while a call runs
 * or the trimmed name is empty.
 */
package com.example.android.fido2.ui.username;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.example.android.fido2.repository.AuthRepository;

public class UsernameViewModel extends AndroidViewModel {
    private final AuthRepository repository;
    private final MutableLiveData<String> username = new MutableLiveData<>("");
    private final MediatorLiveData<Boolean> nextEnabled = new MediatorLiveData<>();

    public UsernameViewModel(Application application) {
        super(application);
        repository = AuthRepository.getInstance(application);
        // One observer for both sources; the name starts as "" and processing as false, so neither
        // getValue is null on the first run.
        Observer<Object> update = changed -> nextEnabled.setValue(
                !getSending().getValue() && !username.getValue().trim().isEmpty());
        nextEnabled.addSource(username, update);
        nextEnabled.addSource(getSending(), update);
    }

    public MutableLiveData<String> getUsername() {
        return username;
    }

    public LiveData<Boolean> getSending() {
        return repository.getProcessing();
    }

    public MediatorLiveData<Boolean> getNextEnabled() {
        return nextEnabled;
    }

    public void sendUsername() {
        // Sends the trimmed name, so " abc " goes out as "abc"; moving on to the password screen
        // happens when the repository posts the new state.
        repository.username(username.getValue().trim());
    }
}
