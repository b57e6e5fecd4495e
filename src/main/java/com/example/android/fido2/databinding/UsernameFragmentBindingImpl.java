/*
 * Concrete two-way binding for the username screen. The text field mirrors the view model's
 * username LiveData in both directions, the next button's enabled state follows nextEnabled, and a
 * click on it calls sendUsername. A dirty mask records what changed: 0x1 username, 0x2
 * nextEnabled, 0x4 model replaced, 0x8 rebind everything; executeBindings takes and clears the
 * mask and redoes only the parts whose bits are set.
 */
package com.example.android.fido2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.android.fido2.R;
import com.example.android.fido2.generated.callback.OnClickListener;
import com.example.android.fido2.ui.username.UsernameViewModel;

public class UsernameFragmentBindingImpl extends UsernameFragmentBinding implements OnClickListener.Listener {

    /**
     * Slots 3 to 6 hold views found only by id; slots 0 to 2, the root, the input and the next
     * button, come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.explanation, 4);
        sViewsWithIds.put(R.id.container_username, 5);
        sViewsWithIds.put(R.id.sending, 6);
    }
    /**
     * One click listener with source id 1, routed back to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Reverse half of the two-way binding: on each text change it copies the field's text into the
     * model's username LiveData, doing nothing when there is no model or no LiveData.
     */
    private InverseBindingListener inputUsernameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            UsernameViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getUsername() != null) {
                viewModel.getUsername().setValue(TextViewBindingAdapter.getTextString(inputUsername));
            }
        }
    };

    public UsernameFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of view slots filled by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UsernameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: username at local id 0 and nextEnabled at
        // local id 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.inputUsername.setTag(null);
        this.next.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 matches all three masks in executeBindings, so a full rebind also attaches the
            // text watcher and click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 2 is "viewModel" in the mapper's name table.
        if (2 == variableId) {
            setViewModel((UsernameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(UsernameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes executeBindings re-read both LiveData of the new model and move its
            // observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is viewModel.username (flag 0x1), 1 is viewModel.nextEnabled (flag 0x2).
        if (fieldId == 0 && localFieldId < 2) {
            synchronized(this) {
                // Shifting by the local id gives the flag bit: 1L << 0 is 0x1 and 1L << 1 is 0x2.
                // fieldId 0 is "_all" in the name table.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsernameViewModel viewModel = mViewModel;
        // 0xd is 0x1 | 0x4 | 0x8: username changed, model replaced or full rebind.
        // updateLiveDataRegistration moves the observer to the current LiveData, or drops it when
        // that is null, before the text is written.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> viewModelUsername = viewModel == null ? null : viewModel.getUsername();
            updateLiveDataRegistration(0, viewModelUsername);
            TextViewBindingAdapter.setText(this.inputUsername, viewModelUsername == null ? null : viewModelUsername.getValue());
        }
        // 0xe is 0x2 | 0x4 | 0x8. safeUnbox turns a null value into false, so the button stays
        // disabled until nextEnabled has a value.
        if ((dirtyFlags & 0xeL) != 0) {
            MediatorLiveData<Boolean> viewModelNextEnabled = viewModel == null ? null : viewModel.getNextEnabled();
            updateLiveDataRegistration(1, viewModelNextEnabled);
            this.next.setEnabled(safeUnbox(viewModelNextEnabled == null ? null : viewModelNextEnabled.getValue()));
        }
        // Listeners go on only on a full rebind, because they read mViewModel when an event fires
        // and need nothing new when the model is replaced.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputUsername, null, null, null, inputUsernameTextChanged);
            this.next.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the model at click time; with none set the click does nothing. sourceId is not
        // checked because this binding has one callback.
        UsernameViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.sendUsername();
        }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll resets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
