/*
 * Holds the app bar's three id-mapped views as public fields assigned once in the constructor,
 * plus the title and view model variables; both setters are abstract, so each implementation
 * decides how a change is flagged and rebound.
 */
package com.quavera.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Base binding for R.layout.app_bar with two variables, title and viewModel (whose onClickBack the
 * back button calls).
 */
public abstract class AppBarBinding  extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button backAction;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.appbar.AppBarLayout top;

        @Bindable
    protected java.lang.String mTitle;
        /**
         * Typed as BaseViewModel so any screen's view model fits; the stores binding passes its
         * StoresVM.
         */
        @Bindable
    protected com.quavera.common.base.BaseViewModel mViewModel;
    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button backAction
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.AppBarLayout top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backAction = backAction;
        this.toolbar = toolbar;
        this.top = top;
    }
    public abstract void setTitle(java.lang.String title);
    public abstract void setViewModel(com.quavera.common.base.BaseViewModel viewModel);
}
