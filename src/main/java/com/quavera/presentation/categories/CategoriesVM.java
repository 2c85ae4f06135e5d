/*
 * Loads categories from the repository for the categories screen. The list is published on
 * categories, and progress and error messages go on the inherited event LiveData.
 */
package com.quavera.presentation.categories;

import androidx.lifecycle.MutableLiveData;

import com.quavera.common.base.BaseViewModel;
import com.quavera.common.base.Event;
import com.quavera.common.utilities.InternetReachability;
import com.quavera.model.remote.entity.Category;
import com.quavera.model.repository.MainRepository;

import java.util.List;

public class CategoriesVM extends BaseViewModel {
    public MutableLiveData<List<Category>> categories = new MutableLiveData<>();

    MainRepository mainRepository;

    public CategoriesVM(MainRepository mainRepository) {
        this.mainRepository = mainRepository;
    }

    /**
     * With no connection, only a NO_CONNECTION snackbar event is sent and the repository is never
     * called. Otherwise progress is shown and the request subscription is added to
     * compositeDisposable. Progress is hidden on both success and failure before the data or a
     * SOMETHING_WENT_WRONG snackbar follows.
     */
    public void getAllCategories(){

        if(InternetReachability.getInstance().isReachable()) {
            event.setValue(new Event(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(mainRepository.getCategories()
                    .subscribe(categoriesResponse -> {
                        event.setValue(new Event(Event.EventType.PROGRESS_HIDE));
                        // Only the categories of the first entry in the response's category data
                        // are published.
                        categories.setValue(categoriesResponse.body().getCategoryData().get(0).getCategories());
                    }, throwable -> {
                        event.setValue(new Event(Event.EventType.PROGRESS_HIDE));
                        event.setValue(new Event(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                    }));

        }else {
            event.setValue(new Event(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.NO_CONNECTION, false)));
        }
    }

}
