/*
 * Fetches offers for one store id and publishes them on offers, with progress and error messages
 * on the inherited event LiveData.
 */
package com.quavera.presentation.codedetails;

import androidx.lifecycle.MutableLiveData;

import com.quavera.common.base.BaseViewModel;
import com.quavera.common.base.Event;
import com.quavera.common.utilities.InternetReachability;
import com.quavera.model.remote.entity.Offer;
import com.quavera.model.repository.MainRepository;

import java.util.List;

public class CodeDetailsVM extends BaseViewModel {

    public MutableLiveData<List<Offer>> offers = new MutableLiveData<>();
    public MutableLiveData<String> action = new MutableLiveData<>();

    MainRepository mainRepository;

    public CodeDetailsVM(MainRepository mainRepository) {
        this.mainRepository = mainRepository;
    }


    /**
     * With no connection, only a NO_CONNECTION snackbar is sent. Otherwise progress shows and the
     * subscription joins compositeDisposable. Progress then hides on both success and failure.
     */
    public void getOffersByStoreId(int id) {
        if (InternetReachability.getInstance().isReachable()) {
            event.setValue(new Event(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(mainRepository.getOffersByStoreId(id)
                    .subscribe(offersResponse -> {
                        event.setValue(new Event(Event.EventType.PROGRESS_HIDE));
                        // An empty offers data list publishes nothing, so after the progress hides
                        // the screen keeps its previous state. Otherwise only the first entry's
                        // offers are published.
                        if(!offersResponse.body().getOffersData().isEmpty()) {
                            offers.setValue(offersResponse.body().getOffersData().get(0).getOffers());
                        }
                    }, throwable -> {
                        event.setValue(new Event(Event.EventType.PROGRESS_HIDE));
                        event.setValue(new Event(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));

                    }));
        }else {
            event.setValue(new Event(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.NO_CONNECTION, false)));
        }
    }

}
