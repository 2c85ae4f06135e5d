/*
 * Gson maps the data array onto StoreData entries. MainVM.searchStores reads only the first
 * entry's stores and turns an empty array into an empty list.
 */
package com.quavera.model.remote.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavera.model.remote.entity.StoreData;

import java.util.List;

/**
 * The server's answer {"data": [...]}.
 */
public class StoresResponse {

    @SerializedName("data")
    @Expose
    private List<StoreData> storeData;

    public List<StoreData> getStoreData() {
        return storeData;
    }
}
