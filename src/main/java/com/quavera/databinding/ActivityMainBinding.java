/*
 * Abstract binding for activity_main that exposes the drawer, the included drawer_menu binding,
 * the menu button, the search field, the slider and the stores list as public final fields, and
 * keeps the mainVM variable for its subclass to bind. The constructor only stores the views it
 * receives, so which view each field refers to is fixed at construction.
 */
package com.quavera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavera.presentation.main.MainVM;

/**
 * Data binding class for activity_main. It exposes the drawer, the included drawer_menu and the
 * main views by id, and holds the mainVM variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerMenuBinding drawerMenu;

  @NonNull
  public final Button menu;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ViewPager slider;

  @NonNull
  public final RecyclerView storesRecyclerView;

  @Bindable
  protected MainVM mMainVM;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, DrawerMenuBinding drawerMenu, Button menu, EditText searchEditText,
      ViewPager slider, RecyclerView storesRecyclerView) {
    // The local field count goes to the base class as the number of observable fields the subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.menu = menu;
    this.searchEditText = searchEditText;
    this.slider = slider;
    this.storesRecyclerView = storesRecyclerView;
  }

  /**
   * Implemented by the subclass, which also forwards the view model to drawerMenu.
   */
  public abstract void setMainVM(@Nullable MainVM mainVM);
}
