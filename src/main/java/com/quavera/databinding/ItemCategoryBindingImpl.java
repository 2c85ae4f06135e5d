/*
 * Binds one category row to a Category and a CategoryItemVM. The Category's selection state picks
 * the background tint of the image view. The view model's observable image URI is passed to
 * CategoryItemVM.loadImage for the same view. Setters and the observable's change callback set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and
 * redoes only the tint, only the image, or both.
 */
package com.quavera.databinding;

import android.view.View;

import com.quavera.BR;
import com.quavera.R;

public class ItemCategoryBindingImpl extends ItemCategoryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no extra ids, mapBindings fills just the two bound views, in slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;

    private long mDirtyFlags = -1L;

    public ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot holds the imageUriValue observable, which executeBindings registers
        // as slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xa and 0xd, so a full refresh redoes both the tint
                // and the image.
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
        if (BR.category == variableId) {
            setCategory((com.quavera.model.remote.entity.Category) variable);
        }
        else if (BR.categoryItemVM == variableId) {
            setCategoryItemVM((com.quavera.presentation.adapters.main.CategoryItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(com.quavera.model.remote.entity.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Example: setCategory alone leaves 0x2, which meets 0xa but not 0xd, so only the tint
            // is recomputed and loadImage is not called again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    @Override
    public void setCategoryItemVM(com.quavera.presentation.adapters.main.CategoryItemVM CategoryItemVM) {
        this.mCategoryItemVM = CategoryItemVM;
        synchronized(this) {
            // 0x4 meets only 0xd, so a new view model re-reads and re-registers the image URI but
            // leaves the tint alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.categoryItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryItemVMImageUriValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all dirties the binding. Other ids are ignored.
     */
    private boolean onChangeCategoryItemVMImageUriValue(androidx.databinding.ObservableField<java.lang.String> CategoryItemVMImageUriValue, int fieldId) {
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
            // Taking and zeroing the bits under the lock means changes that arrive during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavera.model.remote.entity.Category category = mCategory;
        java.lang.String categoryItemVMImageUriValueGet = null;
        boolean categoryIsSelected = false;
        com.quavera.presentation.adapters.main.CategoryItemVM categoryItemVM = mCategoryItemVM;
        androidx.databinding.ObservableField<java.lang.String> categoryItemVMImageUriValue = null;
        int categoryIsSelectedMboundView1ColorPrimaryMboundView1LightGray = 0;

        if ((dirtyFlags & 0xaL) != 0) {

            // A null category counts as not selected, which gives the light_gray tint.
            if (category != null) {
                // read category.isSelected()
                categoryIsSelected = category.isSelected();
            }
            if(categoryIsSelected) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // read category.isSelected() ? @color/colorPrimary : @color/light_gray
            categoryIsSelectedMboundView1ColorPrimaryMboundView1LightGray = categoryIsSelected ? getColorFromResource(mboundView1, R.color.colorPrimary) : getColorFromResource(mboundView1, R.color.light_gray);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            if (categoryItemVM != null) {
                // read categoryItemVM.imageUriValue
                categoryItemVMImageUriValue = categoryItemVM.imageUriValue;
            }
            // Registering on every pass moves the change listener to the current view model's
            // observable, or drops it for null. A later set on imageUriValue then raises bit 0x1
            // and reloads the image.
            updateRegistration(0, categoryItemVMImageUriValue);


            if (categoryItemVMImageUriValue != null) {
                // read categoryItemVM.imageUriValue.get()
                categoryItemVMImageUriValueGet = categoryItemVMImageUriValue.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // setBackgroundTintList exists only from API level 21, so on older builds the
            // background tint is not changed.
            if (getBuildSdkInt() >= 21) {

                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(categoryIsSelectedMboundView1ColorPrimaryMboundView1LightGray));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // loadImage is called even with a null URI, which happens when there is no view model
            // or the field holds null.
            com.quavera.presentation.adapters.main.CategoryItemVM.loadImage(this.mboundView1, categoryItemVMImageUriValueGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): categoryItemVM.imageUriValue
        flag 1 (0x2L): category
        flag 2 (0x4L): categoryItemVM
        flag 3 (0x8L): null
    flag mapping end*/
}
