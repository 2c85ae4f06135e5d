/*
 * Runs the subscription dialogs of the stores screen. Before each test, category 1 is opened and
 * its second store tapped, which shows the subscribe dialog with an operator spinner and a number
 * field. A number the server does not know leads to a PIN dialog. A number marked through
 * markSubscribed ends with the subscription saved in AppSession, either after the PIN or at once.
 * Random numbers keep runs apart, because marks persist on the server.
 */
package com.quavera.presentation.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.R;
import com.quavera.Screens;
import com.quavera.model.sharedpreference.AppSession;
import com.quavera.presentation.stores.StoresActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/** Jobs 6 and 7: the subscribe dialog of the stores screen, then the PIN dialog, against the VAS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Set by openSubscribeDialog before each test.
     */
    StoresActivity activity;
    /**
     * The dialog shown by tapping the second store, which every test starts from.
     */
    Dialog subscribeDialog;

    @Before
    public void openSubscribeDialog() {
        activity = Robolectric.buildActivity(StoresActivity.class, new Intent().putExtra("CategoryId", 1)).setup().get();
        RecyclerView stores = activity.findViewById(R.id.storesRecyclerView);
        // Waits for the second row, since the stores load asynchronously.
        assertTrue(Screens.until(() -> stores.findViewHolderForAdapterPosition(1) != null));
        stores.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The latest dialog after the tap is the subscribe dialog.
        subscribeDialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void subscribingAnUnpaidNumberLeadsToThePinDialogWhichRejectsEmptyAndWrongPins() {
        // Eight digits is too short, so the number is refused with a toast and the dialog stays
        // open.
        subscribe(0, "12345678");
        assertEquals(activity.getString(R.string.phone_number_invalid), ShadowToast.getTextOfLatestToast());
        assertTrue(subscribeDialog.isShowing());

        Dialog pinDialog = subscribeThenPinDialog(0, newNumber());
        // An empty PIN is refused with a toast.
        verify(pinDialog, "");
        assertEquals(activity.getString(R.string.pin_code_empty), ShadowToast.getTextOfLatestToast());
        // The number was never marked, so 1234 is answered as wrong and the session stays
        // unsubscribed.
        verify(pinDialog, "1234");
        assertTrue(Screens.until(() -> activity.getString(R.string.pin_invalid).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(AppSession.getInstance(activity).isSubscribed());
    }

    @Test
    public void aPinForAMarkedNumberSavesTheSubscription() throws IOException {
        String number = newNumber();
        Dialog pinDialog = subscribeThenPinDialog(2, number);
        // Marked only after the PIN dialog is up, so the earlier status check saw an unpaid
        // number; the 966 prefix matches the form the app sends.
        markSubscribed("966" + number);
        verify(pinDialog, "1234");
        assertTrue(Screens.until(() -> AppSession.getInstance(activity).isSubscribed()));
        assertEquals(number, AppSession.getInstance(activity).getSubscriptionPhoneNumber());
        assertEquals(2, AppSession.getInstance(activity).getServiceUID());
        // A successful verify closes the PIN dialog and saves the number as typed, without 966,
        // and the spinner position as service UID, here 2.
        assertFalse(pinDialog.isShowing());
    }

    @Test
    public void anAlreadySubscribedNumberIsSavedWithoutPin() throws IOException {
        String number = newNumber();
        // Marked before subscribing, so the status check answers subscribed and no PIN dialog
        // appears.
        markSubscribed("966" + number);
        subscribe(1, number);
        assertTrue(Screens.until(() -> !subscribeDialog.isShowing()));
        assertEquals(activity.getString(R.string.subscription_done), ShadowToast.getTextOfLatestToast());
        assertTrue(AppSession.getInstance(activity).isSubscribed());
        assertEquals(1, AppSession.getInstance(activity).getServiceUID());
    }

    /**
     * Picks the operator, types the number and taps the confirm button, whose id is
     * subscribeDialog.
     */
    private void subscribe(int operatorPosition, String number) {
        ((Spinner) subscribeDialog.findViewById(R.id.operatorSp)).setSelection(operatorPosition);
        ((EditText) subscribeDialog.findViewById(R.id.etDialog)).setText(number);
        subscribeDialog.findViewById(R.id.subscribeDialog).performClick();
    }

    /**
     * Waits for a dialog that is not the subscribe dialog and has an etDialog field. The missing
     * spinner is what tells the PIN dialog apart from the subscribe dialog.
     */
    private Dialog subscribeThenPinDialog(int operatorPosition, String number) {
        subscribe(operatorPosition, number);
        // the progress dialog shows in between
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != subscribeDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.etDialog) != null));
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        assertFalse(subscribeDialog.isShowing());
        assertNull(pinDialog.findViewById(R.id.operatorSp));
        return pinDialog;
    }

    /**
     * The PIN dialog reuses the etDialog and subscribeDialog ids for its field and button.
     */
    private static void verify(Dialog pinDialog, String pin) {
        ((EditText) pinDialog.findViewById(R.id.etDialog)).setText(pin);
        pinDialog.findViewById(R.id.subscribeDialog).performClick();
    }

    /** A 9-digit number that no earlier run has marked on the stand-in. */
    private static String newNumber() {
        // 500000000 plus 0 to 99999999 gives nine digits starting with 5, the form
        // convertPhoneNumberTo966 accepts.
        return String.valueOf(500000000 + new Random().nextInt(100000000));
    }

    /** The test's own call to the VAS stand-in: the number counts as subscribed from now on. */
    static void markSubscribed(String msisdn) throws IOException {
        // setDoOutput makes this a POST with the form body msisdn=...; any status other than 200
        // fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://vas.example/test/subscribed").openConnection();
        connection.setDoOutput(true);
        try (OutputStream body = connection.getOutputStream()) {
            body.write(("msisdn=" + msisdn).getBytes());
        }
        assertEquals(200, connection.getResponseCode());
    }
}
