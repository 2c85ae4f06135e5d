/*
 * Shows the registration screen, binds RegisterVM to the layout and passes each Event from the
 * view model to the inherited handleEvent, which turns the verification request into starting the
 * code verification activity.
 */
package com.quavera.presentation.registration;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quavera.R;
import com.quavera.common.base.BaseActivity;
import com.quavera.common.base.Event;
import com.quavera.common.base.ViewModelFactory;
import com.quavera.databinding.ActivityRegisterBinding;

public class RegisterActivity extends BaseActivity {
    ActivityRegisterBinding binding;
    RegisterVM registerVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        // Depends on registerVM, which bindView creates, so these two calls cannot swap.
        handleRegisterEvent();
    }

    private void handleRegisterEvent() {
        registerVM.event.observe(this, new Observer<Event>() {
            @Override
            public void onChanged(Event event) {
                handleEvent(event);
            }
        });
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        // Scoped to this activity, so a configuration change gets the same instance back.
        registerVM = new ViewModelProvider(this,
                new ViewModelFactory("RegisterVM")).get(RegisterVM.class);
        binding.setLifecycleOwner(this);
        binding.setRegisterVM(registerVM);
    }
}
