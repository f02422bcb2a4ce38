/*
 * Logging facade. After initializeLogger installs a LibLoggerInterface, every call goes to it.
 * Until then, v and d reach android.util.Log only when preference "P100095" is true, and e always
 * does.
 */
package com.valmeza.android.account.managers.derivative

import android.util.Log
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager
import java.io.PrintWriter
import java.io.StringWriter

object LibLogger {
    /**
     * Set at most once, by the first initializeLogger call.
     */
    private var logger: LibLoggerInterface? = null


    fun v(tag: String, message: String) {
        if (logger != null)
            logger!!.v(tag, message)
        else if (AppLevelPreferencesManager.getInstance().getBoolean("P100095"))
            Log.v(tag, message)

    }

    fun d(tag: String, message: String) {
        if (logger != null)
            logger!!.d(tag, message)
        else if (AppLevelPreferencesManager.getInstance().getBoolean("P100095"))
            Log.d(tag, message)

    }

    fun e(tag: String, message: String) {
        if (logger != null)
            logger!!.e(tag, message)
        else
            Log.e(tag, message)

    }

    /**
     * Keeps only the message in a new Exception, so the logged trace is this call's stack, not the
     * original's, and any cause is dropped.
     */
    fun logException(tag: String, e: Throwable) {
        e(tag, getStackTraceAsString(Exception(e.message)))
    }

    fun logException(tag: String, e: Exception) {
        e(tag, getStackTraceAsString(e))


    }


    /**
     * First caller wins; later implementations are ignored.
     */
    fun initializeLogger(loggerImpl: LibLoggerInterface) {
        if (logger == null)
            logger = loggerImpl
    }

    /**
     * Renders the full stack trace into a string for e.
     */
    private fun getStackTraceAsString(e: Exception): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        return sw.toString()
    }

}
