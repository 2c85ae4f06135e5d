/*
 * Main screen with a drawer, a feature slider, a store search box and a store list, all fed by
 * MainVM. onCreate applies the saved language, binds the layout and view model, wires the menu,
 * search and store-tap listeners, and only then observes the view model's LiveData. Features
 * rebuild the slider, and a slider tap opens CodeDetailsActivity with the tapped feature's store
 * id and link. Search results go to the StoreAdapter. Events reach handleEvent, which handles
 * keyboard, language and exit events itself and passes the rest to BaseActivity.
 */
package com.quavera.presentation.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quavera.R;
import com.quavera.common.base.BaseActivity;
import com.quavera.common.base.Event;
import com.quavera.common.base.ViewModelFactory;
import com.quavera.common.utilities.AppUtility;
import com.quavera.databinding.ActivityMainBinding;
import com.quavera.model.remote.entity.Feature;
import com.quavera.model.sharedpreference.AppSession;
import com.quavera.presentation.adapters.SlidingImageAdapter;
import com.quavera.presentation.adapters.main.StoreAdapter;
import com.quavera.presentation.codedetails.CodeDetailsActivity;
import com.quavera.presentation.stores.StoresActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;
    MainVM mainVM;
    StoreAdapter storeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtility.getInstance().setLanguage(this);
        // bindView must come first because setViews and handleEvent use the binding and mainVM it
        // creates. handleEvent also needs the storeAdapter that setViews creates.
        bindView();
        setViews();
        // The features load started in bindView can post values before these observers exist.
        // LiveData keeps the latest value, so it is still delivered, but only the newest event set
        // before observing arrives.
        handleEvent();
    }

    private void handleEvent() {
        mainVM.features.observe(this, this::setUpSlider);
        mainVM.stores.observe(this, stores -> storeAdapter.setData(stores, true));
        mainVM.event.observe(this, this::handleEvent);
    }

    /**
     * Every event closes the drawer. Opening the main screen from here reaches this same screen
     * (singleTop), and closing finishes the whole app.
     */
    @Override
    protected void handleEvent(Event event) {
        binding.drawerLayout.closeDrawers();
        switch (event.key) {
            // Posted by MainVM.searchStores before the search request is made.
            case HIDE_KEYBOARD:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
                break;
            case SAVE_LANGUAGE:
                // The recreated screen gets this event again; by then the language is saved.
                if (!event.value.equals(AppSession.getInstance(this).getLanguageKey())) {
                    // The value is the language constant that MainVM.onClickLanguage posts, so the
                    // cast to String holds.
                    AppSession.getInstance(this).saveLanguageKey((String) event.value);
                    // recreate() runs onCreate again, so setLanguage is applied with the newly
                    // saved key.
                    recreate();
                }
                break;
            case ACTIVITY_FINISHER:
                finishAffinity();
                break;
            default:
                // Progress, snack bar and activity-starter events are handled by BaseActivity.
                super.handleEvent(event);
        }
    }

    /**
     * A new adapter is built on every features update. photos keeps the order of features, so a
     * slider position indexes the matching Feature.
     */
    private void setUpSlider(List<Feature> features) {
        List<String> photos = new ArrayList<>();
        for (Feature feature : features) {
            photos.add(feature.getPhoto());
        }
        SlidingImageAdapter slidingImageAdapter = new SlidingImageAdapter(photos);
        slidingImageAdapter.onItemCLickListener = position -> {
            Intent intent = new Intent(MainActivity.this, CodeDetailsActivity.class);
            // features is the list captured when this adapter was built, so it matches the photos
            // shown.
            intent.putExtra("StoreId", features.get(position).getStoreId());
            intent.putExtra("StoreLink", features.get(position).getStoreLink());
            startActivity(intent);
        };
        binding.slider.setAdapter(slidingImageAdapter);
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // ViewModelProvider scopes the MainVM to this activity. The factory receives the name
        // "MainVM", the same way NoConnectionTest builds it.
        mainVM = new ViewModelProvider(this, new ViewModelFactory("MainVM")).get(MainVM.class);
        // Without a lifecycle owner, layout expressions bound to LiveData would not update.
        binding.setLifecycleOwner(this);
        mainVM.getAllFeatures();
        // Exposes mainVM to the layout's binding expressions, where its View-taking methods can
        // serve as click handlers.
        binding.setMainVM(mainVM);
    }

    private void setViews() {
        binding.menu.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.searchEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the keyboard's search action starts a search. Returning false leaves any other
            // action to its default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH)
                return false;
            mainVM.searchStores(textView.getText().toString());
            return true;
        });
        storeAdapter = new StoreAdapter();
        // Each store tap is forwarded with its action type to StoresActivity.openStore.
        storeAdapter.onItemCLickListener = (store, actionType) -> StoresActivity.openStore(this, store, actionType);
        // One span in the vertical direction gives a single-column list.
        binding.storesRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.storesRecyclerView.setAdapter(storeAdapter);
    }
}
