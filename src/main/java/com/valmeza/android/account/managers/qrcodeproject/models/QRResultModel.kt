/*
 * Gson model for the registration server's reply. DeviceRegisterTask fills it from the response
 * body and stores it in account settings. domainMap and languageSelection hold JSON text that the
 * task parses again later.
 */
package com.valmeza.android.account.managers.qrcodeproject.models

import com.google.gson.annotations.SerializedName

class QRResultModel {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("message")
    var message: String? = null

    /**
     * Starts as an empty string, not null, but a reply can still set it to null.
     */
    @SerializedName("domainId")
    var domainId: String? = ""

    @SerializedName("deviceToken")
    var deviceToken: String? = null

    @SerializedName("domainMap")
    var domainMap: String? = null

    @SerializedName("kernelWebUrl")
    var kernelWebUrl: String? = null

    @SerializedName("localeEnabled")
    var localeEnabled: Boolean? = null

    @SerializedName("languageSelection")
    var langList: String? = null

    @SerializedName("DOMAINS")
    var domains: String? = null

    @SerializedName("theme")
    var theme: String? = null

    @SerializedName("clientName")
    var clientName: String? = null

    @SerializedName("minVersion")
    var minVersion: Double? = null

    @SerializedName("showScanCode")
    var showScanCode: Boolean? = false

    /**
     * Defaults to true, so it stays on when the reply leaves it out.
     */
    @SerializedName("showEmailLog")
    var showEmailLog: Boolean? = true

    @SerializedName("emailLogAddress")
    var emailLogAddress: String? = null


    @SerializedName("showBioMetricLogin")
    var showBioMetricLogin: Boolean? = false

    @SerializedName("showClearData")
    var showClearData: Boolean? = false

    @SerializedName("environmentType")
    var environmentType: String? = null




}
