/*
 * Drop-down selection handler that shows the chosen reason description on the special-pay
 * fragment. It sets the fragment's reasonCode by searching reasonCodeDescriptions for a matching
 * description.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Iterator;
import java.util.Map;

class SpecialPayReasonTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayReasonTaskCallback(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskCallback(String value, RSMTaskListData taskListData) {
        // The text is set before the lookup, so it changes even when no code matches.
        this.fragment.mSpecialPReason.setText(value);
        // Look up the reason code whose description was selected
        Iterator iterator = this.fragment.reasonCodeDescriptions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            // The first entry whose description equals value wins, in the map's iteration order;
            // if none match, reasonCode keeps its earlier value.
            if (value.equals(pair.getValue())) {
                this.fragment.reasonCode = (String) pair.getKey();
                return;
            }
        }
    }
}
