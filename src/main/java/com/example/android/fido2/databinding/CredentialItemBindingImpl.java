/*
 * Concrete binding for one credential row: it finds the row's views, keeps a dirty-flag bitmask,
 * and writes the credential's id and public key into two text views when the binding runs. Setting
 * a credential sets bit 0x1 and invalidateAll sets 0x2; executeBindings takes and clears the mask
 * under the object lock and rewrites both texts when either bit is set.
 */
package com.example.android.fido2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.android.fido2.R;
import com.example.android.fido2.api.Credential;

public class CredentialItemBindingImpl extends CredentialItemBinding {

    /**
     * Maps the delete button's view id to slot 3 of the bindings array; slots 0 to 2 hold the
     * views found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delete, 3);
    }

    public CredentialItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of view slots: container, id text, public key text and delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CredentialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once the views are found.
        this.container.setTag(null);
        this.id.setTag(null);
        this.publicKey.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the rebind-everything bit; it replaces any pending flags rather than adding
            // to them.
            mDirtyFlags = 0x2L;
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
        // Id 1 is "credential" in the mapper's name table; false tells the caller this binding has
        // no variable by that id.
        if (1 == variableId) {
            setCredential((Credential) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCredential(Credential Credential) {
        this.mCredential = Credential;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Credential credential = mCredential;
        // 0x3 covers both the credential bit and the rebind-everything bit. A null credential
        // clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.id, credential == null ? null : credential.id);
            TextViewBindingAdapter.setText(this.publicKey, credential == null ? null : credential.publicKey);
        }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll resets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
