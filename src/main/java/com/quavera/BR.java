/*
 * Holds the fixed integer ids that binding classes and the mapper use to name layout variables;
 * every setVariable compares against these, and the mapper's InnerBrLookup turns each id back into
 * its name.
 */
package com.quavera;

/**
 * Binding variable ids: the variable names of all layouts in alphabetical order after _all.
 */
public class BR {
  public static final int _all = 0;

  public static final int aboutVM = 1;

  public static final int categoriesVM = 2;

  public static final int category = 3;

  public static final int categoryItemVM = 4;

  public static final int codeDetailsVM = 5;

  public static final int codeVerificationVM = 6;

  public static final int mainVM = 7;

  public static final int offer = 8;

  public static final int registerVM = 9;

  public static final int splashVM = 10;

  public static final int store = 11;

  public static final int storeItemVM = 12;

  public static final int storesVM = 13;

  public static final int title = 14;

  public static final int viewModel = 15;
}
