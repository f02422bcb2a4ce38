/*
 * A login task takes a ValidateResp, returning itself for chaining, then runs with string
 * parameters.
 */
package com.valmeza.android.account.managers.derivative

import com.valmeza.android.account.managers.models.login.ValidateResp

interface LoginTaskInterface {
    fun setValidateResp(validateResp: ValidateResp?): LoginTaskInterface
    fun executeOnExecutor(vararg params: String)

}
