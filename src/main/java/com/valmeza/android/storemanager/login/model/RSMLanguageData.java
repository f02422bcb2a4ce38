/*
 * Gson model pairing a language code with its description; the only constructor takes both values.
 */
package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;

public class RSMLanguageData {

    @SerializedName("languageCode")
    private String languageCode;
    @SerializedName("languageDesc")
    private String languageDesc;

    /**
     * With no no-argument constructor, Gson creates instances without running this constructor, so
     * fields missing from the JSON stay null.
     */
    public RSMLanguageData(String code, String description) {
        this.languageCode = code;
        this.languageDesc = description;
    }

    public String getLanguageCode() {
        return this.languageCode;
    }

    public String getLanguageDesc() {
        return this.languageDesc;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLanguageDesc(String languageDesc) {
        this.languageDesc = languageDesc;
    }
}
