/*
 * Dialog that collects a user name, a password and a confirmation of it, and reports them to the
 * BtnClickListener held in listner. onCreateDialog inflates the layout, caches the three fields
 * and two buttons, and sends both button clicks to onClick. Confirm requires all fields to be
 * filled and both passwords to match before it calls onApplyClick and dismisses. Cancel calls
 * onCancelClick and dismisses. Instances come from newInstance with an empty arguments bundle.
 */
package com.valmeza.android.account.managers.logins

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import com.valmeza.android.account.R

class ConfirmationDialogFrag : DialogFragment(), View.OnClickListener {
    private var mDialog: AlertDialog? = null
    private var btnCancel: Button? = null
    private var btnConfirm: Button? = null
    private var passwordText: EditText? = null
    private var cnfmPassword: EditText? = null
    private var userName: EditText? = null
    var listner: BtnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this fragment object, and with it the listner set by the caller,
        // across configuration changes.
        retainInstance = true
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater: LayoutInflater
        val alertDialogView: View
        inflater = LayoutInflater.from(context)
        alertDialogView = inflater.inflate(R.layout.fragment_fingerprint_confirmation, null)
        passwordText = alertDialogView.findViewById(R.id.passwordId)
        cnfmPassword = alertDialogView.findViewById(R.id.cnfPassword)
        userName = alertDialogView.findViewById(R.id.userId)
        btnCancel = alertDialogView.findViewById(R.id.btnCancel)
        btnCancel?.setOnClickListener(this)
        btnConfirm = alertDialogView.findViewById(R.id.btnConfirm)
        btnConfirm?.setOnClickListener(this)
        // activity!! throws if the fragment is not attached when the dialog is built.
        mDialog = AlertDialog.Builder(activity!!)
                .setView(alertDialogView)
                .setCancelable(true)
                .setPositiveButton("", null)
                .setNegativeButton("", null)
                .create()
        return mDialog!!
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnConfirm -> {
                // Only the first empty field, checked in the order user name, password,
                // confirmation, gets an error. For example, if the user name and confirmation are
                // both empty, only the user name is flagged.
                if (TextUtils.isEmpty(userName?.getText().toString()) || TextUtils.isEmpty(passwordText?.getText().toString()) || TextUtils.isEmpty(cnfmPassword?.getText().toString())) {
                    if (TextUtils.isEmpty(userName?.getText().toString())) {
                        userName?.setError(context?.getString(R.string.FIELD_MANDATORY))
                    } else if (TextUtils.isEmpty(passwordText?.getText().toString())) {
                        passwordText?.setError(context?.getString(R.string.FIELD_MANDATORY))
                    } else if (TextUtils.isEmpty(cnfmPassword?.getText().toString())) {
                        cnfmPassword?.setError(context?.getString(R.string.FIELD_MANDATORY))
                    }
                } else {
                    // Exact string equality. On a mismatch the confirmation field is flagged and
                    // the dialog stays open.
                    if (passwordText?.getText().toString() == cnfmPassword?.getText().toString()) {
                        if (listner != null) {
                            // Passes the password first and the user name second, matching
                            // onApplyClick's parameter order.
                            listner!!.onApplyClick(passwordText?.getText().toString(), userName?.getText().toString())
                        }
                        // Dismisses whether or not a listener is set.
                        dismiss()
                    } else {
                        cnfmPassword?.setError(context?.getString(R.string.PASS_MATCH_ERR))
                    }
                }
            }
            R.id.btnCancel -> {
                if (listner != null) {
                    listner!!.onCancelClick()
                }
                dismiss()
            }
        }
    }

    interface BtnClickListener {
        fun onApplyClick(password: String, userId: String)
        fun onCancelClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ConfirmationDialogFrag {
            val frag = ConfirmationDialogFrag()
            frag.arguments = Bundle()
            return frag
        }
    }
}
