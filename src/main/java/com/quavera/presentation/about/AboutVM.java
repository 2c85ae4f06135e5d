/*
 * View model for the about screen; it adds nothing to BaseViewModel.
 */
package com.quavera.presentation.about;

import com.quavera.common.base.BaseViewModel;

public class AboutVM extends BaseViewModel {
  public AboutVM() {
  }
}
