package com.quavera;

import android.app.Activity;
import android.content.Intent;

import com.quavera.presentation.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README), not a test: launches SplashActivity as Android would, against the stand-ins,
 * lets it open the next screen, starts that one too and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Screens.setAndroidId();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        Intent next = Screens.next(splash);
        Activity activity = Screens.start(next);
        // its loads are done once the progress dialog is gone
        Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        print(activity);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName() + "\n" + Screens.texts(activity.getWindow().getDecorView()));
    }
}
