/*
 * Keeps the recycler view, passed in by the subclass constructor, as a public final field so
 * screen code can reach it directly, and holds the storesVM variable for the subclass to bind.
 */
package com.quavera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.presentation.stores.StoresVM;

/**
 * Data binding class for activity_stores. It exposes storesRecyclerView by id and holds the
 * storesVM variable.
 */
public abstract class ActivityStoresBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storesRecyclerView;

  @Bindable
  protected StoresVM mStoresVM;

  /**
   * The subclass passes its id-mapped recycler view slot here.
   */
  protected ActivityStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView storesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storesRecyclerView = storesRecyclerView;
  }

  public abstract void setStoresVM(@Nullable StoresVM storesVM);
}
