package com.quavera.presentation.adapters.main;

import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;

/**
 * Holds one category image URI in an ObservableField for the row's data binding.
 */
public class CategoryItemVM {
  public ObservableField<String> imageUriValue = new ObservableField<>();

  public CategoryItemVM(String imageUriValue) {
    this.imageUriValue.set(imageUriValue);
  }

  /**
   * Static so it can be called with just the target view and URI; Glide loads the image using the
   * view's context.
   */
  public static void loadImage(ImageView imageView, String imageURI) {
    Glide.with(imageView.getContext()).load(imageURI).into(imageView);
  }
}
