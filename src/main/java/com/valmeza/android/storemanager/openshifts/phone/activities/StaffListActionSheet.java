/*
 * Fills an RSMActionSheet with buttons built from the activity's breakRuleOptions list, which is
 * read when the sheet instantiates its buttons. Every option button shares the single listener
 * passed to the constructor.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;

import java.util.List;

/**
 * Action sheet listing one button per option, followed by a button that only dismisses the sheet.
 */
class StaffListActionSheet
        extends RSMActionSheet {
    final RSMOpenShiftAddActivityPhone activity;
    final ActionButtonClickListener listener;

    StaffListActionSheet(RSMOpenShiftAddActivityPhone activity, Context context, ActionButtonClickListener listener) {
        super(context);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void instantiateActionButtons(List<RSMActionButton> buttons) {
        // Each option's list index becomes its button index, so the shared listener can tell the
        // options apart. For three options the buttons get indexes 0, 1 and 2.
        for (int i = 0; i < activity.breakRuleOptions.size(); i++) {
            buttons.add(new RSMActionButton(activity, activity.breakRuleOptions.get(i), i, true, listener));
        }
        // The closing button gets index -1, outside the option range, and its own listener that
        // only dismisses the sheet. If the option list is empty, it is the only button.
        buttons.add(new RSMActionButton(activity, activity.getString(R.string.R_1000000000107), -1, false, new ActionSheetDismissListener(this)));
    }
}
