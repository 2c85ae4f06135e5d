/*
 * Gson model for one feature entry: photo, store id and store link are read from the JSON keys
 * photo, store_id and store_link through @SerializedName, with plain getters and setters. An
 * absent store_id leaves storeId at 0.
 */
package com.quavera.model.remote.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feature {

    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("store_id")
    @Expose
    private int storeId;
    @SerializedName("store_link")
    @Expose
    private String storeLink;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreLink() {
        return storeLink;
    }

    public void setStoreLink(String storeLink) {
        this.storeLink = storeLink;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
