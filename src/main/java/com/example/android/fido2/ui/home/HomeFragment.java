/*
 * Home screen: lists the user's credentials with a placeholder when the list is empty, a progress
 * bar tied to the shared processing flag, an add button that registers a new key, and an app-bar
 * menu where any item signs out. The adapter keeps the latest list pushed by the view model and
 * binds rows from it; each row's delete button removes that row's credential by id.
 */
package com.example.android.fido2.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.fido2.api.Credential;
import com.example.android.fido2.databinding.CredentialItemBinding;
import com.example.android.fido2.databinding.HomeFragmentBinding;

import java.util.Collections;
import java.util.List;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        HomeFragmentBinding binding = HomeFragmentBinding.inflate(inflater, container, false);
        LifecycleOwner owner = getViewLifecycleOwner();
        binding.setLifecycleOwner(owner);
        binding.setViewModel(viewModel);
        CredentialAdapter adapter = new CredentialAdapter(viewModel);
        binding.credentials.setAdapter(adapter);
        // Each emission swaps in the whole list and redraws every row, since every server reply
        // carries the complete list.
        viewModel.getCredentials().observe(owner, credentials -> {
            adapter.credentials = credentials;
            adapter.notifyDataSetChanged();
            binding.emptyCredentials.setVisibility(credentials.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.getProcessing().observe(owner, processing -> {
            if (processing) {
                binding.processing.show();
            } else {
                binding.processing.hide();
            }
        });
        binding.add.setOnClickListener(view -> viewModel.registerRequest());
        // Any menu item signs out; the item itself is not checked.
        binding.appBar.setOnMenuItemClickListener(item -> {
            viewModel.signOut();
            return true;
        });
        return binding.getRoot();
    }

    /**
     * Static, so it holds no reference to the fragment; it reads credentials only through the
     * field the observer sets.
     */
    private static class CredentialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final HomeViewModel viewModel;
        private List<Credential> credentials = Collections.emptyList();

        CredentialAdapter(HomeViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The empty anonymous subclass is needed because ViewHolder is abstract; the binding
            // is found again from the item view in onBindViewHolder.
            return new RecyclerView.ViewHolder(CredentialItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CredentialItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            Credential credential = credentials.get(position);
            binding.setCredential(credential);
            // The listener captures this row's credential, so a recycled view gets a new listener
            // on each bind.
            binding.delete.setOnClickListener(view -> viewModel.removeKey(credential.id));
            // Runs the binding now instead of on the next frame, so a recycled row shows its new
            // text before it is drawn.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return credentials.size();
        }
    }
}
