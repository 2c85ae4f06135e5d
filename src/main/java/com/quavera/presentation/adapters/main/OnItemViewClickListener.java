/*
 * Click callback that carries both the item and a value saying which action was chosen.
 */
package com.quavera.presentation.adapters.main;

public interface OnItemViewClickListener<T, N> {
  void onClick(T t, N actionType);
}
