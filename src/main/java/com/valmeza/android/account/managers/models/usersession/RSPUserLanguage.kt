/*
 * Serializable Gson model of one language entry, with fields bound to the JSON keys named in each
 * annotation; imageUrl has no annotation, so Gson matches it by its own field name.
 */
package com.valmeza.android.account.managers.models.usersession

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RSPUserLanguage : Serializable {

    @SerializedName("enable")
    var enable: String? = null

    @SerializedName("LANG_CODE")
    var langCode: String? = null

    @SerializedName("LANG_DISPLAY_TEXT")
    var langDisplayText: String? = null

    @SerializedName("resourceKey")
    var resourceKey: String? = null

    @SerializedName("BASE_LANG")
    var baseLang: Int? = null

    @SerializedName("LANG_ALPHA_CODE")
    var langAlphaCode: String? = null

    var imageUrl: String? = null
}
