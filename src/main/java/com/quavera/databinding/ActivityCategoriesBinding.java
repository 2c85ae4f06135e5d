/*
 * Abstract binding for the categories layout. It exposes the RecyclerView with id
 * categories_recycler_view as a public final field and holds the bindable CategoriesVM. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_categories,
 * and those without a component use DataBindingUtil's default one. bind wraps a view that is
 * already inflated. The concrete subclass supplies the setter and passes the recycler view into
 * this constructor.
 */
package com.quavera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.R;
import com.quavera.presentation.categories.CategoriesVM;

public abstract class ActivityCategoriesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view tree, so a screen can attach an adapter without a
   * findViewById lookup.
   */
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @Bindable
  protected CategoriesVM mCategoriesVM;

  protected ActivityCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecyclerView = categoriesRecyclerView;
  }

  public abstract void setCategoriesVM(@Nullable CategoriesVM categoriesVM);

  @Nullable
  public CategoriesVM getCategoriesVM() {
    return mCategoriesVM;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoriesBinding>inflateInternal(inflater, R.layout.activity_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: root is null and attachToRoot is false, so the caller attaches the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoriesBinding>inflateInternal(inflater, R.layout.activity_categories, null, false, component);
  }

  /**
   * Wraps an existing view using the default component; the view must come from
   * activity_categories for the cast below to hold.
   */
  public static ActivityCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for this view before the cast.
    return (ActivityCategoriesBinding)bind(component, view, R.layout.activity_categories);
  }
}
