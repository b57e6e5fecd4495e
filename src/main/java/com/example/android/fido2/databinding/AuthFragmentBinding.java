/*
 * Abstract binding for the auth_fragment layout: it holds final references to the layout's views
 * and the view model field that the concrete binding sets. inflate inflates auth_fragment through
 * the data binding library with its default component, and the library's layout-id mapper picks
 * the concrete class.
 */
package com.example.android.fido2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.android.fido2.R;
import com.example.android.fido2.ui.auth.AuthViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout auth;
    public final TextInputLayout containerPassword;
    public final TextView error;
    public final TextView explanation;
    public final TextInputEditText inputPassword;
    public final ContentLoadingProgressBar processing;
    public final MaterialButton signIn;
    public final TextView welcome;

    @Bindable
    protected AuthViewModel mViewModel;

    protected AuthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout auth,
        TextInputLayout containerPassword, TextView error, TextView explanation,
        TextInputEditText inputPassword, ContentLoadingProgressBar processing,
        MaterialButton signIn, TextView welcome) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.auth = auth;
        this.containerPassword = containerPassword;
        this.error = error;
        this.explanation = explanation;
        this.inputPassword = inputPassword;
        this.processing = processing;
        this.signIn = signIn;
        this.welcome = welcome;
    }

    /**
     * Implemented by the concrete binding for this layout; the annotation allows a null model.
     */
    public abstract void setViewModel(@Nullable AuthViewModel viewModel);

    @NonNull
    public static AuthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false hands back a root that is not yet attached, which is what a fragment
        // returns from onCreateView.
        return ViewDataBinding.<AuthFragmentBinding>inflateInternal(inflater, R.layout.auth_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
