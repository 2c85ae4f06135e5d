/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and
 * answers the reverse lookups the binding runtime asks for. getDataBinder first maps the resource
 * id to a small private case number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag
 * and builds one of fourteen binding classes. getLayoutId goes from a root tag back to the
 * resource id, and convertBrIdToString goes from a BR id to the variable name, each through its
 * own static table. collectDependencies returns the base adapters mapper as the one dependency.
 */
package com.quavera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavera.databinding.ActivityAboutBindingImpl;
import com.quavera.databinding.ActivityCategoriesBindingImpl;
import com.quavera.databinding.ActivityCodeDetailsBindingImpl;
import com.quavera.databinding.ActivityCodeVerificationBindingImpl;
import com.quavera.databinding.ActivityMainBindingImpl;
import com.quavera.databinding.ActivityRegisterBindingImpl;
import com.quavera.databinding.ActivitySplashBindingImpl;
import com.quavera.databinding.ActivityStoresBindingImpl;
import com.quavera.databinding.AppBarBindingImpl;
import com.quavera.databinding.DrawerMenuBindingImpl;
import com.quavera.databinding.ItemCategoryBindingImpl;
import com.quavera.databinding.ItemCodeDetailsBindingImpl;
import com.quavera.databinding.ItemStoreBindingImpl;
import com.quavera.databinding.ItemStoreHorizentalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each binding layout to its binding class. A view is bound only if its root carries the tag
 * layout/<name>_0 of the processed layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private case numbers for the switch, counted from 1 so that 0, which SparseIntArray.get
   * returns for a missing key, can mean the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYCATEGORIES = 2;
  private static final int LAYOUT_ACTIVITYCODEDETAILS = 3;
  private static final int LAYOUT_ACTIVITYCODEVERIFICATION = 4;
  private static final int LAYOUT_ACTIVITYMAIN = 5;
  private static final int LAYOUT_ACTIVITYREGISTER = 6;
  private static final int LAYOUT_ACTIVITYSPLASH = 7;
  private static final int LAYOUT_ACTIVITYSTORES = 8;
  private static final int LAYOUT_APPBAR = 9;
  private static final int LAYOUT_DRAWERMENU = 10;
  private static final int LAYOUT_ITEMCATEGORY = 11;
  private static final int LAYOUT_ITEMCODEDETAILS = 12;
  private static final int LAYOUT_ITEMSTORE = 13;
  private static final int LAYOUT_ITEMSTOREHORIZENTAL = 14;
  /**
   * Maps each R.layout id to its case number; sized for the fourteen entries put in the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.activity_categories, LAYOUT_ACTIVITYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.activity_code_details, LAYOUT_ACTIVITYCODEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.activity_code_verification, LAYOUT_ACTIVITYCODEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.activity_stores, LAYOUT_ACTIVITYSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.drawer_menu, LAYOUT_DRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.item_code_details, LAYOUT_ITEMCODEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavera.R.layout.item_store_horizental, LAYOUT_ITEMSTOREHORIZENTAL);
  }

  /**
   * Returns null when layoutId is not one of the fourteen layouts, and throws when the layout is
   * known but the root tag is missing or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_store gives 13 and leads to the LAYOUT_ITEMSTORE case; an unlisted id
    // gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so untagged views of
      // other layouts still get null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be checked, so it fails here instead of falling
        // through to null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name with the suffix _0, and builds
      // that layout's binding from the component and the root view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw instead of causing a cast error.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message carries the received tag, for example layout/item_store_0 when a root
          // inflated from item_store is passed with R.layout.item_category.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORIES: {
          if ("layout/activity_categories_0".equals(tag)) {
            return new ActivityCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODEDETAILS: {
          if ("layout/activity_code_details_0".equals(tag)) {
            return new ActivityCodeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODEVERIFICATION: {
          if ("layout/activity_code_verification_0".equals(tag)) {
            return new ActivityCodeVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORES: {
          if ("layout/activity_stores_0".equals(tag)) {
            return new ActivityStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBAR: {
          if ("layout/app_bar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERMENU: {
          if ("layout/drawer_menu_0".equals(tag)) {
            return new DrawerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCODEDETAILS: {
          if ("layout/item_code_details_0".equals(tag)) {
            return new ItemCodeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_code_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORE: {
          if ("layout/item_store_0".equals(tag)) {
            return new ItemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREHORIZENTAL: {
          if ("layout/item_store_horizental_0".equals(tag)) {
            return new ItemStoreHorizentalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_horizental is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Only merge layouts bind several root views, and the app has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null for every layoutId, including the fourteen single-root layouts handled by the other
    // overload.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag back to its R.layout id, with 0 for
   * a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so the holder class is not
    // initialized for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, which is turned into 0 here instead of being unboxed
    // into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 15, so callers receive null for ids
    // this table does not know.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on each call rather than kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes it, and fills its table, on the first convertBrIdToString call
   * rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Mirrors the constants in BR one for one; a variable added there needs its name added here
     * under the same id, or convertBrIdToString returns null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutVM");
      sKeys.put(2, "categoriesVM");
      sKeys.put(3, "category");
      sKeys.put(4, "categoryItemVM");
      sKeys.put(5, "codeDetailsVM");
      sKeys.put(6, "codeVerificationVM");
      sKeys.put(7, "mainVM");
      sKeys.put(8, "offer");
      sKeys.put(9, "registerVM");
      sKeys.put(10, "splashVM");
      sKeys.put(11, "store");
      sKeys.put(12, "storeItemVM");
      sKeys.put(13, "storesVM");
      sKeys.put(14, "title");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Holder class initialized on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder checks, each mapped to the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP starts from, so a renamed layout or tag must change in both
     * places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_about_0", com.quavera.R.layout.activity_about);
      sKeys.put("layout/activity_categories_0", com.quavera.R.layout.activity_categories);
      sKeys.put("layout/activity_code_details_0", com.quavera.R.layout.activity_code_details);
      sKeys.put("layout/activity_code_verification_0", com.quavera.R.layout.activity_code_verification);
      sKeys.put("layout/activity_main_0", com.quavera.R.layout.activity_main);
      sKeys.put("layout/activity_register_0", com.quavera.R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", com.quavera.R.layout.activity_splash);
      sKeys.put("layout/activity_stores_0", com.quavera.R.layout.activity_stores);
      sKeys.put("layout/app_bar_0", com.quavera.R.layout.app_bar);
      sKeys.put("layout/drawer_menu_0", com.quavera.R.layout.drawer_menu);
      sKeys.put("layout/item_category_0", com.quavera.R.layout.item_category);
      sKeys.put("layout/item_code_details_0", com.quavera.R.layout.item_code_details);
      sKeys.put("layout/item_store_0", com.quavera.R.layout.item_store);
      sKeys.put("layout/item_store_horizental_0", com.quavera.R.layout.item_store_horizental);
    }
  }
}
