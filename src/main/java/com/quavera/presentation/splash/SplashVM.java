/*
 * Fetches an access token for a device id through UserRepository and emits it on action; a missing
 * body, a failed request or being offline is reported only as a snack bar event, and action stays
 * unset in those cases.
 */
package com.quavera.presentation.splash;

import androidx.lifecycle.MutableLiveData;

import com.quavera.common.base.BaseViewModel;
import com.quavera.common.base.Event;
import com.quavera.common.utilities.InternetReachability;
import com.quavera.model.remote.responses.UserTokenResponse;
import com.quavera.model.repository.UserRepository;

public class SplashVM extends BaseViewModel {
    /**
     * Carries the access token string; SplashActivity saves it and opens the main screen on each
     * emission.
     */
    public MutableLiveData<String> action = new MutableLiveData<>();
    UserRepository userRepository;

    public SplashVM(UserRepository userRepository) {
        this.userRepository = userRepository;
    }


    public void getUserToken(String android_id) {
        // When offline no request is made and only the no-connection snack bar is posted.
        if (InternetReachability.getInstance().isReachable()) {
            // The subscription is kept in compositeDisposable from the base class instead of being
            // left unreferenced.
            compositeDisposable.add(this.userRepository.getToken(android_id)
                    .subscribe(tokenResponse -> {
                        UserTokenResponse body = tokenResponse.body();
                        // A response with no body gets the generic message and no token, so the
                        // splash screen stays open.
                        if (body == null) {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                    new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                            return;
                        }
                        action.setValue(body.getData().getAccessToken());
                    }, throwable -> {
                        // Progress is hidden before the error message is shown, and the snack bar
                        // shows the throwable's own message.
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        event.setValue(new Event<>(Event.EventType.SNACK_BAR,
                                new Event.UserMessage(throwable.getMessage(), false)));
                    }));
        } else {
            event.setValue(
                    new Event<>(
                            Event.EventType.SNACK_BAR,
                            new Event.UserMessage(
                                    Event.Message.NO_CONNECTION
                                    , false
                            )
                    )
            );

        }
    }
}
