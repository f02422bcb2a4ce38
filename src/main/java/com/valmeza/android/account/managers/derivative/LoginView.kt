/*
 * Screen contract for login: progress, native login, host Activity and task.
 */
package com.valmeza.android.account.managers.derivative

import android.app.Activity

interface LoginView {

     fun showProgress()

     fun hideProgress()
     val activityView: Activity

     fun showNativeLogin()

     val loginTask: LoginTaskInterface
}
