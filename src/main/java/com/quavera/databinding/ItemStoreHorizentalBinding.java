/*
 * Declares the store and storeItemVM variables for a horizental store row with abstract setters;
 * the subclass flags each separately, so setting one rebinds only the name or only the logo, and
 * the constructor only forwards to ViewDataBinding.
 */
package com.quavera.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Base binding for R.layout.item_store_horizental with two variables: storeItemVM (the logo) and store (the
 * name).
 */
public abstract class ItemStoreHorizentalBinding  extends androidx.databinding.ViewDataBinding {
        @Bindable
    protected com.quavera.presentation.adapters.main.StoreItemVM mStoreItemVM;
        @Bindable
    protected com.quavera.model.remote.entity.Store mStore;
    protected ItemStoreHorizentalBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setStoreItemVM(com.quavera.presentation.adapters.main.StoreItemVM storeItemVM);
    public abstract void setStore(com.quavera.model.remote.entity.Store store);
}
