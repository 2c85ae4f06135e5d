/*
 * Callback that reports a click on one item, carrying a single value of type T.
 */
package com.quavera.presentation.adapters;

public interface OnItemClickListener<T> {
  void onClick(T t);
}
