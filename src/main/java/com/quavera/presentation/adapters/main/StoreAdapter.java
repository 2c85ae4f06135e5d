/*
 * Shows stores in a RecyclerView with one of two row layouts, chosen for the whole list by
 * itemType: 1 uses item_store and 2 uses item_store_horizental. Every row reports a tap to one
 * listener with the store and an ActionType that depends only on the row's position. setData
 * appends or replaces the list and redraws all rows.
 */
package com.quavera.presentation.adapters.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.R;
import com.quavera.databinding.ItemStoreBinding;
import com.quavera.databinding.ItemStoreHorizentalBinding;
import com.quavera.model.remote.entity.Store;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {
  public List<Store> stores = new ArrayList<>();
  public OnItemViewClickListener<Store, ActionType> onItemCLickListener;
  /**
   * Every row gets this value as its view type; it must be 1 or 2, or onCreateViewHolder throws.
   */
  private int itemType = 1;


  /**
   * Changing the type redraws all rows, so new holders are made with the matching layout.
   */
  public void setItemType(int itemType) {
    this.itemType = itemType;
    notifyDataSetChanged();
  }

  public int getItemViewType(int position) {
    return itemType;
  }

  @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      case 2:
        ItemStoreHorizentalBinding itemStoreHorizentalBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store_horizental, parent, false);
        return new ViewHolder(itemStoreHorizentalBinding);
      case 1:
        ItemStoreBinding itemStoreBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store, parent, false);
        return new ViewHolder(itemStoreBinding);
      default:
        // Any view type other than 1 or 2, for example 3 from setItemType, throws here when the
        // first row is created.
        throw new IllegalArgumentException("Item type not allowed: " + viewType);
    }

  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bind(stores.get(position), position);
  }

  @Override public int getItemCount() {
    return stores.size();
  }

  /**
   * isRefresh true empties the list before adding; false appends, so [a] plus [b] gives [a, b].
   */
  public void setData(List<Store> newStores, boolean isRefresh) {
    if (isRefresh)
      stores.clear();

    stores.addAll(newStores);
    notifyDataSetChanged();
  }

  /**
   * The position is also used as the item id.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * Exactly one of the two bindings is set, depending on the constructor used, and bind picks its
   * branch by which one is non-null.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    private ItemStoreBinding binding;
    private ItemStoreHorizentalBinding itemStoreHorizentalBinding;

    public ViewHolder(ItemStoreBinding itemStoreBinding) {
      super(itemStoreBinding.getRoot());
      this.binding = itemStoreBinding;
    }

    public ViewHolder(ItemStoreHorizentalBinding itemStoreHorizentalBinding) {
      super(itemStoreHorizentalBinding.getRoot());
      this.itemStoreHorizentalBinding = itemStoreHorizentalBinding;
    }

    public void bind(Store store, int position) {
      // A new item view model holding the store's logo image is made on each bind.
      StoreItemVM itemVM = new StoreItemVM(store.getLogoImage());
      if (null != binding) {
        binding.setStore(store);
        binding.setStoreItemVM(itemVM);
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(v -> {
          if (null != onItemCLickListener) {
            // Only the row at position 0 opens the store; every other row asks to subscribe, so
            // with three stores, taps on rows 0, 1 and 2 give OPEN_STORE, OPEN_SUBSCRIBE and
            // OPEN_SUBSCRIBE.
            if (position == 0) {
              onItemCLickListener.onClick(store, ActionType.OPEN_STORE);
            } else {
              onItemCLickListener.onClick(store, ActionType.OPEN_SUBSCRIBE);
            }
          }
        });
      } else {
        // The horizontal layout gets the same store, view model and tap rule as the vertical one.
        itemStoreHorizentalBinding.setStore(store);
        itemStoreHorizentalBinding.setStoreItemVM(itemVM);
        itemStoreHorizentalBinding.executePendingBindings();
        itemStoreHorizentalBinding.getRoot().setOnClickListener(v -> {
          if (null != onItemCLickListener) {
            if (position == 0) {
              onItemCLickListener.onClick(store, ActionType.OPEN_STORE);
            } else {
              onItemCLickListener.onClick(store, ActionType.OPEN_SUBSCRIBE);
            }
          }
        });
      }

    }
  }

  /**
   * Tells the callback whether a tap should open the store or lead to subscribing.
   */
  public enum ActionType {
    OPEN_STORE, OPEN_SUBSCRIBE
  }
}
