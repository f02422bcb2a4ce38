/*
 * Screen shown when access is forbidden, with a logout button and a title and message read through
 * ResourceHandler. Back presses are ignored. On each resume after the first display,
 * validateSession reruns AccountValidator. If the RSPSession state is then 12 or 512, it clears
 * non-kernel URLs, returns RESULT_OK and finishes.
 */
package com.valmeza.android.account.managers.logins

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.valmeza.android.account.R
import com.valmeza.android.account.managers.derivative.LibLogger
import com.valmeza.android.account.managers.derivative.ResourceHandler
import com.valmeza.android.account.managers.models.usersession.RSPSession
import com.valmeza.android.account.managers.recivers.UtilsLogoutReceiver
import com.valmeza.android.account.managers.urls.UrlUtils
import com.valmeza.android.account.managers.validators.AccountValidator

class ForbiddenActivity : AppCompatActivity() {
    private val TAG = ForbiddenActivity::class.java.simpleName

    /**
     * Set to true only when onCreate runs without saved state, and cleared after every onResume. A
     * recreated activity therefore validates on its first resume.
     */
    var isFirstTime: Boolean = false

    /**
     * method to validate session on resume of forbidden activity
     */
    private fun validateSession() {
        LibLogger.d(TAG, "Forbidden Activity: validating Session")
        val accountValidator = AccountValidator(this)
        accountValidator.validateUserData()
        val session: RSPSession = RSPSession.getInstance()
        LibLogger.d(TAG, "Forbidden Activity: Session state${session.sessionState}")
        // The state is read after validateUserData has run. Any value other than 12 or 512 leaves
        // the activity open.
        when (RSPSession.getInstance().sessionState) {
            12, 512 -> {
                val utils = UrlUtils(this)
                utils.clearNonKernelUrls()
                // The result is set before finish so the caller receives RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forbidden)
        LibLogger.d(TAG, "Forbidden Activity Shown")
        val logoutButton: View? = findViewById(R.id.logout)
        logoutButton?.setOnClickListener(object : View.OnClickListener{

            override fun onClick(view: View?) {
                // Sends an explicit broadcast to UtilsLogoutReceiver with action "IS_LOGOUT". The
                // activity does not finish itself here.
                val intent = Intent(this@ForbiddenActivity, UtilsLogoutReceiver::class.java)
                intent.action = "IS_LOGOUT"
                sendBroadcast(intent)
            }

        })
        val tvTitle: TextView? = findViewById(R.id.tvTitle)
        // Shows "" when ResourceHandler has no handler registered.
        tvTitle?.text = ResourceHandler.getStringValue(R.string.ACCESS_FORBIDDEN)
        val tvMsg: TextView? = findViewById(R.id.tvMsg)
        tvMsg?.text = ResourceHandler.getStringValue(R.string.ACCESS_FORBIDDEN_MSG)
        isFirstTime = savedInstanceState == null
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun onResume() {
        super.onResume()
        // On a fresh launch, onCreate sets the flag and the first resume skips validation. Coming
        // back to the screen later runs validateSession.
        if (!isFirstTime) {
            validateSession()
        }
        isFirstTime = false
    }

}
