/*
 * Asks, through an ACTIVITY_STARTER event observed by RegisterActivity, for the code verification
 * screen to open when its bound view is tapped.
 */
package com.quavera.presentation.registration;

import android.view.View;

import com.quavera.common.base.BaseViewModel;
import com.quavera.common.base.Event;

public class RegisterVM extends BaseViewModel {
    public RegisterVM() {
    }

    public void openVerificationActivity(View view){
        event.setValue(new Event<>(Event.EventType.ACTIVITY_STARTER, new Event.Navigation(Event.ActivityName.VERIFICATION_ACTIVITY)));

    }
}
