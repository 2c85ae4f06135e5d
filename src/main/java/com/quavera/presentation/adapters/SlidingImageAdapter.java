/*
 * A ViewPager adapter that shows one image per URL string in the list, loaded with Glide, and
 * reports which page was tapped. Each page's inflated View is also its key, so creating, matching
 * and removing pages all use that same object.
 */
package com.quavera.presentation.adapters;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.quavera.R;

import java.util.List;

public class SlidingImageAdapter extends PagerAdapter {

  private List<String> images;
   /**
    * Read when a click happens, not when the page is built, so it can be set after pages exist.
    */
   public OnItemClickListener<Integer> onItemCLickListener;

  public SlidingImageAdapter(List<String> images) {
    this.images = images;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override public int getCount() {
    return images.size();
  }

  @Override public boolean isViewFromObject(View view, Object o) {
    // Matches only when the page view is the same object instantiateItem returned as the key.
    return view.equals(o);
  }

  @Override public void restoreState(Parcelable state, ClassLoader loader) {
  }

  /**
   * Returning null saves no adapter state.
   */
  @Override public Parcelable saveState() {
    return null;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    View view = LayoutInflater.from(container.getContext()).inflate(R.layout.sliding_images_layout, container, false);

    ImageView imageView = view.findViewById(R.id.image);

    // The click reports the page position fixed when the page was built, for example 2 for the
    // third URL.
    imageView.setOnClickListener(v -> {
      if (null != onItemCLickListener)
        onItemCLickListener.onClick(position);
    });

    Glide.with(container.getContext()).load(images.get(position)).into(imageView);

    // The new page is put at index 0 of the container.
    container.addView(view, 0);
    return view;
  }
}
