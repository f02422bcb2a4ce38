/*
 * Turns taps on the schedule bottom sheet into a result for the fragment that opened it. Each
 * action button maps to one SELECTED_COPY string; for example, btn_regenerate_sch_template maps to
 * "REGENERATE_OPT_SCH_USING_TEMPLATE". That string is written into the hosting activity's intent
 * and passed to the sheet's target fragment through onActivityResult with result code 1234. The
 * close control only dismisses the sheet, and unknown ids do nothing.
 */
package com.valmeza.android.storemanager.schedule

import android.view.View

import com.reflexisinc.reflexissm42.R

// Dismisses the sheet and reports the chosen action to the target fragment
internal class SheetClickListener(private val sheet: RSMSchBottomSheet) :
    View.OnClickListener {

    /**
     * Each action branch dismisses first and then reports; dismissAllowingStateLoss does not throw
     * if the state was already saved. The extra goes on the activity's own intent, so it stays
     * there after the call, and the next tap overwrites the same key.
     */
    override fun onClick(v: View) =
        when (v.id) {
            R.id.btn_publish_sch -> {
                sheet.dismissAllowingStateLoss()
                // Throws if the sheet is no longer attached to an activity. The target fragment
                // two lines down must have been set by the opener, or that !! throws.
                val intent = sheet.activity!!.intent
                intent.putExtra("SELECTED_COPY", "PUBLISH")
                // The request code is the one the opener supplied with the target fragment, so the
                // opener can tell this sheet's results apart. 1234 is the result code every branch
                // sends.
                sheet.targetFragment!!.onActivityResult(sheet.targetRequestCode, 1234, intent)
            }
            R.id.btn_unpublish_sch -> {
                sheet.dismissAllowingStateLoss()
                val intent = sheet.activity!!.intent
                intent.putExtra("SELECTED_COPY", "UNPUBLISH")
                sheet.targetFragment!!.onActivityResult(sheet.targetRequestCode, 1234, intent)
            }
            R.id.btn_delete_sch -> {
                sheet.dismissAllowingStateLoss()
                val intent = sheet.activity!!.intent
                intent.putExtra("SELECTED_COPY", "DELETE")
                sheet.targetFragment!!.onActivityResult(sheet.targetRequestCode, 1234, intent)
            }
            R.id.btn_precursor_sch -> {
                sheet.dismissAllowingStateLoss()
                val intent = sheet.activity!!.intent
                intent.putExtra("SELECTED_COPY", "PRECURSOR")
                sheet.targetFragment!!.onActivityResult(sheet.targetRequestCode, 1234, intent)
            }
            R.id.btn_regenerate_opt_sch -> {
                sheet.dismissAllowingStateLoss()
                val intent = sheet.activity!!.intent
                intent.putExtra("SELECTED_COPY", "REGENERATE_OPT_SCH")
                sheet.targetFragment!!.onActivityResult(sheet.targetRequestCode, 1234, intent)
            }
            R.id.btn_regenerate_sch_template -> {
                sheet.dismissAllowingStateLoss()
                val intent = sheet.activity!!.intent
                intent.putExtra("SELECTED_COPY", "REGENERATE_OPT_SCH_USING_TEMPLATE")
                sheet.targetFragment!!.onActivityResult(sheet.targetRequestCode, 1234, intent)
            }
            R.id.btn_build_opt_sch -> {
                sheet.dismissAllowingStateLoss()
                val intent = sheet.activity!!.intent
                intent.putExtra("SELECTED_COPY", "BUILD_OPT_SCH")
                sheet.targetFragment!!.onActivityResult(sheet.targetRequestCode, 1234, intent)
            }
            R.id.btn_build_opt_sch_template -> {
                sheet.dismissAllowingStateLoss()
                val intent = sheet.activity!!.intent
                intent.putExtra("SELECTED_COPY", "BUILD_OPT_USING_TEMPLATE")
                sheet.targetFragment!!.onActivityResult(sheet.targetRequestCode, 1234, intent)
            }
            R.id.tvImageClose -> sheet.dismissAllowingStateLoss()
            else -> {
            }
        }
}
