/*
 * Connects the register button to the view model: setting registerVM or calling invalidateAll sets
 * a dirty flag and schedules a rebind, and executeBindings then installs or removes the button's
 * click listener. Flags are read and zeroed under the object's lock, so a change made while
 * bindings run sets them again for the next pass. One listener object is kept across rebinds and
 * only the view model inside it is swapped.
 */
package com.quavera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavera.BR;
import com.quavera.presentation.registration.RegisterVM;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two bound views: 0 is the root and 1 the register button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mRegisterVMOpenVerificationActivityAndroidViewViewOnClickListener;

    /**
     * Finds the root and the button in the inflated tree and passes them to the private
     * constructor as a two-slot array.
     */
    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags the layout used to locate bound views; the root then gets this binding's
        // own tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 alone suffices because every binding block masks
                // with 0x3, which includes it.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so a caller can tell the variable is not part of this
        // layout.
        if (BR.registerVM == variableId) {
            setRegisterVM((RegisterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterVM(@Nullable RegisterVM RegisterVM) {
        this.mRegisterVM = RegisterVM;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rebinds the
            // button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.registerVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterVM registerVM = mRegisterVM;
        OnClickListenerImpl registerVMOpenVerificationActivityAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the listener stays null and the button's listener is removed
            // below.
            if (registerVM != null) {
                if (mRegisterVMOpenVerificationActivityAndroidViewViewOnClickListener == null) {
                    mRegisterVMOpenVerificationActivityAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                registerVMOpenVerificationActivityAndroidViewViewOnClickListener = mRegisterVMOpenVerificationActivityAndroidViewViewOnClickListener.setValue(registerVM);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(registerVMOpenVerificationActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model whose openVerificationActivity receives each click along with the clicked
         * view.
         */
        private RegisterVM value;
        public OnClickListenerImpl setValue(RegisterVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openVerificationActivity(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerVM
        flag 1 (0x2L): null
    flag mapping end*/
}
