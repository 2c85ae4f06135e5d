/*
 * Binds the app bar layout to a title string and a view model. The title is shown in one text
 * view, and clicks on the back button are forwarded to the view model's onClickBack. Setters
 * record which input changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. The
 * constructor maps all five view slots before calling invalidateAll, so the first pass writes
 * every view.
 */
package com.quavera.databinding;

import android.view.View;

import com.quavera.BR;
import com.quavera.R;

public class AppBarBindingImpl extends AppBarBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions go into slots 3 and 4, so mapBindings can
        // hand them to the superclass as toolbar and top.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelOnClickBackAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so any check before the first pass sees pending work;
     * invalidateAll then narrows it to the full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched; slot 1 is the bound back
        // button and slots 3 and 4 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            );
        this.backAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 falls inside both masks
                // checked in executeBindings (0x6 and 0x5), so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the starting value -1, counts as work not yet written
            // to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false rather than throwing.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavera.common.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.quavera.common.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and zeroing under the lock means a setter running during the pass sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.quavera.common.base.BaseViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickBackAndroidViewViewOnClickListener = null;

        // Example: after setTitle alone the bits are 0x1, so 0x1 & 0x6 is 0 and the back listener
        // is left as it was, while the title step below still runs because 0x1 & 0x5 is 1.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                if (mViewModelOnClickBackAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // When viewModel is null this branch is skipped and the local stays null, so the
                // back button's click listener is cleared below.
                viewModelOnClickBackAndroidViewViewOnClickListener = mViewModelOnClickBackAndroidViewViewOnClickListener.setValue(viewModel);

            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.backAction.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quavera.common.base.BaseViewModel value;
        public OnClickListenerImpl setValue(com.quavera.common.base.BaseViewModel value) {
            this.value = value;
            // Returning null instead of this lets the caller pass the result straight to
            // setOnClickListener, which clears the listener when there is no view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
