/*
 * Builds a dialog that lists domains for the user to pick. onCreateDialog reads one
 * comma-separated string from UrlUtils and hands it to the inner DomainListAdapter, which splits
 * it into rows; a row tap passes that row's text to the listener. The listener must be assigned
 * before the dialog is created, since it is handed to the adapter through a non-null assertion.
 * Outside touches, cancel and back presses are all blocked, and nothing here dismisses the dialog
 * on a pick, so closing it is left to the listener's owner.
 */
package com.valmeza.android.account.managers.accountsetting.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import com.valmeza.android.account.R
import com.valmeza.android.account.managers.urls.UrlUtils

class RFLXDomainSelectionDialogFragment : DialogFragment() {
    private var mainContent: ConstraintLayout? = null
    private var mDialog: AlertDialog? = null
    private var domainRV: RecyclerView? = null
    private var domainString: String? = null
    var listener: onDomainSelectListener? = null

    @SuppressLint("RestrictedApi", "WrongConstant")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val promptView = LayoutInflater.from(context).inflate(R.layout.fragment_domain_selection_dialog, null)
        mainContent = promptView.findViewById(R.id.mainContent)

        // Kept as the raw joined string; splitting happens in the adapter.
        domainString = UrlUtils(context)!!.domainKeyList
        domainRV = promptView.findViewById(R.id.domainList)

        domainRV?.layoutManager = LinearLayoutManager(context)
        domainRV?.adapter = DomainListAdapter(context!!, domainString!!, listener!!)
        mDialog = AlertDialog.Builder(activity!!)
            .setView(promptView)
            .setCancelable(false)
            .setPositiveButton("", null)
            .setNegativeButton("", null)
            .create()
        mDialog?.setCanceledOnTouchOutside(false)
        return mDialog!!
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        if (mDialog != null)
            // Returning true marks every key event as handled, so the back key cannot dismiss the
            // dialog even apart from setCancelable(false).
            mDialog!!.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface, i, keyEvent ->
                // Voids back click from cancelling Dialog
                true
            })
    }

    internal class DomainListAdapter(
        var context: Context,
        var domainString: String,
        var listener: onDomainSelectListener
    ) :
        RecyclerView.Adapter<DomainListAdapter.DomainListViewHolder>() {
        /**
         * Starts empty and is filled only by updateList, which init runs once.
         */
        internal var items = ArrayList<String>(0)


        init {
            updateList()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        internal fun updateList() {
            items.clear()
            // Without this guard, splitting an empty string would yield one blank row;
            // "a.com,b.com" gives two rows. Parts are not trimmed, so "a.com, b.com" keeps the
            // leading space in the second entry.
            if (!TextUtils.isEmpty(domainString)) {
                items.addAll(domainString.split(","))
            }
        }

        inner class DomainListViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.domain_list_item, parent, false)) {
            internal var titleTextView: TextView
            var mTick: ImageView

            init {
                titleTextView = itemView.findViewById(R.id.title_text_view)
                mTick = itemView.findViewById(R.id.iv_tick)
            }
        }

        override fun onBindViewHolder(viewHolder: DomainListViewHolder, position: Int) {
            val item = items[position]
            // Holders are recycled, so each bind resets the tick and background; otherwise a tick
            // shown on one row could reappear on another.
            viewHolder.mTick.visibility = View.GONE
            viewHolder.itemView.setBackgroundColor(Color.WHITE)
            viewHolder.titleTextView.visibility = View.VISIBLE
            viewHolder.titleTextView.text = item
            viewHolder.itemView.setOnClickListener {
                // Only the tapped view gets a tick; ticks on other visible rows are not cleared
                // here, and a later rebind of this row hides it again.
                viewHolder.mTick.visibility = View.VISIBLE
                listener.onDomainSelected(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DomainListViewHolder {
            return DomainListViewHolder(parent)
        }
    }

    interface onDomainSelectListener {
        fun onDomainSelected(domain: String)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment RFLXDomainSelectionDialogFragment.
         */
        @JvmStatic
        fun newInstance(): RFLXDomainSelectionDialogFragment {
            val fragment = RFLXDomainSelectionDialogFragment()
            // The bundle is empty, so the fragment is created with no parameters.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
