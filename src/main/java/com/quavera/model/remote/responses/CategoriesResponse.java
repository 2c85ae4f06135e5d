/*
 * Gson maps the top-level data array onto CategoryData entries, so callers reach the Category
 * objects one list deeper.
 */
package com.quavera.model.remote.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavera.model.remote.entity.CategoryData;

import java.util.List;

/**
 * The server's answer {"data": [...]}.
 */
public class CategoriesResponse {

    @SerializedName("data")
    @Expose
    private List<CategoryData> categoryData;

    public List<CategoryData> getCategoryData() {
        return categoryData;
    }
}
