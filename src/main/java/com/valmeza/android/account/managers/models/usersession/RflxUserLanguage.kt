/*
 * Gson model of a locale entry: every field is nullable and stays null when its key is missing
 * from the JSON.
 */
package com.valmeza.android.account.managers.models.usersession

import com.google.gson.annotations.SerializedName

class RflxUserLanguage {
    @SerializedName("isDefaultLocale")
    var isDefaultLocale: Boolean? = null

    @SerializedName("localeDescription")
    var localeDescription: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

}
