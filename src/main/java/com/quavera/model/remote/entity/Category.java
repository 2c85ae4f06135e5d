package com.quavera.model.remote.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A category of stores. selected is transient: only CategoryAdapter sets it, and Gson never reads
 * or writes it.
 */
public class Category {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("photo")
    @Expose
    private String photo;

    private transient boolean selected;

    public int getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
