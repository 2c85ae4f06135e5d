/*
 * Gson maps each element of the data array straight to a Feature, with no inner wrapper list in
 * between.
 */
package com.quavera.model.remote.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavera.model.remote.entity.Feature;

import java.util.List;

/**
 * The server's answer {"data": [...]}.
 */
public class FeaturesResponse {

    @SerializedName("data")
    @Expose
    private List<Feature> data;

    public List<Feature> getData() {
        return data;
    }
}
