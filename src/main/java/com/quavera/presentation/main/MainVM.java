/*
 * View model of the main screen. It loads features and store search results into LiveData and
 * reports everything else through the inherited event LiveData. Both loads go through load(),
 * which checks reachability, posts progress events around the Rx subscription and adds the
 * subscription to the inherited compositeDisposable. Drawer clicks become ACTIVITY_STARTER,
 * ACTIVITY_FINISHER or SAVE_LANGUAGE events instead of acting on views.
 */
package com.quavera.presentation.main;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.quavera.common.Constants;
import com.quavera.common.base.BaseViewModel;
import com.quavera.common.base.Event;
import com.quavera.common.base.MyApp;
import com.quavera.common.utilities.InternetReachability;
import com.quavera.model.remote.entity.Feature;
import com.quavera.model.remote.entity.Store;
import com.quavera.model.repository.MainRepository;
import com.quavera.model.sharedpreference.AppSession;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class MainVM extends BaseViewModel {
    /**
     * Starts from the saved language key, so the toggle shows the current choice. Any key other
     * than the English constant counts as not English.
     */
    public final ObservableBoolean isEnglishSelected = new ObservableBoolean(
            Constants.ENGLISH_LANGUAGE.equals(AppSession.getInstance(MyApp.getContext()).getLanguageKey()));
    public MutableLiveData<List<Feature>> features = new MutableLiveData<>();
    public MutableLiveData<List<Store>> stores = new MutableLiveData<>();

    MainRepository mainRepository;

    public MainVM(MainRepository mainRepository) {
        this.mainRepository = mainRepository;
    }

    public void getAllFeatures() {
        load(mainRepository.getAllFeatures(), featuresResponse -> features.setValue(featuresResponse.getData()));
    }

    /**
     * Searches the stores whose name contains the text; the keyboard is hidden first.
     */
    public void searchStores(String text) {
        event.setValue(new Event<>(Event.EventType.HIDE_KEYBOARD));
        // Uri.encode escapes reserved characters and spaces, so "blue shoes" becomes
        // keyword=blue%20shoes. An empty data array yields an empty list; otherwise only the first
        // StoreData's stores are shown.
        load(mainRepository.callSearchApi("keyword=" + Uri.encode(text)), storesResponse ->
                stores.setValue(storesResponse.getStoreData().isEmpty() ? new ArrayList<>() : storesResponse.getStoreData().get(0).getStores()));
    }

    /**
     * Subscribes to the request when the device is online, with the progress shown meanwhile;
     * offline, only a no-connection snack bar is posted.
     */
    private <T> void load(Observable<Response<T>> request, Consumer<T> onLoaded) {
        // Offline, nothing is subscribed and no progress event is posted, so the snack bar is the
        // last event set.
        if (InternetReachability.getInstance().isReachable()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(request.subscribe(response -> {
                // Progress is hidden first in both branches, so the dialog closes whether the
                // request succeeds or fails.
                event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                // Because the stream carries Response<T>, Retrofit delivers non-2xx answers here
                // too, and body() is then null.
                onLoaded.accept(response.body());
            }, throwable -> {
                event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                // Network failures and any exception thrown by onLoaded both end here with the
                // generic message.
                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
            }));
        } else {
            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.NO_CONNECTION, false)));
        }
    }

    /**
     * The View parameter lets the layout call these methods as click handlers; its value is not
     * used.
     */
    public void openHome(View view) {
        openActivity(Event.ActivityName.MAIN_ACTIVITY);
    }

    public void openAbout(View view) {
        openActivity(Event.ActivityName.ABOUT_ACTIVITY);
    }

    public void openCategories(View view) {
        openActivity(Event.ActivityName.CATEGORIES_ACTIVITY);
    }

    /**
     * All three drawer openers end here. The activity passes ACTIVITY_STARTER events on to
     * BaseActivity.
     */
    private void openActivity(Event.ActivityName activityName) {
        event.setValue(new Event<>(Event.EventType.ACTIVITY_STARTER, new Event.Navigation(activityName)));
    }

    public void closeApp(View view) {
        event.setValue(new Event<>(Event.EventType.ACTIVITY_FINISHER));
    }

    public void onClickLanguage(View view, boolean english) {
        // The toggle updates at once. The activity saves the key and recreates only when it
        // differs from the stored one.
        isEnglishSelected.set(english);
        event.setValue(new Event<>(Event.EventType.SAVE_LANGUAGE, english ? Constants.ENGLISH_LANGUAGE : Constants.ARABIC_LANGUAGE));
    }
}
