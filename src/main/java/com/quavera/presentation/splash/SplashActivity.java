/*
 * Decides how the app starts. With no stored user token it asks SplashVM for one keyed by the
 * device's ANDROID_ID, saves the token when action emits it and opens the main screen. With a
 * token it refreshes the subscription state from the VAS service when a subscription phone number
 * is stored, then opens the main screen, or shows a no-internet toast and closes if the check
 * fails. Other view model events go to the inherited handleEvent; bindView must run before
 * handleEvent, which observes the view model bindView creates.
 */
package com.quavera.presentation.splash;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.quavera.R;
import com.quavera.common.base.BaseActivity;
import com.quavera.common.base.ViewModelFactory;
import com.quavera.common.utilities.AppUtility;
import com.quavera.databinding.ActivitySplashBinding;
import com.quavera.model.remote.subscribe.BaseVasIntegration;
import com.quavera.model.remote.subscribe.CheckSubscriberStatus;
import com.quavera.model.remote.subscribe.OnServerCommunicationFinished;
import com.quavera.model.sharedpreference.AppSession;
import com.quavera.presentation.main.MainActivity;

public class SplashActivity extends BaseActivity {

    ActivitySplashBinding binding;
    SplashVM splashVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppUtility.getInstance().setLanguage(this);
        bindView();
        handleEvent();
        // A null token and an empty one both count as a first run.
        if (AppSession.getInstance(this).getUserToken() == null || AppSession.getInstance(this).getUserToken().equals("")) {
            String android_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            splashVM.getUserToken(android_id);
        } else {
            checkSubscriptionThenSplash();
        }
    }

    private void openNextView() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing back in the main screen
        // does not return here.
        finish();
    }

    void checkSubscriptionThenSplash() {
        String number = AppSession.getInstance(this).getSubscriptionPhoneNumber();
        // With no stored subscription phone number, the check is skipped and the main screen opens
        // at once.
        if (!number.equals("")) {
            new CheckSubscriberStatus(this, number, "https://vas.example/api", AppSession.getInstance(this).getServiceUID(), new OnServerCommunicationFinished<BaseVasIntegration.StatusResponses>() {
                @Override
                public void onFinish(boolean success, BaseVasIntegration.StatusResponses response) {
                    if (success) {
                        // RETRY, NOT_SUBSCRIBED and GRACE all clear the subscribed flag, and only
                        // SUBSCRIBED sets it; any other value leaves the flag as it was, but the
                        // raw status is still stored below.
                        switch (response) {
                            case RETRY:
                            case NOT_SUBSCRIBED:
                            case GRACE:
                                AppSession.getInstance(SplashActivity.this).setSubscriped(false);
                                break;
                            case SUBSCRIBED:
                                AppSession.getInstance(SplashActivity.this).setSubscriped(true);
                                break;
                            default:
                                break;
                        }
                        AppSession.getInstance(SplashActivity.this).setSubscriptionStatus(response);
                        openNextView();
                    } else {
                        // On a failed check the app closes without opening the main screen, so the
                        // user has to launch it again.
                        Toast.makeText(SplashActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                }
            }).execute();
        } else {
            openNextView();
        }
    }

    private void handleEvent() {
        splashVM.action.observe(this, s -> {
            // The token is saved before navigating, so the next launch takes the subscription
            // branch instead of requesting a token again.
            AppSession.getInstance(SplashActivity.this).saveUserToken(s);
            openNextView();
        });
        // Calls the inherited handleEvent(Event) overload, not this no-argument method.
        splashVM.event.observe(this, event -> handleEvent(event));
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        this.splashVM = new ViewModelProvider(this,
                new ViewModelFactory("SplashVM")).get(SplashVM.class);
        binding.setSplashVM(splashVM);
        binding.setLifecycleOwner(this);
    }
}
