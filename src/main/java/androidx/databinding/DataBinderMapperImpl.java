/*
 * Maps a layout resource id to the binding class that wraps an inflated view of that layout, for
 * the auth, credential item, home and username layouts. Only the single-view lookup builds
 * bindings; the multi-view lookup returns null and the tag lookup returns 0.
 */
package androidx.databinding;

import android.view.View;

import com.example.android.fido2.R;
import com.example.android.fido2.databinding.AuthFragmentBindingImpl;
import com.example.android.fido2.databinding.CredentialItemBindingImpl;
import com.example.android.fido2.databinding.HomeFragmentBindingImpl;
import com.example.android.fido2.databinding.UsernameFragmentBindingImpl;

/** DataBindingUtil loads this by name. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.auth_fragment:
                return new AuthFragmentBindingImpl(component, view);
            case R.layout.credential_item:
                return new CredentialItemBindingImpl(component, view);
            case R.layout.home_fragment:
                return new HomeFragmentBindingImpl(component, view);
            case R.layout.username_fragment:
                return new UsernameFragmentBindingImpl(component, view);
        }
        // Any other layout id gets null, so no binding can be obtained here for a layout not
        // listed above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids index a fixed array: 0 is "_all", 1 is "credential" and 2 is "viewModel", the same
        // ids the bindings' setVariable methods check. An id outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return new String[] {"_all", "credential", "viewModel"}[localId];
    }
}
