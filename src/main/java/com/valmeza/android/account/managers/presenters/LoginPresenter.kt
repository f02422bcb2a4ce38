/*
 * Runs the login flow for a LoginView. It records the installer source and first-run DAS URLs in
 * app-level preferences, then chooses between JWT authorization, QR-code device registration,
 * stored-session validation, web login, the settings screen and the forbidden screen. Control
 * enters through initiateLogin. Background tasks report back through the callback overrides, and
 * launched screens report back through onActivityResult, and each of these either re-enters
 * initiateLogin or navigates onward. The shared state is loginView, which onDestroy clears, along
 * with the productId from the latest initiateLogin and the alert title and message forwarded to
 * the web login screen.
 */
package com.valmeza.android.account.managers.presenters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.valmeza.android.account.R
import com.valmeza.android.account.managers.accountlaunchers.RflxLaunchers
import com.valmeza.android.account.managers.accountsetting.activities.UtilsSettingActivity
import com.valmeza.android.account.managers.accountsetting.fragments.RFLXDomainSelectionDialogFragment
import com.valmeza.android.account.managers.derivative.LibLogger
import com.valmeza.android.account.managers.derivative.LoginView
import com.valmeza.android.account.managers.derivative.ResourceHandler
import com.valmeza.android.account.managers.logins.ForbiddenActivity
import com.valmeza.android.account.managers.logins.RflxKernelLoginTask
import com.valmeza.android.account.managers.logins.RflxKernelLoginTaskCallBack
import com.valmeza.android.account.managers.logins.WebLoginActivity
import com.valmeza.android.account.managers.models.login.ValidateResp
import com.valmeza.android.account.managers.models.usersession.RSPSession
import com.valmeza.android.account.managers.qrcodeproject.models.QRResultModel
import com.valmeza.android.account.managers.qrcodeproject.workers.DeviceRegisterCallBack
import com.valmeza.android.account.managers.qrcodeproject.workers.DeviceRegisterTask
import com.valmeza.android.account.managers.urls.UrlUtils
import com.valmeza.android.account.managers.utils.SecuredSharedPreferences
import com.valmeza.android.account.managers.utils.StringHex
import com.valmeza.android.account.managers.validators.AccountValidator
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager
import com.valmeza.android.account.managers.validators.JWTTokenValidator

/**
 * Implements the kernel-login, device-registration and JWT callbacks so every task started here
 * reports back to this presenter.
 */
class LoginPresenter(loginView: LoginView?) : RflxKernelLoginTaskCallBack, DeviceRegisterCallBack, JWTTokenValidator.JWTAuthCallBack {
    private val TAG = LoginPresenter::class.java.simpleName

    /**
     * Set in init and cleared in onDestroy. Most paths check it for null, but several dereference
     * it with !!, so those paths need a live view.
     */
    private var loginView: LoginView? = null
    /**
     * Stays null when init finds no activity view. Otherwise it is wired back to this presenter as
     * its JWT callback.
     */
    private var jwtTokenValidator: JWTTokenValidator? = null

    /**
     * Set together with alertTitle only by the three-argument initiateLogin. Both values persist,
     * so any later navigateToLogin still forwards them.
     */
    private var alertMessage: String? = null
    private var alertTitle: String? = null
    /**
     * Overwritten by every initiateLogin(productId, Boolean) call. Retries, callbacks and activity
     * results reuse it when they restart the login.
     */
    private var productId: Int? = null
    private var installerPackageName: String? = null

    /**
     * Reads through loginView!!, so any use of context after onDestroy throws a
     * NullPointerException.
     */
    override val context: Context
        get() = loginView!!.activityView

    init {

        this.loginView = loginView

        // Takes the installer package of this app. When no installer is recorded this is null, and
        // the else branch then stores "Other source: null".
        installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // The package match ignores case. The Play Store and Amazon installers set P100015 to
        // false, and any other source sets it to true, which later makes initiateLogin try
        // stateValidation first.
        if ("com.android.vending".equals(installerPackageName, ignoreCase = true)) {
            AppLevelPreferencesManager.getInstance().setValue("P100015", false)
            AppLevelPreferencesManager.getInstance().setValue("P100023", "Google PlayStore")
        } else if ("com.amazon.venezia".equals(installerPackageName, ignoreCase = true)) {
            AppLevelPreferencesManager.getInstance().setValue("P100015", false)
            AppLevelPreferencesManager.getInstance().setValue("P100023", "Amazon App Store")
        } else {
            AppLevelPreferencesManager.getInstance().setValue("P100015", true)
            AppLevelPreferencesManager.getInstance().setValue("P100023", "Other source: $installerPackageName")
        }
        // Logs the same flag that initiateLogin reads before choosing a path.
        LibLogger.v(TAG, "isEnterprise" + AppLevelPreferencesManager.getInstance().getBoolean("P100015", false))

        // Runs only while P10008 is absent, so the DAS URL is seeded once. P10008 and P100096 both
        // receive the same URL.
        if (!AppLevelPreferencesManager.getInstance().hasKey("P10008")) {
            if (this.loginView != null && this.loginView!!.activityView != null) {
                val qrRegCode: String
                // Prefers a non-empty QR registration code from the account setting data and falls
                // back to UrlUtils' registration code. The validator is constructed anew for each
                // read.
                if (AccountValidator(context).accountSettingData != null
                        && !TextUtils.isEmpty(AccountValidator(context).accountSettingData.qrRegCode)) {
                    qrRegCode = AccountValidator(context).accountSettingData.qrRegCode
                } else {
                    qrRegCode = UrlUtils(context).registrationCode
                }

                AppLevelPreferencesManager.getInstance().setValue("P10008", UrlUtils(context).getDasUrlFromCountryRegistration(qrRegCode))
                AppLevelPreferencesManager.getInstance().setValue("P100096", UrlUtils(context).getDasUrlFromCountryRegistration(qrRegCode))

            }
        }
        // Without an activity view the validator is never created, and the JWT branch in
        // initiateLogin depends on it.
        if (this.loginView != null && this.loginView!!.activityView != null) {
            jwtTokenValidator = JWTTokenValidator(this.loginView!!.activityView)
            jwtTokenValidator!!.setJwtCallBack(this)
        }
    }

    /**
     * Asks the user to retry the account validation, or continues without it
     *
     * @param message
     */
    private fun askForAccountValidation(message: String?) {

        // A null or empty message skips the dialog and takes the same path as Cancel.
        if (!TextUtils.isEmpty(message)) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(ResourceHandler.getStringValue(R.string.ERROR))
            builder.setMessage(message)
            // Try Again reruns the whole login, including the JWT check. Cancel clears the account
            // type and logs in with the JWT check skipped, so the validator is not consulted
            // again.
            builder.setPositiveButton(ResourceHandler.getStringValue(R.string.TRY_AGAIN)) { di, i -> initiateLogin(productId) }
            builder.setNegativeButton(ResourceHandler.getStringValue(R.string.CANCEL)) { di, i ->
                if (jwtTokenValidator != null) {
                    jwtTokenValidator!!.clearAccountType()
                }
                initiateLogin(productId, false)
            }
            builder.show()
        } else {
            if (jwtTokenValidator != null) {
                jwtTokenValidator!!.clearAccountType()
            }
            initiateLogin(productId, false)
        }
    }

    /**
     * A null response is ignored. A response reaches the view's login task only when
     * isAccessGranted passes, and a missing userId is sent as an empty string.
     */
    private fun executeLoginTask(validateResp: ValidateResp?) {
        LibLogger.d(TAG, "executeLoginTask")

        if (validateResp != null) {
            LibLogger.d(TAG, "executeLoginTask with validateResp")

            // On failure this check has already opened the forbidden screen, so nothing more
            // happens here.
            if (isAccessGranted) {
                loginView!!.loginTask!!.setValidateResp(validateResp)
                        .executeOnExecutor(validateResp.response?.userId ?: "",
                                "")
            }
        }

    }


    /**
     * Get License product
     */
    private fun getLicenceProduct(authToken: String) {
        LibLogger.d(TAG, "getLicenceProduct")
        if (loginView != null) {
            // Passes this presenter as the callback, so progress is shown in onPreExecute and the
            // flow continues in onPostExecute(ValidateResp).
            RflxKernelLoginTask(this, authToken).execute()
        }
    }

    /**
     * Revalidates the stored user data and restarts the login with the JWT check. It returns true
     * whenever a view exists, and onActivityResult then stops.
     */
    private fun handleOnResume(): Boolean {
        LibLogger.d(TAG, "handleOnResume")
        var isHandled = false
        if (loginView != null) {
            AccountValidator(loginView!!.activityView)
                    .validateUserData()
            initiateLogin(productId)
            isHandled = true
        }
        LibLogger.d(TAG, "isHandled $isHandled")

        return isHandled
    }

    /**
     * Access depends on whether an environment exists for the product id from RflxLaunchers. A
     * false result has a side effect: it opens ForbiddenActivity while a view exists.
     */
    private val isAccessGranted: Boolean
        get() {
            val urlUtils = UrlUtils(context)
            val rflxLaunchers = RflxLaunchers(context)
            //check for self environment
            if (!urlUtils.isEnvironmentExist(rflxLaunchers.getProductId())) {
                //if he does not exists then stop him here
                if (loginView != null) {
                    //stop user for proceeding further
                    showForbiddenAccess()
                }
                LibLogger.d(TAG, "isAccessGranted false")
                return false
            } else {
                LibLogger.d(TAG, "isAccessGranted true")
                return true
            }
        }

    /**
     * Method to Navigate to the web login view
     */
    private fun navigateToLogin() {
        // Uses request code 32, and onActivityResult reads the VALIDATE_RESP or FINISH_APP extra
        // for that code. Progress is hidden before the screen opens.
        LibLogger.d(TAG, "navigateToLogin")
        if (loginView != null) {
            loginView!!.hideProgress()
            val intent = Intent(loginView!!.activityView,
                    WebLoginActivity::class.java)
            if (!TextUtils.isEmpty(alertMessage)) {
                intent.putExtra("ALERT_MESSAGE", alertMessage)
            }
            if (!TextUtils.isEmpty(alertTitle)) {
                intent.putExtra("ALERT_TITLE", alertTitle)
            }
            // Added even when productId is null. The alert extras above are added only when
            // non-empty.
            intent.putExtra("PRODUCT_ID", productId)
            loginView!!.activityView.startActivityForResult(intent,
                    32)
        }
    }

    /**
     * Method to Navigate SettingView
     */
    private fun navigateToSetting() {
        // Uses request code 48. onActivityResult has no branch for 48, so its result falls through
        // to the final URL check, which opens the settings screen again or opens the web login.
        LibLogger.d(TAG, "navigateToSetting")
        val intent = Intent(loginView!!.activityView,
                UtilsSettingActivity::class.java)
        if (loginView != null && loginView!!.activityView != null) {
            loginView!!.activityView
                    .startActivityForResult(intent, 48)
        }
    }

    /**
     * Validates the stored session and continues the login according to its state
     */
    private fun stateValidation() {
        LibLogger.d(TAG, "validating Session")
        AccountValidator(loginView!!.activityView)
                .validateUserData()
        LibLogger.d(TAG, "Session state" + RSPSession.getInstance().sessionState)
        // State 12 fetches the licence again with the stored auth token. State 256 builds a
        // ValidateResp from the stored token, user id and domain id and runs the login task
        // directly. Any other state, such as the 16 set by showForbiddenAccess, shows progress and
        // opens the web login.
        when (RSPSession.getInstance().sessionState) {
            12 -> {
                LibLogger.d(TAG, "REINITIALIZE")

                getLicenceProduct(RSPSession.getInstance().authToken)
            }
            256 -> {
                val resp = ValidateResp()
                val validResp = resp.getValidRespFromSession(RSPSession.getInstance().authToken, RSPSession.getInstance().userId, RSPSession.getInstance().domainId)
                LibLogger.d(TAG, "Valid, executeLoginTask")
                executeLoginTask(validResp)
            }
            else -> {
                LibLogger.d(TAG, "In Valid")
                loginView!!.showProgress()
                navigateToLogin()
            }
        }
    }

    /**
     * Reconciles the stored registration code with the one in the account setting data, then
     * either validates the session, registers the device, or sends the user to settings.
     * Registration results come back through onPostExecute(QRResultModel, Boolean).
     */
    private fun validateRegistrationCode(context: Context) {
        var qrKeyCode = AccountValidator(context).fetchRegistrationCode()
        val accountSettingData = AccountValidator(loginView!!.activityView).accountSettingData

        if (accountSettingData != null) {

            // When the setting data holds a different non-empty code, that code replaces the
            // stored one, and the device token and URLs are cleared. For example, with "A" stored
            // and "B" in the setting data, the token is now empty, so both branches below register
            // the device with "B".
            if (!TextUtils.isEmpty(accountSettingData.qrRegCode ?: "") && accountSettingData.qrRegCode != qrKeyCode) {

                AccountValidator(context).updateRegistrationCode(accountSettingData.qrRegCode)
                qrKeyCode = accountSettingData.qrRegCode
                AccountValidator(context).updateDeviceToken("")
                UrlUtils(context).clearAll()
            }
        }

        val deviceToken = AccountValidator(context).fetchDeviceToken()

        // If the URL exists and a token is present, the stored session is validated. If the URL
        // exists without a token, the device is registered with the code when one is present, and
        // otherwise the URLs are cleared and settings open. Without the URL, the device is
        // registered when a code is present, and otherwise settings open.
        if (UrlUtils(context).isUrlExist(256)) {
            if (!TextUtils.isEmpty(deviceToken)) {
                stateValidation()
            } else {
                if (TextUtils.isEmpty(deviceToken) && !TextUtils.isEmpty(qrKeyCode)) {
                    val asyncTask = DeviceRegisterTask(context, null, null, qrKeyCode, false, false, this)
                    asyncTask.execute()
                } else {

                    UrlUtils(context).clearAll()
                    navigateToSetting()
                }
            }
        } else {
            if (!TextUtils.isEmpty(qrKeyCode)) {
                val asyncTask = DeviceRegisterTask(context, null, null, qrKeyCode, false, false, this)
                asyncTask.execute()
            } else {
                navigateToSetting()
            }
        }
    }

    /**
     * LOGIN POINT
     */
    fun initiateLogin(productId: Int?) {
        // Entry point for callers, and it always runs the JWT check first.
        initiateLogin(productId, true)
    }

    /**
     * Request code 112 is handled first, whatever the result. Next come OK results for 32, 16 and
     * 80, then the non-OK result codes 16, 64 and 96. Everything else falls to the URL check at
     * the end.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LibLogger.d(TAG, "onActivityResult")

        if (requestCode == 112) {
            LibLogger.d(TAG, "onActivityResult with requestCode SSO_ACCOUNT_TYPE")

            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    LibLogger.d(TAG, "request code SSO_ACCOUNT_TYPE for account chosen from multiple account and result code OK")
                    // The auth token is fetched whether or not data came back. A non-OK result is
                    // only logged, and this method returns without navigating.
                    jwtTokenValidator?.fetchAuthToken()
                } else {
                    LibLogger.d(TAG, "request code SSO_ACCOUNT_TYPE for single account and result code OK")
                    jwtTokenValidator?.fetchAuthToken()
                }
            } else {
                LibLogger.d(TAG, "request code SSO_ACCOUNT_TYPE and result code not OK")
                LibLogger.d(TAG, "Google services not available gms")
            }
            return
        }

        if (resultCode == Activity.RESULT_OK) {
            LibLogger.d(TAG, "onActivityResult RESULT_OK")

            if (requestCode == 32 && data != null) {
                // On Web Login Process
                if (data.hasExtra("VALIDATE_RESP")) {
                    val validateResp = data
                            .getSerializableExtra("VALIDATE_RESP") as ValidateResp?
                    if (validateResp != null) {
                        LibLogger.d(TAG, "onActivityResult validateResp exists")

                        // A status of "ER", in any case, shows the response text or a generic
                        // error and ends the login there. Any other status continues to the login
                        // task.
                        if ("ER".equals(validateResp.status, ignoreCase = true)) {
                            Toast.makeText(
                                    if (loginView != null) loginView!!.activityView else null,
                                    if (!TextUtils.isEmpty(validateResp.responseString))
                                        validateResp.responseString
                                    else
                                        ResourceHandler
                                                .getStringValue(R.string.ERROR),
                                    Toast.LENGTH_SHORT).show()
                        } else {
                            LibLogger.d(TAG, "onActivityResult validateResp exists , calling executeLoginTask")

                            executeLoginTask(validateResp)
                        }
                    }
                    return
                } else if (data.hasExtra("FINISH_APP")) {
                    // Before closing the app, writes true under a hex-encoded key into a hex-named
                    // preferences file. commit writes synchronously, so the value is stored before
                    // finishAffinity closes the task's activities.
                    val prefs = SecuredSharedPreferences
                            .getPrefs(
                                    context,
                                    StringHex.toHex(context.getString(R.string.mwconfig_fpPreferences)))
                    val editor = prefs.edit()
                    editor.putBoolean(StringHex.toHex(context.getString(R.string.mwconfig_fp_fromSplash)), true)
                    editor.commit()

                    loginView!!.activityView.finishAffinity()
                    return
                }
            } else if (requestCode == 16 || requestCode == 80) {
                // Back from the setting view or the forbidden access view

                LibLogger.d(TAG, "onActivityResult requestCode " + if (requestCode == 16) "SETTING_VIEW_REQUEST" else "FORBIDDEN_ACCESS")

                // handleOnResume returns false only when the view is gone, and only then does the
                // flow reach the URL check below.
                if (handleOnResume()) {
                    return
                }
            }
        } else {
            // A settings result carrying code 16 reopens settings with request code 16, so the
            // next OK result is handled by the 16/80 branch above.
            if (resultCode == 16) {
                LibLogger.d(TAG, "resultCode SETTING_VIEW_REQUEST")

                val intent = Intent(loginView!!.activityView,
                        UtilsSettingActivity::class.java)
                loginView!!.activityView.startActivityForResult(
                        intent, resultCode)
                return
            } else if (resultCode == 64) {
                LibLogger.d(TAG, "resultCode AUTH_TOKEN_EXIST")

                // Code 64 revalidates user data and restarts the login, while code 96 below
                // restarts it without that revalidation.
                if (handleOnResume()) {
                    return
                }
            } else if (resultCode == 96) {
                LibLogger.d(TAG, "resultCode QR_REG_CHANGED")

                initiateLogin(productId)
                return
            }
        }

        // Fallback routing: without URL 256 the settings screen opens, and otherwise the web login
        // opens.
        if (!UrlUtils(loginView?.activityView).isUrlExist(256)) {
            navigateToSetting()
        } else {
            navigateToLogin()
        }
    }

    /**
     * After this, the null-guarded methods do nothing, but the context getter and the !!
     * dereferences throw.
     */
    fun onDestroy() {

        LibLogger.d(TAG, "onDestroy")
        // Activity is no longer valid, don't do anything!
        loginView = null
    }

    /*Callbacks*/
    override fun onJCTFailure(message: String?) {
        // JWT failure either asks the user to retry or continues the login without JWT.
        askForAccountValidation(message)
    }

    override fun onJWTSuccess() {
        // Continues the login with the JWT check skipped, so the validator is not asked again.
        initiateLogin(productId, false)
    }

    /**
     * setFromQrCode applies the registration result. Failure, or a missing activity, shows a
     * toast, invalidates the account, opens settings and clears the URLs. Success opens a domain
     * picker for a new registration with a non-empty DAS domain list, and otherwise restarts the
     * login.
     */
    override fun onPostExecute(qrModelResult: QRResultModel?, forNewReg: Boolean) {
        val activity = loginView?.activityView
        if (activity != null && UrlUtils(activity).setFromQrCode(qrModelResult)) {
            if (forNewReg && !TextUtils.isEmpty(UrlUtils(activity).domainKeyListFromDAS)) {

                val dialogFragment: RFLXDomainSelectionDialogFragment
                dialogFragment = RFLXDomainSelectionDialogFragment.newInstance()
                // When the chosen domain has a non-empty registration code and differs from the
                // current domain, the device is registered again and the result returns to this
                // method. Otherwise the domain is stored and the login restarts.
                dialogFragment.listener = object : RFLXDomainSelectionDialogFragment.onDomainSelectListener {
                    override fun onDomainSelected(domain: String) {

                        val qrKey = UrlUtils(activity).getRegistrationCodeFromDomainMap(domain)
                        if (!TextUtils.isEmpty(qrKey) && domain != UrlUtils(activity).domainKey) {
                            val asyncTask = DeviceRegisterTask(activity, null, null, qrKey, false, false, this@LoginPresenter)
                            asyncTask.execute()
                        } else {
                            UrlUtils(activity).domainKey = domain
                            initiateLogin(productId)
                            LibLogger.d(TAG, "setFromQrCode Success")
                        }

                        // The picker is dismissed after either branch.
                        dialogFragment.dismiss()

                    }

                }

                // The cast requires the activity to be an AppCompatActivity, and any other
                // activity throws a ClassCastException.
                val fm = (activity as AppCompatActivity).supportFragmentManager
                dialogFragment.show(fm, "TAG")

            } else {
                LibLogger.d(TAG, "setFromQrCode Success")
                initiateLogin(productId)
            }
        } else {

            val stringValue = ResourceHandler.getStringValue(R.string.SELECT_CORRECT_QR_CODE)
            // Shows the result's own message when present, and the generic QR-code error
            // otherwise.
            val toast = Toast.makeText(activity,
                    if (qrModelResult != null && !TextUtils.isEmpty(qrModelResult.message)) qrModelResult.message else stringValue,
                    Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            AccountValidator(activity).invalidateAccount(false)
            navigateToSetting()
            UrlUtils(activity).clearAll()
        }
    }

    /**
     * Navigate to forbidden activity to notify unauthorised access
     */
    fun showForbiddenAccess() {
        // Sets session state 16, which stateValidation routes to the web login. The screen opens
        // with request code 80, and its OK result restarts the login through handleOnResume.
        if (loginView != null) {
            RSPSession.getInstance().sessionState = 16

            loginView!!.hideProgress()

            val intent = Intent(loginView!!.activityView,
                    ForbiddenActivity::class.java)
            loginView!!.activityView.startActivityForResult(intent,
                    80)
        }
    }

    /**
     * Paired with hideProgress in onPostExecute(ValidateResp).
     */
    override fun onPreExecute() {
        LibLogger.d(TAG, "onPreExecute")

        if (loginView != null) {
            loginView!!.showProgress()
        }
    }

    /**
     * A gone view ends the flow. A null response falls back to the web login, and any other
     * response goes to executeLoginTask.
     */
    override fun onPostExecute(validateResp: ValidateResp?) {
        LibLogger.d(TAG, "onPostExecute")

        if (loginView == null) {
            return
        }
        loginView!!.hideProgress()
        if (validateResp != null) {
            executeLoginTask(validateResp)
        } else {
            navigateToLogin()
        }
    }

    /**
     * Stores the alert texts before starting the login with the JWT check. navigateToLogin
     * forwards them on this and later runs.
     */
    fun initiateLogin(productId: Int?, alertTitle: String?, alertMessage: String?) {
        this.alertMessage = alertMessage
        this.alertTitle = alertTitle
        initiateLogin(productId, true)
    }

    /**
     * Records productId for every later restart. When the JWT check is requested and the validator
     * claims authorization, this method stops, and the flow continues in onJWTSuccess or
     * onJCTFailure.
     */
    fun initiateLogin(productId: Int?, checkJWTTokenValidator: Boolean) {
        this.productId = productId
        LibLogger.d(TAG, "initiateLogin")

        if (loginView != null) {

            var doContinue = true
            if (checkJWTTokenValidator) {
                if (jwtTokenValidator?.getAuthorizationFromUser()!!) {
                    //we want jwt token stuff to execute not the below code
                    doContinue = false
                }
            }

            if (doContinue) {
                // With P100015 true (installed from outside the Play Store or Amazon), an existing
                // URL and domain go straight to stateValidation. Otherwise UrlUtils' non-empty
                // registration code is copied into AccountValidator before
                // validateRegistrationCode. With P100015 false, validateRegistrationCode always
                // runs.
                if (AppLevelPreferencesManager.getInstance().getBoolean("P100015")) {
                    if (UrlUtils(loginView!!.activityView).isUrlExist(256)
                            && UrlUtils(loginView!!.activityView).isDomainExist) {
                        stateValidation()
                    } else {
                        if (!TextUtils.isEmpty(UrlUtils(loginView!!.activityView).registrationCode)) {
                            AccountValidator(loginView!!.activityView).updateRegistrationCode(UrlUtils(loginView!!.activityView).registrationCode)
                            validateRegistrationCode(loginView!!.activityView)
                        } else {
                            validateRegistrationCode(loginView!!.activityView)
                        }
                    }
                } else {
                    validateRegistrationCode(loginView!!.activityView)
                }

            }
        }
    }

}
