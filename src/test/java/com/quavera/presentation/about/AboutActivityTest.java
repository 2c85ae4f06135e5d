/*
 * Starts the about screen through its full lifecycle, checks the toolbar title and checks that the
 * back action finishes the activity.
 */
package com.quavera.presentation.about;

import static org.junit.Assert.assertTrue;

import com.quavera.R;
import com.quavera.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void appBarTitledAboutAndBackFinishes() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Screens.texts ends each text with a newline, hence "About\n".
        assertTrue(Screens.texts(activity.findViewById(R.id.toolbar)).contains("About\n"));
        activity.findViewById(R.id.backAction).performClick();
        assertTrue(activity.isFinishing());
    }
}
