/*
 * Callback contract for a QR registration task: start hook, Context, and a possibly null result.
 */
package com.valmeza.android.account.managers.qrcodeproject.workers

import android.content.Context

import com.valmeza.android.account.managers.qrcodeproject.models.QRResultModel

interface QRRegisterTaskCallBack {
    fun onPreExecute()
    val context: Context
    fun onPostExecute(qrModelResult: QRResultModel?)
}
