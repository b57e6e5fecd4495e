/*
 * Password screen: binds its layout to an AuthViewModel scoped to this fragment and shows or hides
 * the progress bar as the shared processing flag changes.
 */
package com.example.android.fido2.ui.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.android.fido2.databinding.AuthFragmentBinding;

public class AuthFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AuthViewModel viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        AuthFragmentBinding binding = AuthFragmentBinding.inflate(inflater, container, false);
        // The view lifecycle owner lets the layout's LiveData expressions update and stops them
        // when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        viewModel.getProcessing().observe(getViewLifecycleOwner(), processing -> {
            if (processing) {
                binding.processing.show();
            } else {
                binding.processing.hide();
            }
        });
        return binding.getRoot();
    }
}
