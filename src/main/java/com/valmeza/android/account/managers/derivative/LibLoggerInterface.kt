/*
 * Contract a host implements to receive LibLogger's verbose, debug and error output.
 */
package com.valmeza.android.account.managers.derivative

interface LibLoggerInterface {
    fun v(tag: String, message: String)
    fun d(tag: String, message: String)
    fun e(tag: String, message: String)
}
