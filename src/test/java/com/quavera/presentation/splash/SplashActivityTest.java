/*
 * Checks the splash start-up against AppSession. On first start it gets a token for the device and
 * opens main. Offline, it shows the no-internet snackbar and starts nothing. With a saved token,
 * it replaces the saved subscription state with what the server reports, then opens main.
 */
package com.quavera.presentation.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.quavera.R;
import com.quavera.Screens;
import com.quavera.model.remote.subscribe.BaseVasIntegration.StatusResponses;
import com.quavera.model.sharedpreference.AppSession;
import com.quavera.presentation.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static Activity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstStartSavesTheDeviceTokenAndOpensMain() {
        // Sets the Android id the token is asked for; the same id later gets the same token back.
        Screens.setAndroidId();
        Activity splash = startSplash();
        assertEquals(MainActivity.class.getName(), Screens.next(splash).getComponent().getClassName());
        String token = AppSession.getInstance(splash).getUserToken();
        assertFalse(token.isEmpty());

        // Clearing the token makes the next start a first start again, and the same device id
        // yields the earlier token.
        AppSession.getInstance(splash).saveUserToken("");
        Activity again = startSplash();
        Screens.next(again);
        assertEquals(token, AppSession.getInstance(again).getUserToken());
    }

    @Test
    public void firstStartOfflineShowsNoConnectionSnackbar() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, start-up treats the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity splash = startSplash();
        TextView snackbar = splash.findViewById(R.id.snackbar_text);
        assertEquals(splash.getString(R.string.no_internet), snackbar.getText().toString());
        // Offline, no activity is started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartSavesSubscriptionStatusThenOpensMain() {
        AppSession session = AppSession.getInstance(RuntimeEnvironment.getApplication());
        session.saveUserToken("saved-token");
        // The session claims subscribed; the splash overwrites this with the server's status for
        // the number, here not subscribed.
        session.setSubscriptionPhoneNumber("0511112222");
        session.setSubscriped(true);
        session.setSubscriptionStatus(StatusResponses.SUBSCRIBED);
        Activity splash = startSplash();
        assertEquals(MainActivity.class.getName(), Screens.next(splash).getComponent().getClassName());
        assertFalse(AppSession.getInstance(splash).isSubscribed());
        assertEquals(StatusResponses.NOT_SUBSCRIBED, AppSession.getInstance(splash).getSubscriptionStatus());
        // The saved token is kept.
        assertEquals("saved-token", AppSession.getInstance(splash).getUserToken());
    }
}
