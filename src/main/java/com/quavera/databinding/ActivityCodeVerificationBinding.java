/*
 * Abstract binding for activity_code_verification that holds the mCodeVerificationVM field its
 * subclass fills; callers use setCodeVerificationVM, and the subclass decides how the value
 * reaches the views.
 */
package com.quavera.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavera.presentation.registration.CodeVerificationVM;

/**
 * Data binding class for activity_code_verification. Its back and verify buttons call the
 * codeVerificationVM variable.
 */
public abstract class ActivityCodeVerificationBinding extends ViewDataBinding {
  @Bindable
  protected CodeVerificationVM mCodeVerificationVM;

  protected ActivityCodeVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCodeVerificationVM(@Nullable CodeVerificationVM codeVerificationVM);
}
