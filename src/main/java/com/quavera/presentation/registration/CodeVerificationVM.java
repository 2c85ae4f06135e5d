/*
 * Turns the verification screen's taps into navigation events: back asks to finish the activity,
 * verify asks to start the main activity, and the observing activity carries them out.
 */
package com.quavera.presentation.registration;

import android.view.View;

import com.quavera.common.base.BaseViewModel;
import com.quavera.common.base.Event;

public class CodeVerificationVM extends BaseViewModel {
    public CodeVerificationVM() {
    }

    public void onBackClicked(View view) {
        event.setValue(new Event<>(Event.EventType.ACTIVITY_FINISHER));
    }

    public void onVerifyCodeClicked(View view) {
        event.setValue(new Event<>(Event.EventType.ACTIVITY_STARTER, new Event.Navigation(Event.ActivityName.MAIN_ACTIVITY)));
    }

}
