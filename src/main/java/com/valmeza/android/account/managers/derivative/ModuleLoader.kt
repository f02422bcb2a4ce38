/*
 * Abstract contract with the same members as ModuleContextLoader, minus its string and logging
 * behaviour. Subclasses provide every piece: the app model list, default server URL setup,
 * initialization with a product id, and module loading from a Bundle.
 */
package com.valmeza.android.account.managers.derivative

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep

import com.valmeza.android.account.managers.presenters.AppModel

import java.util.concurrent.atomic.AtomicReference

abstract class ModuleLoader {

    protected var contextWrapper: AtomicReference<Context>? = null
    abstract fun getAppModelList(): ArrayList<AppModel>
    protected abstract fun setDefaultServerUrl()
    @SuppressLint("MissingPermission")
    abstract fun initialization(context: Context, productId: Int)
    @Keep
    abstract fun loadModule(context: Context, extras: Bundle)
}
