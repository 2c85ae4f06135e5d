/*
 * Starts the code details screen with a Store in the "Store" extra and checks the offers loaded
 * for that store. It checks how they are shown, that a code is copied, that a code is shared and
 * that the store's link opens. A second store with no offers must show an empty list and no error.
 * Screens.start launches from an Intent, and Screens.next returns the Intent of the next activity
 * started.
 */
package com.quavera.presentation.codedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quavera.R;
import com.quavera.Screens;
import com.quavera.model.remote.entity.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CodeDetailsActivityTest {

    @Test
    public void offersShownAndCodeCopiedSharedAndStoreOpened() throws Exception {
        // Only id, name and link are set; the id decides which offers come back, here two.
        Store store = new Gson().fromJson("{\"id\": 11, \"name\": \"Blue Threads\", \"link\": \"blue-threads.example\"}", Store.class);
        CodeDetailsActivity activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CodeDetailsActivity.class).putExtra("Store", store));
        RecyclerView offers = activity.findViewById(R.id.offersRecyclerView);
        assertTrue(Screens.until(() -> offers.getChildCount() == 2));
        // The view holding R.id.image shows the first offer's description and then its code, each
        // followed by a newline.
        assertEquals("10% off all shirts\nBLUE10\n", Screens.texts((View) activity.findViewById(R.id.image).getParent()));
        assertTrue(Screens.texts(offers).contains("Free delivery over 200 SAR\nBLUESHIP\n"));

        View first = offers.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.codeView).performClick();
        // Tapping the code copies the bare code to the clipboard and confirms with a snackbar.
        assertEquals("BLUE10", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals(activity.getString(R.string.copy_succuess), ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());

        // Share sends the code of the tapped row, here the second offer's code.
        offers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.share).performClick();
        Intent share = Screens.next(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("BLUESHIP", share.getStringExtra(Intent.EXTRA_TEXT));

        first.findViewById(R.id.openStore).performClick();
        Intent browse = Screens.next(activity);
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://blue-threads.example", browse.getDataString());
    }

    @Test
    public void storeWithoutOffersShowsNoOffers() throws Exception {
        Store store = new Gson().fromJson("{\"id\": 32, \"name\": \"Cake Lane\", \"link\": \"cake-lane.example\"}", Store.class);
        CodeDetailsActivity activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CodeDetailsActivity.class).putExtra("Store", store));
        // Waits on the LiveData value itself, since an empty list leaves no rows to wait for.
        assertTrue(Screens.until(() -> activity.codeDetailsVM.offers.getValue() != null));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.offersRecyclerView)).getChildCount());
        // An empty offers answer must not be shown as a failure.
        assertNull("no error is shown", activity.findViewById(R.id.snackbar_text));
    }
}
