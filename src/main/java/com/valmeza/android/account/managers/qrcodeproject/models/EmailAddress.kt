/*
 * Gson model for email recipients, with TO, CC and BCC lists that may be null.
 */
package com.valmeza.android.account.managers.qrcodeproject.models

import com.google.gson.annotations.SerializedName

class EmailAddress {
    @SerializedName("TO")
    var to: ArrayList<String>? = null

    @SerializedName("CC")
    var cc: ArrayList<String>? = null

    @SerializedName("BCC")
    var bcc: ArrayList<String>? = null

}
