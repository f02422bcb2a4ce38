/*
 * Holds one process-wide cookie jar that is created lazily by the first getInstance call. It
 * exposes the jar's cookies as a string and clears them, logging rather than propagating any
 * failure.
 */
package com.valmeza.android.account.managers.network.cookies

import android.content.Context

import com.valmeza.android.account.managers.derivative.LibLogger

class RSPCookieStore private constructor()
{
    var cookieStore: QuotePreservingCookieJar? = null
        private set

    fun getCookies(): String
    {
        return cookieStore?.cookies.toString()
    }

    fun removeAll()
    {
        try
        {
            cookieStore?.removeAll()
        }
        catch(ex: Exception)
        {
            LibLogger.logException("RSPCookieStore",ex)
        }
    }

    companion object
    {
        private var rspCookieStore: RSPCookieStore? = null

        // Only the first call's context builds the jar; later calls return the existing instance
        // and ignore their context.
        fun getInstance(context: Context): RSPCookieStore = rspCookieStore ?: RSPCookieStore().also {
            rspCookieStore = it
            it.cookieStore = QuotePreservingCookieJar(context)
        }
    }
}
