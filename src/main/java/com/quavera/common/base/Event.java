/*
 * Message sent from view models to screens: an EventType key plus an optional payload. Two payload
 * classes pair with specific keys. UserMessage carries snackbar text, either as a raw string or as
 * a Message enum resolved through string resources. Navigation maps an ActivityName to the
 * activity class to start.
 */
package com.quavera.common.base;

import android.content.Context;

import com.quavera.R;
import com.quavera.presentation.about.AboutActivity;
import com.quavera.presentation.categories.CategoriesActivity;
import com.quavera.presentation.main.MainActivity;
import com.quavera.presentation.registration.CodeVerificationActivity;
import com.quavera.presentation.registration.RegisterActivity;

public class Event<T> {
    public EventType key;
    public T value;

    public Event(EventType eventKey, T value) {
        this.key = eventKey;
        this.value = value;
    }

    /**
     * Leaves value null, for keys that need no payload such as ACTIVITY_FINISHER.
     */
    public Event(EventType eventKey) {
        this.key = eventKey;
    }

    public enum Message {
        SOMETHING_WENT_WRONG,
        NO_CONNECTION,
    }

    public static class UserMessage {

        Message message;
        String stringMessage;
        /**
         * Defaults to true, but both constructors overwrite it; BaseActivity reads it to pick the
         * snackbar colour.
         */
        boolean positive = true;
        public UserMessage(Message message, boolean positive) {
            this.message = message;
            this.positive = positive;
        }

        public UserMessage(String stringMessage, boolean positive) {
            this.stringMessage = stringMessage;
            this.positive = positive;
        }

        /**
         * A raw string takes priority, and the enum is resolved only when no string was given.
         * When both are null the result is null; an enum value missing from the switch yields an
         * empty string.
         */
        public String getMessage(Context context) {


            if (stringMessage == null && message != null) {
                switch (message) {
                    case SOMETHING_WENT_WRONG:
                        return context.getResources().getString(R.string.something_went_wrong);
                    case NO_CONNECTION:
                        return context.getResources().getString(R.string.no_internet);
                }
                return "";
            } else {
                return stringMessage;
            }

        }
    }

    public enum ActivityName {
        LOGIN_ACTIVITY,
        VERIFICATION_ACTIVITY,
        MAIN_ACTIVITY,
        CATEGORIES_ACTIVITY,
        ABOUT_ACTIVITY
    }

    public static class Navigation {

        ActivityName activityName;

        public Navigation(ActivityName activityName) {
            this.activityName = activityName;
        }
        public

        Class getActivityClass() {
            // A new ActivityName value needs a case here; otherwise navigating to it reaches the
            // throw below.
            switch (activityName) {
                case LOGIN_ACTIVITY:
                    return RegisterActivity.class;
                case VERIFICATION_ACTIVITY:
                    return CodeVerificationActivity.class;
                case CATEGORIES_ACTIVITY:
                    return CategoriesActivity.class;

                case MAIN_ACTIVITY:
                    return MainActivity.class;

                case ABOUT_ACTIVITY:
                    return AboutActivity.class;


            }
            throw new IllegalArgumentException(activityName.name() + " should be added here");
        }
    }

    /**
     * BaseActivity.handleEvent handles only the first five keys; the last three pass through its
     * switch with no action.
     */
    public enum EventType {
        PROGRESS_SHOW,
        PROGRESS_HIDE,
        SNACK_BAR,
        ACTIVITY_STARTER,
        ACTIVITY_FINISHER,
        HIDE_KEYBOARD,

        OPEN_BROWSER,
        SAVE_LANGUAGE,



    }
}
