/*
 * Base binding for the username entry layout: it exposes its seven views as final fields, holds a
 * bindable UsernameViewModel whose setter is left to subclasses, and offers static inflate and
 * bind factories tied to R.layout.username_fragment. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.example.android.fido2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.android.fido2.R;
import com.example.android.fido2.ui.username.UsernameViewModel;

public abstract class UsernameFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout containerUsername;

    @NonNull
    public final TextView explanation;

    @NonNull
    public final TextView heading;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputUsername;

    @NonNull
    public final com.google.android.material.button.MaterialButton next;

    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar sending;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout username;

    @Bindable
    protected UsernameViewModel mViewModel;

    /**
     * Subclasses must pass views in this parameter order; swapping two views of the same type,
     * such as explanation and heading, would still compile but bind the wrong views.
     */
    protected UsernameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout containerUsername,
        TextView explanation, TextView heading, com.google.android.material.textfield.TextInputEditText inputUsername,
        com.google.android.material.button.MaterialButton next, androidx.core.widget.ContentLoadingProgressBar sending,
        androidx.constraintlayout.widget.ConstraintLayout username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerUsername = containerUsername;
        this.explanation = explanation;
        this.heading = heading;
        this.inputUsername = inputUsername;
        this.next = next;
        this.sending = sending;
        this.username = username;
    }

    public abstract void setViewModel(@Nullable UsernameViewModel viewModel);

    @Nullable
    public UsernameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UsernameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UsernameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only serves as the parent for inflation and the view is
        // not added to it.
        return ViewDataBinding.<UsernameFragmentBinding>inflateInternal(inflater, R.layout.username_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static UsernameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UsernameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a view that is not attached, for the caller to place.
        return ViewDataBinding.<UsernameFragmentBinding>inflateInternal(inflater, R.layout.username_fragment, null, false, component);
    }

    public static UsernameFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UsernameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout; the cast is needed because the
        // base bind returns ViewDataBinding.
        return (UsernameFragmentBinding)bind(component, view, R.layout.username_fragment);
    }
}
