/*
 * Shows problem labels in a RecyclerView, one text row per string in itemList, and reports each
 * tap to the OnProblemCLickListener along with the bottom sheet dialog given at construction, so
 * the caller can act on the chosen index and close that sheet.
 */
package com.valmeza.android.account.managers.accountsetting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmeza.android.account.R

class ReportProblemAdapter(
    var context: Context,
    var itemList: ArrayList<String>,
    var listner: OnProblemCLickListener,
    var bottomSheetDialog: BottomSheetDialog
) : RecyclerView.Adapter<ReportProblemAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.optionName?.text = itemList[position]
        holder.optionName?.setOnClickListener {
            // The position bound with this row is what the listener receives, so tapping the third
            // row passes index 2 into itemList.
            listner.onReportProblemCLicked(position, bottomSheetDialog)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewItem = LayoutInflater.from(context)
            .inflate(R.layout.domain_list_item, parent, false)

        return ViewHolder(viewItem)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * Nullable because findViewById returns null when the layout lacks this id; the safe calls
         * in binding then skip both the text and the click handler.
         */
        internal var optionName: TextView? = v.findViewById(R.id.title_text_view)

    }

    interface OnProblemCLickListener {
        fun onReportProblemCLicked(position: Int, bottomSheetDialog: BottomSheetDialog?)
    }
}
