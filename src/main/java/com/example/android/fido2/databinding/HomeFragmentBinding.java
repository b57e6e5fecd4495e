/*
 * Gives typed access to the views of the home_fragment layout and to the HomeViewModel bound into
 * it, for use with the data binding library. The static inflate method builds the layout through
 * the ViewDataBinding base class, and subclasses must implement setViewModel to pass the model on
 * to the layout's expressions.
 */
package com.example.android.fido2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.fido2.R;
import com.example.android.fido2.ui.home.HomeViewModel;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final FloatingActionButton add;
    public final BottomAppBar appBar;
    public final ConstraintLayout content;
    public final RecyclerView credentials;
    public final TextView credentialsCaption;
    public final TextView emptyCredentials;
    public final CoordinatorLayout home;
    public final ContentLoadingProgressBar processing;
    public final TextView welcome;

    @Bindable
    protected HomeViewModel mViewModel;

    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton add,
        BottomAppBar appBar, ConstraintLayout content,
        RecyclerView credentials, TextView credentialsCaption, TextView emptyCredentials,
        CoordinatorLayout home, ContentLoadingProgressBar processing, TextView welcome) {
        // The base class takes the binding component, the root view and the count of observed
        // local fields; after that each view reference is stored once and, being final, never
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.appBar = appBar;
        this.content = content;
        this.credentials = credentials;
        this.credentialsCaption = credentialsCaption;
        this.emptyCredentials = emptyCredentials;
        this.home = home;
        this.processing = processing;
        this.welcome = welcome;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the layout takes the root's layout
        // parameters but is not added to it; the component comes from DataBindingUtil's global
        // default.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
