/*
 * Opens the stores screen for a category id and checks the list built from that category's stores.
 * It checks the names shown, that the no_stores text is absent and that the second row uses the
 * horizontal layout. It also checks what a tap does, which depends on AppSession's subscription
 * flag. A category without stores shows the no_stores text instead.
 */
package com.quavera.presentation.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.R;
import com.quavera.Screens;
import com.quavera.databinding.ItemStoreHorizentalBinding;
import com.quavera.model.remote.entity.Store;
import com.quavera.model.sharedpreference.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StoresActivityTest {

    /**
     * The category id goes in the CategoryId extra, and Screens.start launches the activity from
     * the Intent.
     */
    private static StoresActivity open(int categoryId) throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), StoresActivity.class).putExtra("CategoryId", categoryId));
    }

    private static int openedStoreId(StoresActivity activity) {
        // The tapped store travels as a Serializable "Store" extra, and its id tells which row was
        // opened.
        return ((Store) Screens.next(activity).getSerializableExtra("Store")).getId();
    }

    @Test
    public void storesShownFirstOpensCodesOthersNeedSubscription() throws Exception {
        StoresActivity activity = open(1);
        RecyclerView list = activity.findViewById(R.id.storesRecyclerView);
        assertTrue(Screens.until(() -> list.getChildCount() == 3));
        String shown = Screens.texts(activity.getWindow().getDecorView());
        for (String name : new String[]{"Blue Threads", "Shoe Corner", "Urban Wear"})
            assertTrue(shown, shown.contains(name));
        assertFalse(shown.contains(activity.getString(R.string.no_stores)));
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // The second row is bound to the horizontal item layout.
        assertTrue(DataBindingUtil.getBinding(second) instanceof ItemStoreHorizentalBinding);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first row opens its store, store 11, with no subscription needed.
        assertEquals(11, openedStoreId(activity));

        second.performClick();
        Dialog subscribe = ShadowDialog.getLatestDialog();
        assertTrue(subscribe.isShowing());
        assertNotNull(subscribe.findViewById(R.id.etDialog));
        // Without a subscription, the second row opens the subscribe dialog and starts no
        // activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        subscribe.dismiss();

        // Once the flag is set, the same row opens store 12 directly.
        AppSession.getInstance(activity).setSubscriped(true);
        second.performClick();
        assertEquals(12, openedStoreId(activity));
    }

    @Test
    public void categoryWithoutStoresShowsNoStores() throws Exception {
        // Category 4 has no stores, so the screen ends up showing the no_stores text.
        StoresActivity activity = open(4);
        assertTrue(Screens.until(() -> Screens.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.no_stores))));
    }
}
