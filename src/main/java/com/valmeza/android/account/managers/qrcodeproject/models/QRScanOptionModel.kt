/*
 * Holds a scan option's id and display name and can be serialized, for example to pass it between
 * screens.
 */
package com.valmeza.android.account.managers.qrcodeproject.models

import java.io.Serializable

class QRScanOptionModel (scanOptionId: Int, optionName: String) : Serializable {

    var optionId: Int = 0
    var optionName:String? = null

    init {
        optionId = scanOptionId
        this.optionName = optionName
    }
}
