/*
 * Shows a list of offers, one item_code_details row each, and turns taps on a row's share, code or
 * open-store views into a single callback carrying the offer and an ActionType. setData either
 * appends to the list or replaces it, then redraws every row.
 */
package com.quavera.presentation.adapters.codedetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.R;
import com.quavera.databinding.ItemCodeDetailsBinding;
import com.quavera.model.remote.entity.Offer;
import com.quavera.presentation.adapters.main.OnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class CodeDetailAdapter extends RecyclerView.Adapter<CodeDetailAdapter.ViewHolder> {
  public List<Offer> offers = new ArrayList<>();
  public OnItemViewClickListener<Offer, ActionType> onItemCLickListener;
  /**
   * Fixed at 1 with no setter, so every row has the same view type.
   */
  private int itemType = 1;

  public int getItemViewType(int position) {
    return itemType;
  }

  @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemCodeDetailsBinding itemCodeDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_code_details, parent, false);
    return new ViewHolder(itemCodeDetailsBinding);
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bind(offers.get(position));
  }

  @Override public int getItemCount() {
    return offers.size();
  }

  /**
   * With isRefresh false the new offers are added after the current ones; with true the list is
   * emptied first, so [a, b] plus [c] gives [a, b, c] or [c].
   */
  public void setData(List<Offer> newOffers, boolean isRefresh) {
    if (isRefresh)
      offers.clear();

    offers.addAll(newOffers);
    notifyDataSetChanged();
  }

  @Override public long getItemId(int position) {
    // The position doubles as the item id.
    return position;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private ItemCodeDetailsBinding binding;

    public ViewHolder(ItemCodeDetailsBinding itemCodeDetailsBinding) {
      super(itemCodeDetailsBinding.getRoot());
      this.binding = itemCodeDetailsBinding;
    }

    public void bind(Offer offer) {
      binding.setOffer(offer);
      binding.executePendingBindings();
      // The code view shows only for a non-null, non-empty code; an offer whose code is null or ""
      // has it hidden, so it cannot be tapped to copy.
      if (null != offer.getCode() && !offer.getCode().equals("")) {
        binding.codeView.setVisibility(View.VISIBLE);
      } else {
        binding.codeView.setVisibility(View.GONE);
      }

      // Each listener checks onItemCLickListener at tap time, so a listener set after binding
      // still gets the event.
      binding.share.setOnClickListener(v -> {
        if (null != onItemCLickListener) {
          onItemCLickListener.onClick(offer, ActionType.SHARE);
        }
      });

      binding.codeView.setOnClickListener(v -> {
        if (null != onItemCLickListener) {
          onItemCLickListener.onClick(offer, ActionType.COPY);
        }
      });

      binding.openStore.setOnClickListener(v -> {
        if (null != onItemCLickListener) {
          onItemCLickListener.onClick(offer, ActionType.OPEN_STORE);
        }
      });
    }
  }

  /**
   * Tells the callback which control was tapped: open-store, the code view, or share.
   */
  public enum ActionType {
    OPEN_STORE, COPY, SHARE
  }
}
