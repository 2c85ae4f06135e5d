/*
 * Concrete binding for the about layout. The root LinearLayout includes the app_bar layout, whose
 * binding receives the AboutVM as its view model and a fixed about title string. A bit mask
 * records what changed: setAboutVM sets 0x1 and invalidateAll sets 0x2. executeBindings clears the
 * mask, pushes only the affected values into the included binding, then runs that binding's own
 * updates.
 */
package com.quavera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavera.BR;
import com.quavera.R;
import com.quavera.presentation.about.AboutVM;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two bound slots: index 0 is the root layout, which declares the include, and index 1 is
        // the included app bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        // No other views in this layout need id-mapped fields.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppBarBinding mboundView01;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of size 2 that matches the slots declared
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (AppBarBinding) bindings[1];
        // Registering the included binding lets it be rebound together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping a pending 0x1. The view model is still
                // pushed, because the 0x3 test in executeBindings accepts bit 0x2 as well.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than aboutVM returns false, telling the caller the value was not
        // taken.
        if (BR.aboutVM == variableId) {
            setAboutVM((AboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutVM(@Nullable AboutVM AboutVM) {
        this.mAboutVM = AboutVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.aboutVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the included binding ties any LiveData it observes to this
        // screen's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutVM aboutVM = mAboutVM;

        // Example: if setAboutVM runs before the first scheduled rebind, the mask is 0x2 | 0x1 =
        // 0x3, so both the view model and the title are pushed. A later setAboutVM alone leaves
        // 0x1, so only the view model is pushed and the title is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(aboutVM);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView01.setTitle(getRoot().getResources().getString(R.string.about));
        }
        // Runs the included binding's pending updates after the new values have been handed to it.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutVM
        flag 1 (0x2L): null
        flag 2 (0x3L): null
    flag mapping end*/
}
