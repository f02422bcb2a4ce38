package com.valmeza.android.account.managers.qrcodeproject.models

import com.google.gson.annotations.SerializedName

/**
 * Model class to store Language Code , Description and whether selected as default
 */
class LangCodeModel {
    @SerializedName("langCode")
    var langCode: String? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * Holds the string "Y" for the default language; setSelectedLanguage matches exactly that
     * value.
     */
    @SerializedName("default")
    var default: String? = null
}
