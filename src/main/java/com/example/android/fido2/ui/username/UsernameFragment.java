/*
 * Username screen: inflates its layout with a fragment-scoped UsernameViewModel and shows the
 * progress bar while the shared processing flag is true.
 */
package com.example.android.fido2.ui.username;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.android.fido2.databinding.UsernameFragmentBinding;

public class UsernameFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UsernameViewModel viewModel = new ViewModelProvider(this).get(UsernameViewModel.class);
        UsernameFragmentBinding binding = UsernameFragmentBinding.inflate(inflater, container, false);
        // The binding observes its LiveData only with a lifecycle owner; without one, typing would
        // not update nextEnabled on the button.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        viewModel.getSending().observe(getViewLifecycleOwner(), sending -> {
            if (sending) {
                binding.sending.show();
            } else {
                binding.sending.hide();
            }
        });
        return binding.getRoot();
    }
}
