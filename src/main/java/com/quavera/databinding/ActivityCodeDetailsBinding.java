/*
 * Abstract binding for the code details layout. It exposes an ImageView named image and a
 * RecyclerView for offers as public fields, and holds two bindable variables: the CodeDetailsVM
 * and a single Offer. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_code_details, and those without a component use DataBindingUtil's default one.
 * bind wraps a view already inflated from that layout. Subclasses implement both setters and pass
 * both views to this constructor.
 */
package com.quavera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.R;
import com.quavera.model.remote.entity.Offer;
import com.quavera.presentation.codedetails.CodeDetailsVM;

public abstract class ActivityCodeDetailsBinding extends ViewDataBinding {
  /**
   * Set once from the inflated tree, so the screen can load a picture into it directly.
   */
  @NonNull
  public final ImageView image;

  /**
   * Handed to the screen so it can attach an adapter for the offer list without a view lookup.
   */
  @NonNull
  public final RecyclerView offersRecyclerView;

  /**
   * Changed through the subclass's setCodeDetailsVM; getCodeDetailsVM returns whatever was last
   * stored, null until set.
   */
  @Bindable
  protected CodeDetailsVM mCodeDetailsVM;

  /**
   * Kept separate from the view model: setting the Offer does not touch the view model, and the
   * reverse holds as well.
   */
  @Bindable
  protected Offer mOffer;

  protected ActivityCodeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView offersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.offersRecyclerView = offersRecyclerView;
  }

  public abstract void setCodeDetailsVM(@Nullable CodeDetailsVM codeDetailsVM);

  @Nullable
  public CodeDetailsVM getCodeDetailsVM() {
    return mCodeDetailsVM;
  }

  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @NonNull
  public static ActivityCodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeDetailsBinding>inflateInternal(inflater, R.layout.activity_code_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: root is null and attachToRoot is false, so the caller attaches the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeDetailsBinding>inflateInternal(inflater, R.layout.activity_code_details, null, false, component);
  }

  /**
   * Wraps an existing view using the default component; the view must come from
   * activity_code_details for the cast to hold.
   */
  public static ActivityCodeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for this view before the cast.
    return (ActivityCodeDetailsBinding)bind(component, view, R.layout.activity_code_details);
  }
}
