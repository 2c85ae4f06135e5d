/*
 * Gson maps the data array onto OffersData entries, and the Offer list sits one level deeper
 * inside each entry.
 */
package com.quavera.model.remote.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavera.model.remote.entity.OffersData;

import java.util.List;

/**
 * The server's answer {"data": [...]}.
 */
public class OffersResponse {

    @SerializedName("data")
    @Expose
    private List<OffersData> offersData;

    /**
     * Null when the answer has no data key, since Gson leaves unmatched fields unset.
     */
    public List<OffersData> getOffersData() {
        return offersData;
    }
}
