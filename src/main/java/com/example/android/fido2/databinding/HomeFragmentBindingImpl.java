/*
 * Binds a home screen's views to a HomeViewModel, where only the welcome text depends on data: it
 * shows the welcome string resource formatted with the view model's current username LiveData.
 * mDirtyFlags marks a username change (0x1), a new view model (0x2) and a full invalidation (0x4).
 * setViewModel, onFieldChange and invalidateAll set these bits under the object's lock and ask for
 * a rebind. executeBindings then takes and clears the bits, re-reads the LiveData, re-registers
 * its observer and updates the welcome view.
 */
package com.example.android.fido2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.android.fido2.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 hold views found by id that have no binding expressions; slot 0 is the root
        // and slot 1 is the welcome view.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.credentials_caption, 3);
        sViewsWithIds.put(R.id.credentials, 4);
        sViewsWithIds.put(R.id.empty_credentials, 5);
        sViewsWithIds.put(R.id.processing, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.add, 8);
    }

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of view slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the currentUsername LiveData in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.home.setTag(null);
        this.welcome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-invalidation bit, which lies
                // inside the 0x7 mask, so the first pass reads the username.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the view model's variable id, matching notifyPropertyChanged(2); other ids return
        // false.
        if (2 == variableId) {
            setViewModel((com.example.android.fido2.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.android.fido2.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass read currentUsername from the new view model and
            // move the observer over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentUsername((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUsername(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentUsername, int fieldId) {
        // Only fieldId 0 marks the username dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps changes that arrive during
        // the pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentUsernameGetValue = null;
        java.lang.String welcomeAndroidStringWelcomeViewModelCurrentUsernameGetValue = null;
        com.example.android.fido2.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentUsername = null;

        // 0x7 covers all three bits, so any change reruns the read, the formatting and the view
        // update.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentUsername
                    viewModelCurrentUsername = viewModel.getCurrentUsername();
                }
                // Called even when the LiveData is null, so slot 0 follows the current view model,
                // including when it has none.
                updateLiveDataRegistration(0, viewModelCurrentUsername);


                if (viewModelCurrentUsername != null) {
                    // read viewModel.currentUsername.getValue()
                    viewModelCurrentUsernameGetValue = viewModelCurrentUsername.getValue();
                }


                // read @string/welcome(viewModel.currentUsername.getValue())
                welcomeAndroidStringWelcomeViewModelCurrentUsernameGetValue = welcome.getResources().getString(R.string.welcome, viewModelCurrentUsernameGetValue);
        }
        // Same mask as the read, so the text is rewritten on any flag; for example, a new view
        // model with the same username still sets the view again.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcome, welcomeAndroidStringWelcomeViewModelCurrentUsernameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentUsername
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
