/*
 * Base binding for a credential list item: it holds the item's four views and a bindable
 * Credential, leaves the setter to subclasses, and offers static inflate and bind factories for
 * R.layout.credential_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.example.android.fido2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.android.fido2.R;
import com.example.android.fido2.api.Credential;

public abstract class CredentialItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final ImageButton delete;

    @NonNull
    public final TextView id;

    @NonNull
    public final TextView publicKey;

    @Bindable
    protected Credential mCredential;

    /**
     * The views come in already located by the subclass; _localFieldCount goes to ViewDataBinding
     * as the number of observed fields.
     */
    protected CredentialItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container,
        ImageButton delete, TextView id, TextView publicKey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.delete = delete;
        this.id = id;
        this.publicKey = publicKey;
    }

    public abstract void setCredential(@Nullable Credential credential);

    @Nullable
    public Credential getCredential() {
        return mCredential;
    }

    @NonNull
    public static CredentialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CredentialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<CredentialItemBinding>inflateInternal(inflater, R.layout.credential_item, root, attachToRoot, component);
    }

    @NonNull
    public static CredentialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CredentialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a view that is not attached, leaving it to the caller to
        // place it.
        return ViewDataBinding.<CredentialItemBinding>inflateInternal(inflater, R.layout.credential_item, null, false, component);
    }

    public static CredentialItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CredentialItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout; the cast is needed because the
        // base bind returns ViewDataBinding.
        return (CredentialItemBinding)bind(component, view, R.layout.credential_item);
    }
}
