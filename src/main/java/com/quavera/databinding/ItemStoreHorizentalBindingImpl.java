/*
 * Binds one item_store_horizental row exactly as ItemStoreBindingImpl binds its row: the store's
 * name goes to the text view and storeItemVM.imageUriValue goes through StoreItemVM.loadImage to
 * the logo. Flags are 0x2 for store, 0x4 for storeItemVM, 0x1 for imageUriValue and 0x8 for a full
 * refresh, and executeBindings rewrites only views whose inputs are flagged. Because imageUriValue
 * is observed in slot 0, setting a new value on it reloads the logo with no variable reset.
 */
package com.quavera.databinding;

import android.view.View;

import com.quavera.BR;

public class ItemStoreHorizentalBindingImpl extends ItemStoreHorizentalBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three tagged views: the root, the logo and the name.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;

    /**
     * All bits start set until the constructor's invalidateAll leaves only 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemStoreHorizentalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root, logo and name, all tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreHorizentalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which observes storeItemVM.imageUriValue.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices, since it lies in both the 0xa and 0xd masks and so rebinds
                // every view.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than store and storeItemVM return false.
        if (BR.store == variableId) {
            setStore((com.quavera.model.remote.entity.Store) variable);
        }
        else if (BR.storeItemVM == variableId) {
            setStoreItemVM((com.quavera.presentation.adapters.main.StoreItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(com.quavera.model.remote.entity.Store Store) {
        this.mStore = Store;
        synchronized(this) {
            // Example: only store set gives 0x2; 0x2 & 0xd is 0, so the next pass rewrites the
            // name and skips loadImage.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }
    @Override
    public void setStoreItemVM(com.quavera.presentation.adapters.main.StoreItemVM StoreItemVM) {
        this.mStoreItemVM = StoreItemVM;
        synchronized(this) {
            // 0x4 is in 0xd but not 0xa, so a new view model reloads the logo and leaves the name
            // as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.storeItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the imageUriValue observer that executeBindings registers.
                return onChangeStoreItemVMImageUriValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreItemVMImageUriValue(androidx.databinding.ObservableField<java.lang.String> StoreItemVMImageUriValue, int fieldId) {
        // Only a whole-object change, such as a set on the ObservableField, marks 0x1; any other
        // field id returns false and no rebind follows.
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
        com.quavera.model.remote.entity.Store store = mStore;
        java.lang.String storeName = null;
        java.lang.String storeItemVMImageUriValueGet = null;
        com.quavera.presentation.adapters.main.StoreItemVM storeItemVM = mStoreItemVM;
        androidx.databinding.ObservableField<java.lang.String> storeItemVMImageUriValue = null;

        // 0xa means store (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            if (store != null) {
                // read store.getName()
                storeName = store.getName();
            }
        }
        // 0xd means imageUriValue (0x1), storeItemVM (0x4) or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

            if (storeItemVM != null) {
                // read storeItemVM.imageUriValue
                storeItemVMImageUriValue = storeItemVM.imageUriValue;
            }
            // Points the slot-0 observer at the current field, or removes it when there is none,
            // so a previous view model's field stops triggering rebinds of this row.
            updateRegistration(0, storeItemVMImageUriValue);


            if (storeItemVMImageUriValue != null) {
                // read storeItemVM.imageUriValue.get()
                storeItemVMImageUriValueGet = storeItemVMImageUriValue.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // loadImage is still called, with a null URI, when the view model or its value is
            // null.
            com.quavera.presentation.adapters.main.StoreItemVM.loadImage(this.mboundView1, storeItemVMImageUriValueGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null store yields a null name and the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storeName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): storeItemVM.imageUriValue
        flag 1 (0x2L): store
        flag 2 (0x4L): storeItemVM
        flag 3 (0x8L): null
    flag mapping end*/
}
