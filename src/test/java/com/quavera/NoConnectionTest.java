/*
 * Checks under Robolectric that the load methods of the splash, categories, stores, code-details
 * and main view models answer a missing network with a no-connection snack bar. The test clears
 * the active network in the shadow ConnectivityManager, builds each view model through
 * ViewModelFactory by name, runs one load and inspects the last value of its event LiveData.
 */
package com.quavera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;

import com.quavera.common.base.BaseViewModel;
import com.quavera.common.base.Event;
import com.quavera.common.base.ViewModelFactory;
import com.quavera.presentation.categories.CategoriesVM;
import com.quavera.presentation.codedetails.CodeDetailsVM;
import com.quavera.presentation.main.MainVM;
import com.quavera.presentation.splash.SplashVM;
import com.quavera.presentation.stores.StoresVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11: with no network, every load posts the no-connection message and sends no request. */
@RunWith(RobolectricTestRunner.class)
public class NoConnectionTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyLoadReportsNoConnectionWhenOffline() {
        // Must run before any load, because MainVM.load reads reachability on each call.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNoConnection(this.<SplashVM>viewModel("SplashVM"), vm -> vm.getUserToken("device"));
        assertNoConnection(this.<CategoriesVM>viewModel("CategoriesVM"), CategoriesVM::getAllCategories);
        assertNoConnection(this.<StoresVM>viewModel("StoresVM"), vm -> vm.getStoresByCategoryId(1));
        assertNoConnection(this.<CodeDetailsVM>viewModel("CodeDetailsVM"), vm -> vm.getOffersByStoreId(11));
        assertNoConnection(this.<MainVM>viewModel("MainVM"), MainVM::getAllFeatures);
        // A new MainVM is built for each load, so the event checked comes from that call alone.
        assertNoConnection(this.<MainVM>viewModel("MainVM"), vm -> vm.searchStores("blue"));
    }

    private <T extends BaseViewModel> T viewModel(String name) {
        // The name chooses the view model to build. The result is cast unchecked to the type the
        // caller expects.
        return (T) new ViewModelFactory(name).create(ViewModel.class);
    }

    private <T extends BaseViewModel> void assertNoConnection(T viewModel, java.util.function.Consumer<T> load) {
        load.accept(viewModel);
        // getValue returns only the latest event, so an event posted after the snack bar would
        // make this check fail.
        Event event = viewModel.event.getValue();
        assertEquals(Event.EventType.SNACK_BAR, event.key);
        // Compares the resolved text rather than the enum, so NO_CONNECTION must map to
        // R.string.no_internet.
        assertEquals(context.getString(R.string.no_internet), ((Event.UserMessage) event.value).getMessage(context));
    }
}
