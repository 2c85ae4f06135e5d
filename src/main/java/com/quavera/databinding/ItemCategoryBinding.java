/*
 * Declares the category item binding type, holding the CategoryItemVM and Category variables.
 * Their setters are left to the subclass, so each change can trigger a rebind. The static inflate
 * and bind methods all resolve to the item_category layout. The overloads without a component pass
 * the default binding component on to the deprecated ones that take it explicitly.
 */
package com.quavera.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.quavera.R;

public abstract class ItemCategoryBinding  extends androidx.databinding.ViewDataBinding {
        @Bindable
    protected com.quavera.presentation.adapters.main.CategoryItemVM mCategoryItemVM;
        @Bindable
    protected com.quavera.model.remote.entity.Category mCategory;
    /**
     * No views with ids are passed up, so the constructor only forwards the component, the root
     * and the local field count.
     */
    protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCategoryItemVM(com.quavera.presentation.adapters.main.CategoryItemVM categoryItemVM);
    public com.quavera.presentation.adapters.main.CategoryItemVM getCategoryItemVM() {
        return mCategoryItemVM;
    }
    public abstract void setCategory(com.quavera.model.remote.entity.Category category);
    public com.quavera.model.remote.entity.Category getCategory() {
        return mCategory;
    }
    public static ItemCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        return (ItemCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
    }

    public static ItemCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryBinding inflate(android.view.LayoutInflater inflater, java.lang.Object component) {
        // A null root with attachToRoot false returns a view with no parent.
        return (ItemCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_category, null, false, component);
    }

    public static ItemCategoryBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryBinding bind(android.view.View view, java.lang.Object component) {
        // Binds a view already inflated from item_category instead of inflating a new one.
        return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
    }
}
