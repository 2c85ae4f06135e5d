/*
 * Drives CategoryAdapter and StoreAdapter directly. It creates and binds view holders in a
 * FrameLayout parent and clicks their item views, using entities parsed from JSON by Gson. It
 * checks the selection state the category adapter keeps and the action each store row reports to
 * its listener.
 */
package com.quavera.presentation.adapters.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.quavera.model.remote.entity.Category;
import com.quavera.model.remote.entity.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list rules: which category is selected, and what a tap on a store row asks for. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Serves only as a parent for inflating rows; it is never laid out.
     */
    final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    final Gson gson = new Gson();

    @Test
    public void aTappedCategoryIsTheOnlySelectedOneAndTheFirstIsTheFallback() {
        CategoryAdapter adapter = new CategoryAdapter();
        List<Category> categories = Arrays.asList(gson.fromJson("[{\"id\":1},{\"id\":2},{\"id\":3}]", Category[].class));
        // Right after setData, before any tap, the first category is the selected one.
        adapter.setData(categories, true);
        assertSame(categories.get(0), adapter.getSelectedCategory());

        CategoryAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 2);
        // With no listener set, the tap changes nothing and the first category stays selected.
        holder.itemView.performClick();
        assertSame(categories.get(0), adapter.getSelectedCategory());

        List<Category> tapped = new ArrayList<>();
        // Once a listener records taps, a tap both reports the category and moves the selection to
        // it.
        adapter.onItemCLickListener = tapped::add;
        holder.itemView.performClick();
        assertEquals(Arrays.asList(categories.get(2)), tapped);
        assertSame(categories.get(2), adapter.getSelectedCategory());
        // Selection is exclusive, so the first category's flag is cleared.
        assertFalse(categories.get(0).isSelected());

        adapter.setData(new ArrayList<>(), true);
        // With an empty list, getSelectedCategory indexes past the end and throws
        // IndexOutOfBoundsException instead of returning null.
        assertThrows(IndexOutOfBoundsException.class, adapter::getSelectedCategory);
    }

    @Test
    public void theFirstStoreRowOpensTheStoreAndTheOthersAskForSubscription() {
        // Item types 1 and 2 must give the same click rules.
        for (int itemType = 1; itemType <= 2; itemType++) {
            StoreAdapter adapter = new StoreAdapter();
            adapter.setItemType(itemType);
            adapter.setData(Arrays.asList(gson.fromJson("[{\"id\":1,\"name\":\"A\"},{\"id\":2,\"name\":\"B\"}]", Store[].class)), true);
            List<String> taps = new ArrayList<>();
            adapter.onItemCLickListener = (store, actionType) -> taps.add(store.getName() + " " + actionType);
            for (int position = 0; position < 2; position++) {
                // The view type comes from getItemViewType, so each position gets the holder it
                // would get in a real list.
                StoreAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
                adapter.onBindViewHolder(holder, position);
                holder.itemView.performClick();
            }
            // Position 0 reports OPEN_STORE and position 1 reports OPEN_SUBSCRIBE, for each item
            // type.
            assertEquals(Arrays.asList("A OPEN_STORE", "B OPEN_SUBSCRIBE"), taps);
        }
        StoreAdapter adapter = new StoreAdapter();
        // View type 3 is outside the adapter's types and is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> adapter.onCreateViewHolder(parent, 3));
    }
}
