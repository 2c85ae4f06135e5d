/*
 * Binds the stores screen: the view model's noStoreData flag shows or hides the empty-list text,
 * and the view model is also handed to the included app bar binding. A change to noStoreData
 * reaches onFieldChange through the observer registered in slot 0, which sets flag 0x1 and
 * requests a rebind; setting storesVM sets 0x2 and invalidateAll sets 0x4. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the app bar, whose bindings run at the end of
 * each pass.
 */
package com.quavera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.BR;
import com.quavera.R;
import com.quavera.presentation.stores.StoresVM;

public class ActivityStoresBindingImpl extends ActivityStoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 0 is the root, 1 the included app_bar, 2 the "no stores" text; the recycler view has an
        // id only and takes 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside view 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storesRecyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppBarBinding mboundView01;
    @NonNull
    private final TextView mboundView2;

    public ActivityStoresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, app bar binding, empty-list text and recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStoresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which observes storesVM.noStoreData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            );
        this.mboundView01 = (AppBarBinding) bindings[1];
        // Registers the app bar as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the app bar too makes a full refresh rebind its title and view model.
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
        // Pending work in the app bar counts here, since its bindings run inside this binding's
        // pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.storesVM == variableId) {
            setStoresVM((StoresVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoresVM(@Nullable StoresVM StoresVM) {
        this.mStoresVM = StoresVM;
        synchronized(this) {
            // Example: flags 0 become 0x2, which falls in both the 0x6 and 0x7 masks, so the app
            // bar and the text are both rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storesVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the noStoreData observer registered in executeBindings.
                return onChangeStoresVMNoStoreData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoresVMNoStoreData(ObservableBoolean StoresVMNoStoreData, int fieldId) {
        // Only a whole-object change, such as a new value set on the ObservableBoolean, marks 0x1;
        // any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoresVM storesVM = mStoresVM;
        ObservableBoolean storesVMNoStoreData = null;
        boolean storesVMNoStoreDataGet = false;
        int storesVMNoStoreDataViewVISIBLEViewGONE = 0;

        // 0x7 means noStoreData changed, storesVM changed, or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

            if (storesVM != null) {
                // read storesVM.noStoreData
                storesVMNoStoreData = storesVM.noStoreData;
            }
            // Re-registering drops the observer from a previous view model's noStoreData.
            updateRegistration(0, storesVMNoStoreData);

            // With a null view model or field the value stays false, so the text ends up hidden.
            if (storesVMNoStoreData != null) {
                // read storesVM.noStoreData.get()
                storesVMNoStoreDataGet = storesVMNoStoreData.get();
            }

            // read storesVM.noStoreData.get() ? View.VISIBLE : View.GONE
            storesVMNoStoreDataViewVISIBLEViewGONE = storesVMNoStoreDataGet ? View.VISIBLE : View.GONE;
        }
        // The view model reaches the app bar, whose back button calls its onClickBack.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null storesVM is passed on as well.
            this.mboundView01.setViewModel(storesVM);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: noStoreData true gives View.VISIBLE; false gives View.GONE, which also
            // frees the text's space in the layout.
            this.mboundView2.setVisibility(storesVMNoStoreDataViewVISIBLEViewGONE);
        }
        // Runs the app bar's pending bindings right after this pass, so the view model it just
        // received is applied at once.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storesVM.noStoreData
        flag 1 (0x2L): storesVM
        flag 2 (0x4L): null
    flag mapping end*/
}
