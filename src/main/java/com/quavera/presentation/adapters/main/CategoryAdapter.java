/*
 * Shows categories in a RecyclerView and keeps a single selected one. A tap on a row, when a
 * listener is set, marks only that row as selected, redraws the list, then passes the category to
 * the listener, so the listener already sees the new selection through getSelectedCategory. The
 * list is kept inside the adapter and changed only through setData.
 */
package com.quavera.presentation.adapters.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.R;
import com.quavera.databinding.ItemCategoryBinding;
import com.quavera.model.remote.entity.Category;
import com.quavera.presentation.adapters.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
  private List<Category> categories = new ArrayList<>();
  public OnItemClickListener<Category> onItemCLickListener;

  @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemCategoryBinding itemCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_category, parent, false);
    return new ViewHolder(itemCategoryBinding);
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bind(categories.get(position), position);
  }

  /**
   * Sets the flag on every category, true only at the given index; with three items and position 1
   * the flags become false, true, false.
   */
  private void setSelectedAtPosition(int position) {
    for (int index = 0; index < categories.size(); index++) {
      if (index == position) {
        categories.get(index).setSelected(true);
      } else {
        categories.get(index).setSelected(false);
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Returns the first category flagged as selected, or else the first in the list; an empty list
   * makes get(0) throw IndexOutOfBoundsException.
   */
  public Category getSelectedCategory() {
    for (Category category : categories) {
      if (category.isSelected())
        return category;
    }
    return categories.get(0);
  }

  @Override public int getItemCount() {
    return categories.size();
  }

  /**
   * Appends when isRefresh is false and replaces the list when true, then redraws every row.
   */
  public void setData(List<Category> newCategories, boolean isRefresh) {
    if (isRefresh)
      categories.clear();

    categories.addAll(newCategories);
    notifyDataSetChanged();
  }

  @Override public long getItemId(int position) {
    return position;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private ItemCategoryBinding binding;

    public ViewHolder(ItemCategoryBinding itemCategoryBinding) {
      super(itemCategoryBinding.getRoot());
      this.binding = itemCategoryBinding;
    }

    public void bind(Category category, int position) {
      // A new item view model is made on each bind to hold the category's photo.
      CategoryItemVM itemVM = new CategoryItemVM(category.getPhoto());
      binding.setCategoryItemVM(itemVM);
      binding.setCategory(category);
      binding.executePendingBindings();
      binding.getRoot().setOnClickListener(v -> {
        if (null != onItemCLickListener) {
          // Selection happens only when a listener is set, and before the listener is called.
          setSelectedAtPosition(position);
          onItemCLickListener.onClick(category);
        }
      });
    }
  }
}
