/*
 * Base view model that gives the screen one LiveData stream of Event objects to observe, and
 * gathers Rx subscriptions so they end with the view model.
 */
package com.quavera.common.base;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {
    public MutableLiveData<Event> event = new MutableLiveData<>();
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel() {

    }


    public void onClickBack(View view) {
        event.setValue(new Event(Event.EventType.ACTIVITY_FINISHER));
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here cancels every subscription that subclasses added once the view model is
        // cleared.
        compositeDisposable.dispose();
    }
}
