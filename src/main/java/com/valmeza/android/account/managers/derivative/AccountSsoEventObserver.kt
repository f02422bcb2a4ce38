/*
 * Lifecycle observer that keeps account state in step with the app moving to background and
 * foreground. initialization must run first, since both callbacks use the preference manager, the
 * sessions and AccountValidator it sets up. On ON_STOP it saves the cookie cache. On ON_START it
 * sets preference "P10001", then, when "P10002" is true, revalidates user data and acts on
 * RSPSession's state. isOnCreateCalled, which subclasses may set, skips exactly one such check.
 * isTaskRunning stops a second device validation from starting while one runs.
 */
package com.valmeza.android.account.managers.derivative

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.valmeza.android.account.managers.models.usersession.RFLXSession
import com.valmeza.android.account.managers.models.usersession.RSPSession
import com.valmeza.android.account.managers.network.cookies.RSPCookieStore
import com.valmeza.android.account.managers.qrcodeproject.workers.ValidateDeviceCallBack
import com.valmeza.android.account.managers.qrcodeproject.workers.ValidateDeviceTask
import com.valmeza.android.account.managers.recivers.UtilsLogoutReceiver
import com.valmeza.android.account.managers.validators.AccountValidator
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager

abstract class AccountSsoEventObserver(protected var context: Context) : LifecycleObserver {
    private val TAG = AccountSsoEventObserver::class.java.simpleName
    protected var isOnCreateCalled: Boolean = false
    private var isTaskRunning = false


    /**
     * Returns this so the call can be chained.
     */
    open fun initialization(): LifecycleObserver {
        AppLevelPreferencesManager.initializeInstance(context)
        RSPSession.getInstance().createPreferences(context)
        RFLXSession.getInstance().createPreferences(context)
        AccountValidator(context).initializeAccount()
        LibLogger.d(TAG, "initialization")
        return this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onBackground() {

        // Saves the current cookie cache through AccountValidator; cookieStore is asserted
        // non-null.
        AccountValidator(context).updateUserCookiesCache(RSPCookieStore.getInstance(context).cookieStore!!.cookiesCache)
        LibLogger.d(TAG, "onBackground")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onForeground() {
        LibLogger.d(TAG, "onForeground")
        // The finally clears isOnCreateCalled even if validation throws, so the skip never carries
        // over to a later ON_START.
        try {

            AppLevelPreferencesManager.getInstance().setValue("P10001", true)

            // When a subclass has set the flag, this ON_START does no session checks at all.
            if (!isOnCreateCalled) {
                if (AppLevelPreferencesManager.getInstance().getBoolean("P10002")) {
                    LibLogger.d(TAG, "Checking State")
                    // sessionState is read only after validateUserData returns.
                    AccountValidator(context).validateUserData()
                    LibLogger.d(TAG, "State is ${RSPSession.getInstance().sessionState}")
                    // 256: validate the device, 12: relaunch login, 512: log out
                    when (RSPSession.getInstance().sessionState) {
                        // Any state other than these three matches no branch, and nothing happens.
                        256 -> {
                            // Starts validation only when a device token exists and no earlier
                            // task is running. The task's onPreExecute and onPostExecute callbacks
                            // write isTaskRunning.
                            if (!TextUtils.isEmpty(AccountValidator(context).fetchDeviceToken()) && !isTaskRunning) {
                                LibLogger.d(TAG, "Validating Device")
                                // The anonymous callback gives the task this observer's context
                                // and feeds its running flag back. Running on THREAD_POOL_EXECUTOR
                                // keeps it off AsyncTask's serial executor.
                                ValidateDeviceTask(context, object : ValidateDeviceCallBack {
                                    override val context: Context
                                        get() = this@AccountSsoEventObserver.context

                                    override fun onPostExecute(taskRunning: Boolean) {
                                        isTaskRunning = taskRunning

                                    }

                                    override fun onPreExecute(taskRunning: Boolean) {
                                        isTaskRunning = taskRunning
                                    }
                                }).executeOnExecutor(
                                    AsyncTask.THREAD_POOL_EXECUTOR)
                            }

                        }


                        12 -> {
                            // Explicit broadcast to UtilsLogoutReceiver; the receiver tells the
                            // cases apart by the action string alone.
                            val loginIntent = Intent(context, UtilsLogoutReceiver::class.java)
                            loginIntent.action = "LAUNCH"
                            context.sendBroadcast(loginIntent)


                        }


                        512 -> {
                            // Same receiver as the relaunch case, told apart only by the
                            // "IS_LOGOUT" action.
                            val logoutIntent = Intent(context, UtilsLogoutReceiver::class.java)
                            logoutIntent.action = "IS_LOGOUT"
                            context.sendBroadcast(logoutIntent)

                        }

                    }
                }
            }
        } finally {
            isOnCreateCalled = false
        }
    }
}
