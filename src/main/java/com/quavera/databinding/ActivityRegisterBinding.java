/*
 * Declares the registerVM variable slot that the concrete binding fills, and leaves setRegisterVM
 * abstract so the subclass can flag the change and schedule a rebind; the constructor only
 * forwards to ViewDataBinding.
 */
package com.quavera.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavera.presentation.registration.RegisterVM;

/**
 * Data binding class for activity_register. Its register button calls the registerVM variable.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @Bindable
  protected RegisterVM mRegisterVM;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRegisterVM(@Nullable RegisterVM registerVM);
}
