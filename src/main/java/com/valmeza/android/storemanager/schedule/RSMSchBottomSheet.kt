/*
 * Shows a bottom sheet of schedule actions and sends every tap to one shared SheetClickListener.
 * After the layout is inflated, onViewCreated first reveals the action rows that the schedule
 * state and authorization map in RSMGlobalData allow. It then wires nine views to that listener:
 * eight action buttons and the close control. The listener later reads the sheet's activity and
 * target fragment, so action taps need a target fragment set on the sheet.
 */
package com.valmeza.android.storemanager.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.valmeza.android.R
import com.valmeza.android.storemanager.commons.ValmezaLogger
import com.valmeza.android.storemanager.commons.data.RSMGlobalData
import com.valmeza.android.storemanager.customviews.RSMTextView
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus

class RSMSchBottomSheet : BottomSheetDialogFragment() {

    /**
     * Guards the checkForPermissions call in onViewCreated; the call runs only while this is
     * false.
     */
    private var permissionsChecked = false

    /**
     * One listener instance serves every button and holds this sheet so it can dismiss it and
     * reach its activity and target fragment.
     */
    private val clickListener: View.OnClickListener = SheetClickListener(this)

    companion object {
        // Tag for error logs, wrapped in dollar signs, for example "$RSMSchBottomSheet$".
        private val logTag =
            "$" + RSMSchBottomSheet::class.java.simpleName + "$"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        val rootView = inflater.inflate(
            R.layout.schedule_bottom_sheet, container,
            false
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the listeners are set, and only here rather than in onCreateView, because
        // checkForPermissions looks rows up through requireView, which fails until onCreateView
        // has returned the view.
        if (!this.permissionsChecked) {
            checkForPermissions()
        }

        // Every id below shares clickListener, which branches on the clicked view's id.
        requireView().findViewById<RSMTextView>(R.id.btn_publish_sch).setOnClickListener(
            clickListener
        )
        requireView().findViewById<RSMTextView>(R.id.btn_unpublish_sch).setOnClickListener(
            clickListener
        )
        requireView().findViewById<RSMTextView>(R.id.btn_delete_sch).setOnClickListener(
            clickListener
        )
        requireView().findViewById<RSMTextView>(R.id.btn_build_opt_sch).setOnClickListener(
            clickListener
        )
        requireView().findViewById<RSMTextView>(R.id.btn_build_opt_sch_template).setOnClickListener(
            clickListener
        )

        requireView().findViewById<RSMTextView>(R.id.btn_regenerate_opt_sch).setOnClickListener(
            clickListener
        )

        requireView().findViewById<RSMTextView>(R.id.btn_regenerate_sch_template)
            .setOnClickListener(
                clickListener
            )

        requireView().findViewById<RSMTextView>(R.id.btn_precursor_sch).setOnClickListener(
            clickListener
        )


        // The close control only dismisses the sheet and reports nothing to the target fragment.
        requireView().findViewById<RSMTextView>(R.id.tvImageClose).setOnClickListener(clickListener)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Shows each action only when the week state allows it and the user is authorized for it
    private fun checkForPermissions() {
        try {
            // The anonymous TypeToken subclasses carry the full generic type, so the map's
            // String-to-String type survives erasure.
            val weekCoreStatus: RSMWeekCoreStatus? = RSMGlobalData.getInstance().get(
                object :
                    TypeToken<RSMWeekCoreStatus?>() {}.type, "SCHEDULE_STATE_INFO"
            )
            val mAuthorizedFunctionMap: Map<String, String>? = RSMGlobalData.getInstance().get(
                object :
                    TypeToken<Map<String, String>?>() {}.type, "CONTEXT_AUTHORIZATION_FN_MAP"
            )

            // With no stored state, no row is revealed and each keeps the layout's visibility.
            // This method only ever sets rows to VISIBLE and never hides them.
            if (weekCoreStatus != null) {
                if (weekCoreStatus.isGEN_SC()) {
                    // Each row needs both its state flag and the exact string "Y" under its
                    // string-resource key. A missing key, "y" or any other value leaves the row as
                    // laid out. If the map is null while a flag is set, the !! throws, and the
                    // catch below skips this row and every later one.
                    if ("Y" == mAuthorizedFunctionMap!![getString(R.string.ALLOW_SCHEDULE_GENERATE_SCHEDULE)]) {
                        val ll_build_opt_sch =
                            requireView().findViewById<LinearLayout>(R.id.ll_build_opt_sch)
                        ll_build_opt_sch.visibility = View.VISIBLE
                    }
                }
                if (weekCoreStatus.isREGEN_SC()) {
                    if ("Y" == mAuthorizedFunctionMap!![getString(R.string.ALLOW_SCHEDULE_REGENERATE_SCHEDULE)]) {
                        val ll_regenerate_sch =
                            requireView().findViewById<LinearLayout>(R.id.ll_regenerate_sch)
                        ll_regenerate_sch.visibility = View.VISIBLE
                    }
                }
                if (weekCoreStatus.isPUB_SC()) {
                    if ("Y" == mAuthorizedFunctionMap!![getString(R.string.ALLOW_SCHEDULE_PUBLISH_SCHEDULE)]) {
                        val ll_publish_sch =
                            requireView().findViewById<LinearLayout>(R.id.ll_publish_sch)
                        ll_publish_sch.visibility = View.VISIBLE
                    }
                }
                if (weekCoreStatus.isDEL_SC()) {
                    if ("Y" == mAuthorizedFunctionMap!![getString(R.string.ALLOW_SCHEDULE_DELETE)]) {
                        val ll_delete_sch =
                            requireView().findViewById<LinearLayout>(R.id.ll_delete_sch)
                        ll_delete_sch.visibility = View.VISIBLE
                    }
                }
                if (weekCoreStatus.isUNPUB_SC()) {
                    if ("Y" == mAuthorizedFunctionMap!![getString(R.string.ALLOW_SCHEDULE_UNPUBLISH_SCHEDULE)]) {
                        val ll_unpublish_sch =
                            requireView().findViewById<LinearLayout>(R.id.ll_unpublish_sch)
                        ll_unpublish_sch.visibility = View.VISIBLE
                    }
                }


            }
        } catch (e: Exception) {
            // The error is logged and not rethrown, so the sheet still opens with whatever rows
            // were revealed before the failure.
            ValmezaLogger.error(logTag, e)
        }


    }
}
