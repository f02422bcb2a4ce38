/*
 * Runs a login step that lets the session update app data on a background thread. On the main
 * thread it then hands off to RSMAppLoader's landing flow with an empty bundle. The validation
 * response is not kept.
 */
package com.valmeza.android.storemanager.das

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle

import com.valmeza.android.account.managers.derivative.LoginTaskInterface
import com.valmeza.android.account.managers.models.login.ValidateResp
import com.valmeza.android.account.managers.models.usersession.RSPSession

class RSMDASLoginTask(private val context: Context):AsyncTask<String, Void, Int>(), LoginTaskInterface{
  override fun setValidateResp(validateResp: ValidateResp?): LoginTaskInterface {
    return this
  }
  override fun executeOnExecutor(vararg params: String) {
    execute(*params)
  }

  override fun doInBackground(vararg params: String): Int {
    RSPSession.getInstance().allowToUpdateAppData();
    // onPostExecute does not read this result.
    return 1
  }

  override fun onPostExecute(result: Int?) {
    RSMAppLoader().goToLanding(context, Bundle())
  }
}
