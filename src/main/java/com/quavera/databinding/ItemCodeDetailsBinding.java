/*
 * Keeps the code text and the two buttons as public final fields so row code can reach them, and
 * holds the offer variable whose setter the subclass implements.
 */
package com.quavera.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Base binding for R.layout.item_code_details. It exposes codeView, share and openStore and holds
 * one variable, offer.
 */
public abstract class ItemCodeDetailsBinding  extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView codeView;
    public final android.widget.Button openStore;
    public final android.widget.Button share;

        @Bindable
    protected com.quavera.model.remote.entity.Offer mOffer;
    /**
     * Parameters run codeView, openStore, share; the subclass must pass its binding slots in that
     * order.
     */
    protected ItemCodeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView codeView
        , android.widget.Button openStore
        , android.widget.Button share
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeView = codeView;
        this.openStore = openStore;
        this.share = share;
    }
    public abstract void setOffer(com.quavera.model.remote.entity.Offer offer);
}
