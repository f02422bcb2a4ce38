/*
 * Process-wide holder for one ResourceStringInterface. setHandler keeps only the first handler
 * passed, and getStringValue returns "" until one is set.
 */
package com.valmeza.android.account.managers.derivative

import androidx.annotation.StringRes

object ResourceHandler {
    private var resHandler: ResourceStringInterface? = null

    fun setHandler(resHandler: ResourceStringInterface) {
        if (ResourceHandler.resHandler == null)
            ResourceHandler.resHandler = resHandler
    }

    fun getStringValue(@StringRes resId: Int): String {
        return resHandler?.getStringValue(resId) ?: ""
    }
}
