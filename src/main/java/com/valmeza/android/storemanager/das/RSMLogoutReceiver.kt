/*
 * Handles logout in two broadcast stages. A logout or relogin broadcast clears the session data
 * and sends a LAUNCH broadcast to UtilsLogoutReceiver with the same title and message. A LAUNCH
 * broadcast clears the session data again, clears stored URLs when a preference flag is set, and
 * then launches login. launchLogin launches only when one preference flag is true, and it always
 * resets another flag afterwards.
 */
package com.valmeza.android.storemanager.das

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils

import com.valmeza.android.account.managers.accountlaunchers.RflxLaunchers
import com.valmeza.android.account.managers.models.usersession.RSPSession
import com.valmeza.android.account.managers.recivers.UtilsLogoutReceiver
import com.valmeza.android.account.managers.urls.UrlUtils
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager
import com.valmeza.android.storemanager.commons.RSMGlobalMethods
import com.valmeza.android.storemanager.commons.ValmezaLogger
import com.valmeza.android.storemanager.commons.data.RSMGlobalData
import com.valmeza.android.storemanager.core.RSMApplication
import com.valmeza.android.storemanager.utils.RSMNetworkManager

class RSMLogoutReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent?) {
    // A null intent or an unrecognised action is ignored.
    intent?.let {
      when (it.action) {
        "IS_LOGOUT", "RELOGIN" -> {
          val title = intent.getStringExtra("TITLE")
          val msg = intent.getStringExtra("MESSAGE")
          logoutAndNotify(title, msg, context)
        }
        "LAUNCH" -> {
          clearSessionData(context)
          if(AppLevelPreferencesManager.getInstance().getBoolean("P100014")){
              UrlUtils(context).clearAll(true)
              // Resetting the flag means the URLs are cleared only once, until the flag is set
              // again.
              AppLevelPreferencesManager.getInstance().setValue("P100014",false)
          }
          val title = intent.getStringExtra("TITLE")
          val msg = intent.getStringExtra("MESSAGE")
          launchLogin(title, msg, context)
        }
      }
    }
  }

  private fun logoutAndNotify(title: String?, msg: String?, context: Context) {
    clearSessionData(context)
    sendLaunchBroadcast(title, msg, context)
  }

  private fun sendLaunchBroadcast(title: String?, msg: String?, context: Context) {
    val launchIntent = Intent(context, UtilsLogoutReceiver::class.java)
    launchIntent.putExtra("TITLE", title)
    launchIntent.putExtra("MESSAGE", msg)
    launchIntent.action = "LAUNCH"
    context.sendBroadcast(launchIntent)
  }

  @SuppressLint("WrongConstant")
  fun launchLogin(title: String?, msg: String?, context: Context) {
    ValmezaLogger.info("RSMLogoutReceiver", "launchLogin")
    if (AppLevelPreferencesManager.getInstance().getBoolean("P10001")) {
      val i = RflxLaunchers(context)
      val loginIntent = i.buildLaunchIntent(getLaunchMode(), true)
      val rspSession = RSPSession.getInstance()
      // The alert extras are added only when the session is not being re-initiated and both texts
      // are non-empty.
      if (!rspSession.isSessionStateReInitiate() && !TextUtils.isEmpty(
              title
          ) && !TextUtils.isEmpty(
              msg
          )
      ) {
        loginIntent.putExtra("ALERT_TITLE", title)
        loginIntent.putExtra("ALERT_MESSAGE", msg)
      }
      i.launchAppIfExist()
    }
    // This runs whether or not the launch happened.
    AppLevelPreferencesManager.getInstance().setValue("P10002", false)
  }

  private fun clearSessionData(context: Context) {
    // commit writes synchronously, so the default preferences are already empty when the later
    // steps run.
    PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit()
    RSMGlobalData.getInstance().clearData()
    val application: RSMApplication =
        context.applicationContext as RSMApplication
    application.clearContextData()
    RSMGlobalMethods.clearSharedPref(context)
    RSMNetworkManager.cookieManager = null
  }

  private fun getLaunchMode(): Int {
    var mode = AppLevelPreferencesManager.getInstance().getInt("P10005")
    // A stored -1 means the first key is unset, so the second key is used instead; for example,
    // P10005=-1 and P10004=2 give mode 2.
    if (mode == -1) {
      mode = AppLevelPreferencesManager.getInstance().getInt("P10004")
    }
    return mode
  }

}
