package com.quavera.model.remote.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable because it travels to CodeDetailsActivity as the "Store" Intent extra. link may
 * lack a scheme; CodeDetailsActivity adds https:// then.
 */
public class Store implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo_image")
    @Expose
    private String logoImage;
    @SerializedName("link")
    @Expose
    private String link;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getLink() {
        return link;
    }
}
