/*
 * Shows the stores of one category in a three-column staggered grid. The category id comes from
 * the intent extra "CategoryId", which is 0 when missing; StoresVM loads the stores, its stores
 * LiveData refills StoreAdapter, and its events go to the inherited handleEvent. A tapped store
 * goes through openStore, which opens its details or asks the user to subscribe.
 */
package com.quavera.presentation.stores;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quavera.R;
import com.quavera.common.base.BaseActivity;
import com.quavera.common.base.ViewModelFactory;
import com.quavera.databinding.ActivityStoresBinding;
import com.quavera.model.remote.entity.Store;
import com.quavera.model.sharedpreference.AppSession;
import com.quavera.presentation.adapters.main.StoreAdapter;
import com.quavera.presentation.codedetails.CodeDetailsActivity;
import com.quavera.presentation.dialog.CustomAlert;
import com.quavera.presentation.dialog.OnSubscribedDone;

import java.util.List;

public class StoresActivity extends BaseActivity {
    StoreAdapter storeAdapter;
    ActivityStoresBinding binding;
    StoresVM storesVM;
    int categoryId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Read before bindView, which starts the load with this id.
        categoryId = getIntent().getIntExtra("CategoryId", 0);
        bindView();
        // The adapter is created here, before handleEvent starts observing stores, so
        // updateStoreList always has an adapter to fill.
        setStoresRecyclerView();
        handleEvent();

    }

    private void handleEvent() {
        storesVM.stores.observe(this, this::updateStoreList);
        storesVM.event.observe(this, this::handleEvent);
    }

    private void updateStoreList(List<Store> stores) {
        storeAdapter.setData(stores, true);
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stores);
        storesVM = new ViewModelProvider(this,
                new ViewModelFactory("StoresVM")).get(StoresVM.class);
        binding.setLifecycleOwner(this);
        // The load starts as soon as the view model exists; after a configuration change onCreate
        // runs again, so the same view model loads the list again.
        storesVM.getStoresByCategoryId(categoryId);
        binding.setStoresVM(storesVM);
    }

    private void setStoresRecyclerView() {

        storeAdapter = new StoreAdapter();
        storeAdapter.onItemCLickListener = (store, actionType) -> openStore(this, store, actionType);
        binding.storesRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // item type 2: grid cells
        storeAdapter.setItemType(2);
        binding.storesRecyclerView.setAdapter(storeAdapter);
    }

    /**
     * Store taps, here and in the main screen's search results.
     */
    public static void openStore(BaseActivity activity, Store store, StoreAdapter.ActionType actionType) {
        // OPEN_STORE always opens the details screen, OPEN_SUBSCRIBE does so only for a subscribed
        // session and otherwise shows the subscription alert, and any other action type does
        // nothing.
        if (actionType == StoreAdapter.ActionType.OPEN_STORE) {
            Intent intent = new Intent(activity, CodeDetailsActivity.class);
            // Intent extras need Store to be Serializable or Parcelable.
            intent.putExtra("Store", store);
            activity.startActivity(intent);
        } else if (actionType == StoreAdapter.ActionType.OPEN_SUBSCRIBE) {
            boolean subscriped = AppSession.getInstance(activity).isSubscribed();
            if (subscriped) {
                Intent intent = new Intent(activity, CodeDetailsActivity.class);
                intent.putExtra("Store", store);
                activity.startActivity(intent);
            } else {
                // The done callback is empty, so a store the user subscribes to from here is not
                // opened.
                CustomAlert.subscribeSaudia(activity, new OnSubscribedDone() {
                    @Override
                    public void onClickDone() {

                    }
                });
            }
        }
    }
}
