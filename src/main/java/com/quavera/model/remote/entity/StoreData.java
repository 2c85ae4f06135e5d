package com.quavera.model.remote.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holder of the JSON key stores, one entry of a {"data": [...]} answer.
 */
public class StoreData {

    @SerializedName("stores")
    @Expose
    private List<Store> stores;

    public List<Store> getStores() {
        return stores;
    }
}
