/*
 * Loads the stores of one category from MainRepository, publishes the list through stores and
 * whether it is empty through noStoreData, and reports progress and errors as Events for the
 * activity to handle.
 */
package com.quavera.presentation.stores;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.quavera.common.base.BaseViewModel;
import com.quavera.common.base.Event;
import com.quavera.common.utilities.InternetReachability;
import com.quavera.model.remote.entity.Store;
import com.quavera.model.repository.MainRepository;

import java.util.ArrayList;
import java.util.List;

public class StoresVM extends BaseViewModel {
    public MutableLiveData<List<Store>> stores = new MutableLiveData<>();
    /**
     * Starts false, so nothing reports an empty category before the first response arrives.
     */
    public final ObservableBoolean noStoreData = new ObservableBoolean(false);

    MainRepository mainRepository;

    public StoresVM(MainRepository mainRepository) {
        this.mainRepository = mainRepository;
    }

    /**
     * When offline, no progress is shown and only a no-connection snack bar is posted.
     */
    public void getStoresByCategoryId(int categoryId) {
        if (InternetReachability.getInstance().isReachable()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(this.mainRepository.getStoreByCategoryId(categoryId)
                    .subscribe(storesResponse -> {
                        // Progress is hidden first on the success path, whether or not any stores
                        // came back.
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        // Only the first storeData group is shown: a response with two groups
                        // lists the stores of group 0 alone. A null or empty group list publishes
                        // an empty list and sets noStoreData, so the adapter is cleared rather
                        // than left with old items.
                        if (storesResponse.body().getStoreData() != null && storesResponse.body().getStoreData().size() > 0) {
                            noStoreData.set(false);
                            this.stores.setValue(storesResponse.body().getStoreData().get(0).getStores());
                        } else {
                            this.stores.setValue(new ArrayList<>());
                            noStoreData.set(true);
                        }
                    }, th -> {
                        // Unlike SplashVM, the snack bar shows a generic message and not the
                        // throwable's own text.
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                    }));
        } else {
            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.NO_CONNECTION, false)));
        }
    }
}
