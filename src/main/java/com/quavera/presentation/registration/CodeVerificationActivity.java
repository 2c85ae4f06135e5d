/*
 * Shows the code verification screen, binds CodeVerificationVM to the layout and hands every Event
 * the view model posts to the inherited handleEvent, so the layout's back and verify taps turn
 * into finishing this activity or starting the main one.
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
import com.quavera.databinding.ActivityCodeVerificationBinding;

public class CodeVerificationActivity extends BaseActivity {

    ActivityCodeVerificationBinding binding;
    CodeVerificationVM codeVerificationVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        bindView();
        // Must run after bindView, because bindView creates codeVerificationVM; in the other order
        // the observe call would throw a NullPointerException.
        handleRegisterEvent();

    }

    private void handleRegisterEvent() {
        codeVerificationVM.event.observe(this, new Observer<Event>() {
            @Override
            public void onChanged(Event event) {
                handleEvent(event);
            }
        });
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_code_verification);
        // The provider is scoped to this activity, so a configuration change gets the same view
        // model back.
        this.codeVerificationVM = new ViewModelProvider(this,
                new ViewModelFactory("CodeVerificationVM")).get(CodeVerificationVM.class);
        binding.setCodeVerificationVM(codeVerificationVM);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
    }
}
