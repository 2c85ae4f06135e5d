/*
 * Runs under Robolectric with the real application context and checks three mappings. Each
 * Event.ActivityName is looked up by ordinal in an array of activity classes and compared with
 * what Event.Navigation returns. Each Event.UserMessage is compared with the string its getMessage
 * resolves from resources. Each view model's simple name is handed to ViewModelFactory, and the
 * class that create returns is compared with the class the name came from.
 */
package com.quavera.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.quavera.R;
import com.quavera.presentation.about.AboutActivity;
import com.quavera.presentation.about.AboutVM;
import com.quavera.presentation.categories.CategoriesActivity;
import com.quavera.presentation.categories.CategoriesVM;
import com.quavera.presentation.codedetails.CodeDetailsVM;
import com.quavera.presentation.main.MainActivity;
import com.quavera.presentation.main.MainVM;
import com.quavera.presentation.registration.CodeVerificationActivity;
import com.quavera.presentation.registration.CodeVerificationVM;
import com.quavera.presentation.registration.RegisterActivity;
import com.quavera.presentation.registration.RegisterVM;
import com.quavera.presentation.splash.SplashVM;
import com.quavera.presentation.stores.StoresVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules screens rest on: where each navigation leads, which text a message shows, which view model a name gives. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {
    /**
     * The real application context makes getString resolve the same R.string entries that
     * getMessage uses, so the expected and actual texts can match.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachActivityNameLeadsToItsScreen() {
        // Indexed by ordinal, so this array must follow the declaration order of
        // Event.ActivityName; a new value without a matching entry throws
        // ArrayIndexOutOfBoundsException.
        Class<?>[] screens = {RegisterActivity.class, CodeVerificationActivity.class, MainActivity.class, CategoriesActivity.class, AboutActivity.class};
        for (Event.ActivityName name : Event.ActivityName.values())
            assertEquals(screens[name.ordinal()], new Event.Navigation(name).getActivityClass());
    }

    @Test
    public void aUserMessagePrefersItsTextToItsMessage() {
        // When a plain string is given, getMessage returns that string unchanged.
        assertEquals("Saved", new Event.UserMessage("Saved", true).getMessage(context));
        assertEquals(context.getString(R.string.something_went_wrong), new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false).getMessage(context));
        assertEquals(context.getString(R.string.no_internet), new Event.UserMessage(Event.Message.NO_CONNECTION, false).getMessage(context));
        // The cast makes the compiler pick the Message constructor over the String one; a null
        // Message then gives null from getMessage, not an exception.
        assertNull(new Event.UserMessage((Event.Message) null, false).getMessage(context));
    }

    @Test
    public void theFactoryBuildsTheViewModelItIsNamedFor() {
        Class<?>[] viewModels = {RegisterVM.class, CodeVerificationVM.class, AboutVM.class, MainVM.class, CategoriesVM.class, StoresVM.class, CodeDetailsVM.class, SplashVM.class};
        // The factory goes by the name passed to its constructor, not by the class given to
        // create: asking for ViewModel.class with the name "RegisterVM" still yields a RegisterVM.
        for (Class<?> viewModel : viewModels)
            assertEquals(viewModel, new ViewModelFactory(viewModel.getSimpleName()).create(ViewModel.class).getClass());
        // Names must match exactly: "StoreVM" lacks the s of StoresVM, so it is rejected with
        // IllegalArgumentException even though the requested class exists.
        assertThrows(IllegalArgumentException.class, () -> new ViewModelFactory("StoreVM").create(StoresVM.class));
    }
}
