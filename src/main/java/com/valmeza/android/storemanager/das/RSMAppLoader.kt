/*
 * Runs the base landing step, then copies the session language and auth token into global data and
 * opens the login screen. A blank language code is stored as en_US. initializeAppLocalData has no
 * body.
 */
package com.valmeza.android.storemanager.das

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.valmeza.android.account.managers.derivative.ModuleLauncher
import com.valmeza.android.account.managers.models.usersession.RFLXSession
import com.valmeza.android.storemanager.commons.data.RSMGlobalData
import com.valmeza.android.storemanager.login.RSMLoginActivity
import com.valmeza.android.storemanager.utils.RSMUtility

class RSMAppLoader: ModuleLauncher()
{

  override fun goToLanding(context: Context, bundle: Bundle)
  {
    // The two-argument form delegates with fromSession set to false.
    this.goToLanding(context, bundle, false)
  }

  override fun goToLanding(context: Context, bundle: Bundle, fromSession: Boolean)
  {
    super.goToLanding(context, bundle, fromSession)

    //save selected lang
    RSMGlobalData.getInstance().setString(
        "SELECTED_LANG_CODE", if(RSMUtility.isStringNullOrEmpty(RFLXSession.getInstance().getLangCode())) "en_US" else RFLXSession.getInstance().getLangCode())
    // The token is copied as it is, even when it is empty.
    RSMGlobalData.getInstance().setString(
        "AUTH_TOKEN", RFLXSession.getInstance().getAuthToken())

    val mResultIntent = Intent(context, RSMLoginActivity::class.java)
    context.startActivity(mResultIntent)
  }
  override fun initializeAppLocalData(context: Context){
  }

}
