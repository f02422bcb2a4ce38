/*
 * Base loader that returns string resources through a held Context and passes d, v and e log calls
 * straight to android.util.Log. initialization registers the loader with ResourceHandler and
 * LibLogger. It then stores the product id in AppLevelPreferencesManager and may call the
 * subclass's setDefaultServerUrl, depending on two stored flags. Subclasses supply the app model
 * list, the default server URL setup and module loading from a Bundle.
 */
package com.valmeza.android.account.managers.derivative

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.valmeza.android.account.managers.presenters.AppModel
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager

import java.util.concurrent.atomic.AtomicReference

abstract class ModuleContextLoader : ResourceStringInterface, LibLoggerInterface {

    protected var contextWrapper: AtomicReference<Context>? = null

    override fun getStringValue(@StringRes resId: Int): String {
        // Returns an empty string when no Context is held, so callers get "" instead of an
        // exception.
        return if (contextWrapper?.get() != null) contextWrapper!!.get().getString(resId) else ""
    }

    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun v(tag: String, message: String) {
        Log.v(tag, message)
    }

    override fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    @SuppressLint("MissingPermission")
    open fun initialization(context: Context, productId: Int) {
        // ResourceHandler keeps only the first handler ever set, so a later loader's call here
        // does not change string lookup.
        ResourceHandler.setHandler(this)
        LibLogger.initializeLogger(this)
        val appLevelPreferencesManager: AppLevelPreferencesManager
        appLevelPreferencesManager = AppLevelPreferencesManager.getInstance()
        appLevelPreferencesManager.setValue("P10004", productId)
        // setDefaultServerUrl runs only when "P100014" reads false and "P100015" reads true, with
        // true passed as the fallback for "P100015".
        if (!appLevelPreferencesManager.getBoolean("P100014")) {
            if (appLevelPreferencesManager.getBoolean("P100015", true)) {
                setDefaultServerUrl()
            }
        }
    }

    abstract fun getAppModelList(): ArrayList<AppModel>

    protected abstract fun setDefaultServerUrl()

    @Keep
    abstract fun loadModule(context: Context, extras: Bundle)
}
