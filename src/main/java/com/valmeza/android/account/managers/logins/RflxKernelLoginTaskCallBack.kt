package com.valmeza.android.account.managers.logins

import android.content.Context

import com.valmeza.android.account.managers.models.login.ValidateResp

/**
 * Hooks run around RflxKernelLoginTask. The task reads context from the worker thread, and
 * onPostExecute gets null when no licence or session could be loaded.
 */
interface RflxKernelLoginTaskCallBack {
    val context: Context

    fun onPreExecute()

    fun onPostExecute(validateResp: ValidateResp?)
}
