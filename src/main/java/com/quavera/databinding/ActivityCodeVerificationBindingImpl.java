/*
 * Wires the two buttons of activity_code_verification to the view model: back calls onBackClicked
 * and verify calls onVerifyCodeClicked. Setting the view model marks bit 0x1 and requests a
 * rebind; executeBindings then reuses one listener object per button, points it at the current
 * view model and attaches it. A null view model detaches both listeners. There are no texts or
 * observed fields, so click handlers are the only things bound.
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
import com.quavera.presentation.registration.CodeVerificationVM;

public class ActivityCodeVerificationBindingImpl extends ActivityCodeVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three bound views: 0 is the root, 1 the back button and 2 the verify button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mCodeVerificationVMOnBackClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mCodeVerificationVMOnVerifyCodeClickedAndroidViewViewOnClickListener;

    public ActivityCodeVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two buttons, with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCodeVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass attaches the listeners, or clears them if no
        // view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings, so a full invalidation
                // reattaches both listeners.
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
        // Any id except codeVerificationVM returns false and changes nothing.
        if (BR.codeVerificationVM == variableId) {
            setCodeVerificationVM((CodeVerificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeVerificationVM(@Nullable CodeVerificationVM CodeVerificationVM) {
        this.mCodeVerificationVM = CodeVerificationVM;
        synchronized(this) {
            // Bit 0x1 also passes the 0x3 test, so a new view model rewires both buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.codeVerificationVM);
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
        CodeVerificationVM codeVerificationVM = mCodeVerificationVM;
        OnClickListenerImpl codeVerificationVMOnBackClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 codeVerificationVMOnVerifyCodeClickedAndroidViewViewOnClickListener = null;

        // A null view model leaves both listeners null, which clears the buttons' handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            if (codeVerificationVM != null) {
                // Listener objects are created once and kept; later passes only retarget them
                // through setValue.
                if (mCodeVerificationVMOnBackClickedAndroidViewViewOnClickListener == null) {
                    mCodeVerificationVMOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue hands back the listener itself because the view model is non-null here.
                codeVerificationVMOnBackClickedAndroidViewViewOnClickListener = mCodeVerificationVMOnBackClickedAndroidViewViewOnClickListener.setValue(codeVerificationVM);
                if (mCodeVerificationVMOnVerifyCodeClickedAndroidViewViewOnClickListener == null) {
                    mCodeVerificationVMOnVerifyCodeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                codeVerificationVMOnVerifyCodeClickedAndroidViewViewOnClickListener = mCodeVerificationVMOnVerifyCodeClickedAndroidViewViewOnClickListener.setValue(codeVerificationVM);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier handler, which is what happens after the view model
            // is set to null.
            this.mboundView1.setOnClickListener(codeVerificationVMOnBackClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(codeVerificationVMOnVerifyCodeClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached; onClick calls through it
         * directly.
         */
        private CodeVerificationVM value;
        public OnClickListenerImpl setValue(CodeVerificationVM value) {
            this.value = value;
            // Returning null for a null value lets the caller attach no listener at all instead of
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on to the view model's handler.
            this.value.onBackClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, for the verify button.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private CodeVerificationVM value;
        public OnClickListenerImpl1 setValue(CodeVerificationVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onVerifyCodeClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): codeVerificationVM
        flag 1 (0x2L): null
    flag mapping end*/
}
