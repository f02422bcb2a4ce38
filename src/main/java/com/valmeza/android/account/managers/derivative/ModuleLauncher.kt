/*
 * Base class for moving the session between landing and relaunch. goToLanding with fromSession
 * sets "P10002" to true and moves RSPSession to state 256. launchAgain sets "P10002" back to false
 * and clears session data through UtilsLogoutReceiver. Subclasses supply local data setup and the
 * two-argument landing.
 */
package com.valmeza.android.account.managers.derivative

import android.content.Context
import android.os.Bundle

import com.valmeza.android.account.managers.models.usersession.RSPSession
import com.valmeza.android.account.managers.recivers.UtilsLogoutReceiver
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager

abstract class ModuleLauncher {

    val TAG = ModuleLauncher::class.java.simpleName

    abstract fun initializeAppLocalData(context: Context)
    abstract fun goToLanding(context: Context, bundle: Bundle)

    open fun goToLanding(context: Context, bundle: Bundle, fromSession: Boolean) {
        LibLogger.d(TAG, "goto Landing")
        val apm: AppLevelPreferencesManager?
        apm = AppLevelPreferencesManager.getInstance()
        apm.setValue("P10002", true)
        val s: RSPSession? = RSPSession.getInstance()
        // Throws NullPointerException if RSPSession.getInstance returns null.
        s!!.setSessionState(256)
    }

    open fun launchAgain(context: Context) {
        LibLogger.d(TAG, "launchAgain")
        AppLevelPreferencesManager.getInstance().setValue("P10002", false)
        UtilsLogoutReceiver().clearSessionData(context)
    }
}
