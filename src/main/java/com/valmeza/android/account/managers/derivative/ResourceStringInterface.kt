/*
 * Contract for turning a string resource id into its text.
 */
package com.valmeza.android.account.managers.derivative

import androidx.annotation.StringRes

interface ResourceStringInterface {
    fun getStringValue(@StringRes resId: Int): String
}
