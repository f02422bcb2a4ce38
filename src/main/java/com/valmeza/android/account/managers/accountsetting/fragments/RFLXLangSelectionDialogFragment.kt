/*
 * Shows a language picker dialog. onCreateDialog reads a JSON language list and the current
 * selection from UrlUtils and passes them, with the caller's listener, to LanguageAdapter inside
 * an AlertDialog. The adapter parses the JSON into LangCodeModel rows once, when it is built. It
 * ticks the row whose langCode matches the selection and reports a tapped row through
 * onLanguageSelectListener. Nothing here dismisses the dialog on a tap; that is left to the
 * listener.
 */
package com.valmeza.android.account.managers.accountsetting.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmeza.android.account.R
import com.valmeza.android.account.managers.qrcodeproject.models.LangCodeModel
import com.valmeza.android.account.managers.urls.UrlUtils

class RFLXLangSelectionDialogFragment : DialogFragment() {
    /**
     * Must be set before the dialog is created, because onCreateDialog passes it on with !!, which
     * throws if it is still null.
     */
    var listener: RFLXLangSelectionDialogFragment.onLanguageSelectListener? = null
    private var mDialog: AlertDialog? = null
    private var langListString: String? = null
    private var selectedLangCodeModel: LangCodeModel? = null
    private var languageRV: RecyclerView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_language_selection, null)
        // The list string and the selected model both come from UrlUtils, and both are asserted
        // non-null when the adapter is built below.
        langListString = UrlUtils(context).languageList
        selectedLangCodeModel = UrlUtils(context).selectedLangCodeModel
        languageRV = view.findViewById(R.id.languageList)
        languageRV?.layoutManager = LinearLayoutManager(context)
        languageRV?.adapter = LanguageAdapter(langListString!!, selectedLangCodeModel!!, listener!!)
        mDialog = AlertDialog.Builder(activity!!)
            .setView(view)
            .setCancelable(true)
            .setPositiveButton("", null)
            .setNegativeButton("", null).create()
        return mDialog!!
    }

    /**
     * Holds its own copy of the selection, taken at construction, so a later change of language is
     * not ticked until a new adapter is built.
     */
    class LanguageAdapter(
        var langListString: String,
        var selectedLangCodeModel: LangCodeModel,
        var listener: onLanguageSelectListener
    ) :
        RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
        /**
         * updateList replaces this reference with the list Gson returns rather than filling it in
         * place.
         */
        internal var items: ArrayList<LangCodeModel> = ArrayList(0)

        init {
            updateList()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Clears the rows, then parses the whole string only when it is non-empty. An empty string
         * leaves zero rows, while a JSON array of three objects gives three rows in array order.
         */
        internal fun updateList() {
            items.clear()
            if (!TextUtils.isEmpty(langListString)) {
                items = Gson().fromJson(langListString,
                    object : TypeToken<ArrayList<LangCodeModel>>() {}.type)
            }

        }

        /**
         * Holders are recycled, so every field is reset on each bind instead of relying on what an
         * earlier row left behind.
         */
        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            val item = items[position]
            holder.undoButton.visibility = View.GONE
            holder.itemView.setBackgroundColor(Color.WHITE)
            holder.titleTextView.visibility = View.VISIBLE
            holder.titleTextView.text = item.description
            // The comparison is case-sensitive because ignoreCase is false, so "EN" against "en"
            // shows no tick.
            if (selectedLangCodeModel.langCode.equals(item.langCode, false)) {
                holder.mTick.visibility = View.VISIBLE
            } else {
                holder.mTick.visibility = View.GONE
            }

            // The click reports the model bound at this position; the adapter's own selection and
            // ticks stay unchanged.
            holder.itemView.setOnClickListener {
                listener.onLanguageSelected(item)
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            return LanguageViewHolder(parent)
        }

        /**
         * Inflates against the parent for layout params but does not attach, because RecyclerView
         * adds the row itself.
         */
        inner class LanguageViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.account_setting_row_item, parent, false)) {
            internal var titleTextView: TextView = itemView.findViewById<View>(R.id.title_text_view) as TextView
            internal var undoButton: Button = itemView.findViewById<View>(R.id.undo_button) as Button
            var mTick: ImageView = itemView.findViewById<View>(R.id.iv_tick) as ImageView

        }

    }

    /**
     * Callback the host implements to receive the language the user tapped.
     */
    interface onLanguageSelectListener {
        fun onLanguageSelected(langCodeModel: LangCodeModel)
    }

    companion object {

        /**
         * Attaches an empty arguments bundle; the dialog takes its data from UrlUtils, not from
         * arguments.
         */
        @JvmStatic
        fun newInstance(): RFLXLangSelectionDialogFragment {
            val fragment = RFLXLangSelectionDialogFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }


}
