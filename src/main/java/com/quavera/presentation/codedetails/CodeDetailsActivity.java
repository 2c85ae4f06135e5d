/*
 * Shows one store's offers and lets the user copy a code, share it or open the store. bindView
 * reads the store from intent extras and asks the view model for its offers. The offers LiveData
 * then binds the first offer to the layout and fills the list adapter. Adapter clicks are routed
 * by action type to the clipboard, share or browser helpers.
 */
package com.quavera.presentation.codedetails;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quavera.R;
import com.quavera.common.base.BaseActivity;
import com.quavera.common.base.ViewModelFactory;
import com.quavera.common.customviews.CustomSnackbar;
import com.quavera.databinding.ActivityCodeDetailsBinding;
import com.quavera.model.remote.entity.Offer;
import com.quavera.model.remote.entity.Store;
import com.quavera.presentation.adapters.codedetail.CodeDetailAdapter;

import java.util.List;

public class CodeDetailsActivity extends BaseActivity {

    CodeDetailsVM codeDetailsVM;
    ActivityCodeDetailsBinding binding;
    CodeDetailAdapter codeDetailAdapter;
    /**
     * Sentinel for when neither a Store nor a StoreId extra arrives; in that case it is passed
     * unchanged as the store id to fetch.
     */
    int storeId = -100;
    Store store;
    String storeLink ="";

    //region Base Method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        // Observers registered in onCreate get no value until the activity is started, so creating
        // the adapter after this call still precedes the first setUpView.
        handleEvent();
        setOffersRecyclerView();
    }

    //endregion

    //region Handle Event
    private void handleEvent() {
        codeDetailsVM.offers.observe(this, this::setUpView);
        codeDetailsVM.event.observe(this, event -> handleEvent(event));
    }

    private void copyCode(Offer offer) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setText(offer.getCode());
        CustomSnackbar.getInstance().showSnackbar(this, getResources().getString(R.string.copy_succuess), true);
    }

    private void openStore() {
        String url = storeLink;
        if(store!=null){
            url = store.getLink();
        }
        if (!url.toLowerCase().contains("http")) {
            url = "https://" + url;
        }
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    private void openShare(Offer offer) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, offer.getCode());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    //endregion

    //region Set & Init
    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_code_details);
        codeDetailsVM = new ViewModelProvider(this, new ViewModelFactory(CodeDetailsVM.class.getSimpleName())).get(CodeDetailsVM.class);
        binding.setLifecycleOwner(this);
        binding.setCodeDetailsVM(codeDetailsVM);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // A Store extra takes priority: when present, its id drives the fetch and its link
            // drives openStore, whatever StoreId and StoreLink hold.
            store =(Store) bundle.getSerializable("Store");
            // StoreId and StoreLink are read only together, so a StoreLink without a StoreId is
            // ignored and storeLink stays an empty string.
            if(bundle.getSerializable("StoreId")!=null){
                storeId = (Integer) bundle.getSerializable("StoreId");
                storeLink = (String)bundle.getSerializable("StoreLink");

            }
        }
        codeDetailsVM.getOffersByStoreId(store==null?storeId:store.getId());

    }

    private void setOffersRecyclerView() {
        codeDetailAdapter = new CodeDetailAdapter();
        codeDetailAdapter.onItemCLickListener = (offer, actionType) -> {
            if (actionType == CodeDetailAdapter.ActionType.OPEN_STORE) {
                openStore();
            } else if (actionType == CodeDetailAdapter.ActionType.COPY) {
                copyCode(offer);
            } else if (actionType == CodeDetailAdapter.ActionType.SHARE) {
                openShare(offer);
            }

        };
        binding.offersRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.offersRecyclerView.setAdapter(codeDetailAdapter);

    }

    private void setUpView(List<Offer> offers) {
        // An empty list binds null as the header offer, while the adapter still receives the empty
        // list.
        binding.setOffer(offers.isEmpty() ? null : offers.get(0));
        codeDetailAdapter.setData(offers, true);
    }



}
