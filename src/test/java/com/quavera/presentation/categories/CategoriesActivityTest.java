/*
 * Opens the categories screen and waits for its three-column grid to fill with four categories. It
 * then taps the second category and checks the Intent for the stores screen and the tint each item
 * gets.
 */
package com.quavera.presentation.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quavera.R;
import com.quavera.Screens;
import com.quavera.presentation.stores.StoresActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    /**
     * Reads the background tint of the item's first child, which must be an ImageView. A position
     * that is not laid out gives a null holder, and then a NullPointerException.
     */
    private static int tint(RecyclerView grid, int position) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        ImageView image = (ImageView) ((android.view.ViewGroup) holder.itemView).getChildAt(0);
        return image.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void allCategoriesInThreeColumnsAndTapTintsAndOpensItsStores() {
        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.categories_recycler_view);
        assertTrue(Screens.until(() -> grid.getChildCount() == 4));
        assertEquals(3, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Position 1 holds the category with id 2, so 2 is the CategoryId the stores screen
        // receives.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent stores = Screens.next(activity);
        assertEquals(StoresActivity.class.getName(), stores.getComponent().getClassName());
        assertEquals(2, stores.getIntExtra("CategoryId", 0));
        int selected = activity.getColor(R.color.colorPrimary);
        // The tint is waited for rather than read at once, since it changes after the click. The
        // tapped item takes colorPrimary, and the others keep light_gray.
        assertTrue(Screens.until(() -> grid.getChildCount() == 4 && tint(grid, 1) == selected));
        assertEquals(activity.getColor(R.color.light_gray), tint(grid, 0));
    }
}
