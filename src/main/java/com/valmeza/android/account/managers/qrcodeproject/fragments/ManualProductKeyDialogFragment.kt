/*
 * Shows a dialog where the user types a product key. Tapping the proceed image hands a non-empty
 * key to the listener and dismisses the dialog; an empty field instead gets an error message and
 * the dialog stays open. onCreateDialog inflates the layout and wires the click handler, so
 * listner should be assigned before the user can tap proceed. With no listener the key is dropped,
 * but the dialog still closes.
 */
package com.valmeza.android.account.managers.qrcodeproject.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.valmeza.android.account.R
import com.valmeza.android.account.managers.derivative.ResourceHandler

class ManualProductKeyDialogFragment : DialogFragment(), View.OnClickListener {

    private var mDialog: AlertDialog? = null
    private var productKeyText: EditText? = null
    private var proceedBtn: ImageView? = null
    var listner: onApplyClickListener? = null

    interface onApplyClickListener {
        fun onApplyClick(productKey: String)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.proceed -> {
                if (!TextUtils.isEmpty(productKeyText?.text.toString())) {
                    listner?.onApplyClick(productKeyText?.text.toString())
                    dismiss()
                } else
                    productKeyText?.error = ResourceHandler.getStringValue(R.string.ACCOUNT_ENTER_PRODUCT_KEY)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.fragment_manual_product_key, null)
        productKeyText = v.findViewById(R.id.productKeyText)
        productKeyText?.hint = ResourceHandler.getStringValue(R.string.ACCOUNT_ENTER_PRODUCT_KEY)
        proceedBtn = v.findViewById(R.id.proceed)
        proceedBtn?.setOnClickListener(this)
        // The fragment must be attached to an activity here, or the non-null assertion throws.
        mDialog = AlertDialog.Builder(activity!!)
                .setView(v)
                .setCancelable(true)
                .setPositiveButton("", null)
                .setNegativeButton("", null)
                .create()
        return mDialog!!
    }

    companion object {
        @JvmStatic
        fun newInstance(): ManualProductKeyDialogFragment {
            // The bundle stays empty; nothing in this fragment reads its arguments.
            val args = Bundle()
            val fragment = ManualProductKeyDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }



}
