/*
 * Declares the drawer menu binding type, holding the navHeader view and the MainVM variable while
 * leaving the setter to the subclass that performs the rebinding. The static inflate and bind
 * methods all resolve to the drawer_menu layout. The overloads without a component pass the
 * default binding component on to the deprecated overloads that take it explicitly.
 */
package com.quavera.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.quavera.R;

public abstract class DrawerMenuBinding  extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout navHeader;

        @Bindable
    protected com.quavera.presentation.main.MainVM mMainVM;
    /**
     * navHeader is passed in already cast by the subclass, which takes it from its mapped view
     * slots.
     */
    protected DrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout navHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHeader = navHeader;
    }
    public abstract void setMainVM(com.quavera.presentation.main.MainVM mainVM);
    public com.quavera.presentation.main.MainVM getMainVM() {
        return mMainVM;
    }
    public static DrawerMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        // With attachToRoot false the root only supplies layout parameters and the inflated view
        // is not added to it.
        return (DrawerMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.drawer_menu, root, attachToRoot, component);
    }

    public static DrawerMenuBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerMenuBinding inflate(android.view.LayoutInflater inflater, java.lang.Object component) {
        // A null root with attachToRoot false returns a view with no parent.
        return (DrawerMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.drawer_menu, null, false, component);
    }

    public static DrawerMenuBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerMenuBinding bind(android.view.View view, java.lang.Object component) {
        // Binds a view already inflated from drawer_menu instead of inflating a new one.
        return (DrawerMenuBinding)bind(component, view, R.layout.drawer_menu);
    }
}
