package com.valmeza.android.account.managers.qrcodeproject.workers

import android.content.Context

/**
 * Callback notified around the device validation task
 */
interface ValidateDeviceCallBack {
    val context: Context
    /**
     * ValidateDeviceTask passes true here when it starts and false once it finishes.
     */
    fun onPreExecute(isRunning: Boolean)
    fun onPostExecute(isRunning: Boolean)
}
