/*
 * Drives BaseActivity's event handling through a real AboutActivity. Each test sets events
 * directly on the screen's AboutVM and checks the visible result. The tests cover progress show
 * and hide, green and red snack bars, a snack bar event whose value is not a UserMessage, and an
 * ACTIVITY_STARTER event without a Navigation value.
 */
package com.quavera.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.quavera.R;
import com.quavera.presentation.about.AboutActivity;
import com.quavera.presentation.about.AboutVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 11: view-model events turned into the progress dialog and snackbars, on a real screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    AboutActivity activity;
    AboutVM aboutVM;

    @Before
    public void startScreen() {
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Looks up AboutVM in this activity's ViewModelStore by class, so events set on it reach
        // the screen's observers of that same instance.
        aboutVM = new ViewModelProvider(activity).get(AboutVM.class);
    }

    @Test
    public void progressEventsShowAndHideTheProgressDialog() {
        // setValue delivers synchronously to active observers on the main thread, so the dialog
        // state can be checked immediately afterwards.
        aboutVM.event.setValue(new Event(Event.EventType.PROGRESS_SHOW));
        // The same dialog object is checked after hiding, so PROGRESS_HIDE must dismiss this
        // instance rather than open another.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        aboutVM.event.setValue(new Event(Event.EventType.PROGRESS_HIDE));
        assertFalse(progress.isShowing());
    }

    @Test
    public void snackBarEventsShowTheMessageInAGreenOrRedBar() {
        aboutVM.event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage("Saved", true)));
        // A true success flag is expected to give the opaque green background; false gives the
        // opaque red one checked next.
        assertBar("Saved", 0xFF32CD32);
        aboutVM.event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.NO_CONNECTION, false)));
        // Message enums resolve to string resources, so the expected text is read from
        // R.string.no_internet.
        assertBar(activity.getString(R.string.no_internet), 0xFFFF0000);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aSnackBarEventWithoutUserMessageIsRefused() {
        // The value is a plain String, and the screen must reject it with IllegalArgumentException
        // instead of showing it.
        aboutVM.event.setValue(new Event<>(Event.EventType.SNACK_BAR, "Saved"));
    }

    @Test
    public void anActivityStarterWithoutNavigationStartsNothing() {
        // The value is a String, not an Event.Navigation, so no Intent may be started.
        aboutVM.event.setValue(new Event<>(Event.EventType.ACTIVITY_STARTER, "MainActivity"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void assertBar(String text, int color) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The newest snack bar is taken to be the last child added to the content frame.
        View bar = content.getChildAt(content.getChildCount() - 1);
        assertEquals(text, ((TextView) bar.findViewById(R.id.snackbar_text)).getText().toString());
        // The background must be a ColorDrawable; any other drawable type fails the cast.
        assertEquals(color, ((ColorDrawable) bar.getBackground()).getColor());
    }
}
