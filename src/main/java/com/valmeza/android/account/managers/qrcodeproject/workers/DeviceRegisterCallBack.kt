/*
 * Callback that DeviceRegisterTask calls before registration starts and with the parsed server
 * reply afterwards.
 */
package com.valmeza.android.account.managers.qrcodeproject.workers

import android.content.Context

import com.valmeza.android.account.managers.qrcodeproject.models.QRResultModel

interface DeviceRegisterCallBack {
    fun onPreExecute()

    fun onPostExecute(qrModelResult: QRResultModel?, forNewReg: Boolean)

    val context: Context
}
