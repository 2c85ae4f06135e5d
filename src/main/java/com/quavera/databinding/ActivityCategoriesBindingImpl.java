/*
 * Concrete binding for the categories layout, whose root LinearLayout includes app_bar and holds
 * the categories RecyclerView. Its only work is handing the CategoriesVM to the included app bar
 * binding as its view model; unlike the about binding, it sets no title. A mask tracks changes:
 * setCategoriesVM sets 0x1 and invalidateAll sets 0x2. executeBindings reads and clears the mask
 * under the lock before forwarding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.BR;
import com.quavera.R;
import com.quavera.presentation.categories.CategoriesVM;

public class ActivityCategoriesBindingImpl extends ActivityCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root layout, 1 is the included app bar, and 2 is the recycler view
        // found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // Mapping the recycler view's id to slot 2 makes mapBindings store it there for the
        // superclass field.
        sViewsWithIds.put(R.id.categories_recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppBarBinding mboundView01;

    public ActivityCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView01 = (AppBarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of OR-ing, clearing any pending 0x1. The view model is
                // still pushed, because the 0x3 test in executeBindings accepts bit 0x2.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        // Invalidates the included app bar so its bindings rerun too, then schedules this
        // binding's rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only categoriesVM is accepted; other ids return false, so the caller knows the value did
        // not apply.
        if (BR.categoriesVM == variableId) {
            setCategoriesVM((CategoriesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoriesVM(@Nullable CategoriesVM CategoriesVM) {
        this.mCategoriesVM = CategoriesVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoriesVM);
        // Observers of the categoriesVM property are told before executeBindings is scheduled.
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
        CategoriesVM categoriesVM = mCategoriesVM;

        // Example: with mask 0x1 after a setter call, 0x1 & 0x3 is non-zero, so the app bar gets
        // the new view model. With mask 0, nothing is forwarded and only the included binding's
        // own pending work runs.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(categoriesVM);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoriesVM
        flag 1 (0x2L): null
        flag 2 (0x3L): null
    flag mapping end*/
}
