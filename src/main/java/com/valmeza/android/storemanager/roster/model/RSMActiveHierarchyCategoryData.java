package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One active reporting hierarchy category: its id and the description shown to the user.
 */
public class RSMActiveHierarchyCategoryData implements Serializable {

    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("description")
    private String description;

    public String getCategoryId() {
        return categoryId;
    }

    public String getDescription() {
        return description;
    }
}
