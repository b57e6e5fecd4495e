/*
 * Binds an authentication screen's views to an AuthViewModel: the error text, password field,
 * sign-in button's enabled state and welcome text follow four LiveData fields, and text typed into
 * the password field is written back to the view model. Each change sets a bit in mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the LiveData whose bits are set, re-registers their observers and pushes the
 * values into the views. A click on the sign-in button goes through mCallback1 to
 * _internalCallbackOnClick, which calls auth() on the view model.
 */
package com.example.android.fido2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.example.android.fido2.R;

public class AuthFragmentBindingImpl extends AuthFragmentBinding implements com.example.android.fido2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to their slots in the bindings array;
        // slots 0 to 4 hold the root and the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_password, 5);
        sViewsWithIds.put(R.id.explanation, 6);
        sViewsWithIds.put(R.id.processing, 7);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Two-way write-back for the password field, installed as its text watcher only when flag 0x20
     * is set. On each edit it copies the field's text into the view model's password LiveData, and
     * does nothing if either the view model or that LiveData is null.
     */
    private InverseBindingListener inputPasswordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getPassword()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPassword);
            // localize variables for thread safety
            // viewModel
            com.example.android.fido2.ui.auth.AuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getPassword()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    public AuthFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, indices 0 to 7, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AuthFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching LiveData slots 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.auth.setTag(null);
        this.error.setTag(null);
        this.inputPassword.setTag(null);
        this.signIn.setTag(null);
        this.welcome.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; with a single click
        // callback the handler does not check it.
        mCallback1 = new com.example.android.fido2.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets flag 0x20, which is part of every section mask in executeBindings, so
        // the first pass reads all four fields and installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // single full-invalidation bit.
                mDirtyFlags = 0x20L;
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
        // 2 is the view model's variable id, the same id passed to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.example.android.fido2.ui.auth.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.android.fido2.ui.auth.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of each field mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // forces every LiveData to be re-read and re-registered, but it leaves out 0x20, so
            // the listeners are not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 errorMessage, 1
        // signInEnabled, 2 currentUsername, 3 password. Each handler sets bit 1 shifted left by
        // that slot, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignInEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentUsername((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Only fieldId 0 is acted on; any other id returns false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSignInEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUsername(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.Boolean viewModelSignInEnabledGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSignInEnabled = null;
        java.lang.String viewModelCurrentUsernameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSignInEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentUsername = null;
        java.lang.String welcomeAndroidStringWelcomeViewModelCurrentUsernameGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        com.example.android.fido2.ui.auth.AuthViewModel viewModel = mViewModel;

        // 0x3f is the union of all six flags. Each section below runs when its own bit, 0x10 or
        // 0x20 is set; for example, a password edit sets 0x8, 0x8 & 0x38 is nonzero, and only the
        // password section runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                // Called even when the LiveData is null, so slot 0 always tracks whatever the
                // current view model supplies, including nothing.
                updateLiveDataRegistration(0, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signInEnabled
                    viewModelSignInEnabled = viewModel.getSignInEnabled();
                }
                updateLiveDataRegistration(1, viewModelSignInEnabled);


                // A missing LiveData or a null value stays null here and safeUnbox turns it into
                // false, which disables the button.
                if (viewModelSignInEnabled != null) {
                    // read viewModel.signInEnabled.getValue()
                    viewModelSignInEnabledGetValue = viewModelSignInEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.signInEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSignInEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSignInEnabledGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentUsername
                    viewModelCurrentUsername = viewModel.getCurrentUsername();
                }
                updateLiveDataRegistration(2, viewModelCurrentUsername);


                // The welcome resource is formatted each time this section runs, with a null
                // argument when there is no view model or no username value.
                if (viewModelCurrentUsername != null) {
                    // read viewModel.currentUsername.getValue()
                    viewModelCurrentUsernameGetValue = viewModelCurrentUsername.getValue();
                }


                // read @string/welcome(viewModel.currentUsername.getValue())
                welcomeAndroidStringWelcomeViewModelCurrentUsernameGetValue = welcome.getResources().getString(R.string.welcome, viewModelCurrentUsernameGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, viewModelErrorMessageGetValue);
        }
        // Writing the password back also sets flag 0x8 and reaches this line again;
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so the
        // loop ends there.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, viewModelPasswordGetValue);
        }
        // Runs only on full invalidation, so the text watcher and click listener are set once
        // after construction or invalidateAll, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, null, null, null, inputPasswordTextChanged);
            this.signIn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.signIn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSignInEnabledGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcome, welcomeAndroidStringWelcomeViewModelCurrentUsernameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.example.android.fido2.ui.auth.AuthViewModel viewModel = mViewModel;
        // Reads mViewModel into a local once; a click with no view model set does nothing.
        if (viewModel != null) {
            viewModel.auth();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.signInEnabled
        flag 2 (0x4L): viewModel.currentUsername
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
