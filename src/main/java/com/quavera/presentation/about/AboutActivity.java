/*
 * Shows the about screen: it inflates a data-bound layout, gets an AboutVM and gives it to the
 * binding, then forwards the view model's events to the activity.
 */
package com.quavera.presentation.about;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.quavera.R;
import com.quavera.common.base.BaseActivity;
import com.quavera.common.base.ViewModelFactory;
import com.quavera.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {

  ActivityAboutBinding binding;
  AboutVM aboutVM;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // bindView must run first, because it assigns aboutVM, and the event observer below reads that
    // field.
    bindView();
    handleEvent();
  }

  private void handleEvent() {
    // The observer follows this activity's lifecycle and passes each event to the one-argument
    // handleEvent from the superclass.
    aboutVM.event.observe(this, event -> handleEvent(event));
  }

  private void bindView() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
    // The factory is given the view model's class name as a string.
    aboutVM = new ViewModelProvider(this, new ViewModelFactory("AboutVM")).get(AboutVM.class);
    binding.setLifecycleOwner(this);
    binding.setAboutVM(aboutVM);
  }
}
