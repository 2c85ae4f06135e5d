/*
 * Walks registration from the register screen through verification to main, tapping buttons found
 * by their string resource text. Each next screen is started from the Intent the previous one
 * asked for.
 */
package com.quavera.presentation.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quavera.R;
import com.quavera.Screens;
import com.quavera.presentation.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * Finds the view showing the given string resource anywhere in the window and clicks it.
     */
    private static void tap(Activity activity, int text) {
        Screens.withText(activity.getWindow().getDecorView(), activity.getString(text)).performClick();
    }

    @Test
    public void registerThenVerifyOpensMainAndBackFinishes() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(register, R.string.register);
        Intent verification = Screens.next(register);
        assertEquals(CodeVerificationActivity.class.getName(), verification.getComponent().getClassName());

        // The verification Intent is started as is, so any extras set by the register screen reach
        // it.
        CodeVerificationActivity verify = Screens.start(verification);
        tap(verify, R.string.verify);
        assertEquals(MainActivity.class.getName(), Screens.next(verify).getComponent().getClassName());
        // Back finishes the verification screen.
        tap(verify, R.string.back);
        assertTrue(verify.isFinishing());
    }
}
