/*
 * Covers the main screen: the features slider, store search, the links to the categories and about
 * screens, and the switch between Arabic and English. Views are found by their shown text with
 * Screens.withText. Each tap is checked by the activity class in the Intent that Screens.next
 * returns.
 */
package com.quavera.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavera.R;
import com.quavera.Screens;
import com.quavera.model.remote.entity.Store;
import com.quavera.model.sharedpreference.AppSession;
import com.quavera.presentation.about.AboutActivity;
import com.quavera.presentation.adapters.main.StoreAdapter;
import com.quavera.presentation.categories.CategoriesActivity;
import com.quavera.presentation.codedetails.CodeDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The window's decor view, used as the root for text searches.
     */
    private static View root(MainActivity main) {
        return main.getWindow().getDecorView();
    }

    /**
     * Reads the class name of the activity the last tap asked for.
     */
    private static String nextScreen(MainActivity main) {
        return Screens.next(main).getComponent().getClassName();
    }

    @Test
    public void sliderSearchAndNavigation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager slider = main.findViewById(R.id.slider);
        // Waits for an adapter and more than one laid-out page, so the page for item 1 exists.
        assertTrue(Screens.until(() -> slider.getAdapter() != null && slider.getChildCount() > 1));
        assertEquals(3, slider.getAdapter().getCount());
        slider.setCurrentItem(1, false);
        View page = null;
        // The current page is the child whose left edge equals the scroll offset; child index is
        // not used to find it.
        for (int i = 0; i < slider.getChildCount(); i++)
            if (slider.getChildAt(i).getLeft() == slider.getScrollX())
                page = slider.getChildAt(i);
        page.findViewById(R.id.image).performClick();
        Intent codes = Screens.next(main);
        assertEquals(CodeDetailsActivity.class.getName(), codes.getComponent().getClassName());
        // The second feature points to store id 21 and its link.
        assertEquals(21, codes.getIntExtra("StoreId", 0));
        assertEquals("gadget-hub.example", codes.getStringExtra("StoreLink"));

        EditText search = main.findViewById(R.id.searchEditText);
        // The search runs on the IME search action. The keyword o matches store names containing
        // o, in either case.
        search.setText("o");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StoreAdapter found = (StoreAdapter) ((RecyclerView) main.findViewById(R.id.storesRecyclerView)).getAdapter();
        assertTrue(Screens.until(() -> found.getItemCount() > 0));
        // Results keep the order of the server's store list.
        assertEquals(Arrays.asList("Shoe Corner", "Phone Street", "Pizza Point"),
                found.stores.stream().map(Store::getName).collect(Collectors.toList()));

        Screens.withText(root(main), main.getString(R.string.categories)).performClick();
        assertEquals(CategoriesActivity.class.getName(), nextScreen(main));
        Screens.withText(root(main), main.getString(R.string.about)).performClick();
        assertEquals(AboutActivity.class.getName(), nextScreen(main));
    }

    @Test
    public void englishSwitchShowsEnglishAndCloseFinishes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity arabic = controller.get();
        // The app starts with Arabic labels.
        assertNotNull(Screens.withText(root(arabic), "الفئات"));
        Screens.withText(root(arabic), "English").performClick();
        // The switch recreates the activity, so the controller hands back a new instance.
        assertTrue(Screens.until(() -> controller.get() != arabic));

        MainActivity english = controller.get();
        assertEquals("en", AppSession.getInstance(english).getLanguageKey());
        assertNotNull(Screens.withText(root(english), "Categories"));
        // The active language label is white, and the other is gray_text.
        assertEquals(english.getColor(R.color.white), Screens.withText(root(english), "English").getCurrentTextColor());
        assertEquals(english.getColor(R.color.gray_text), Screens.withText(root(english), "العربية").getCurrentTextColor());

        // Close app finishes the activity.
        Screens.withText(root(english), "Close app").performClick();
        assertTrue(english.isFinishing());
    }
}
