/*
 * Confirm action for the phone duration dialog: it writes durationText followed by minuteText into
 * the target field, passes the same text to the callback, and closes the dialog.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class DurationPickerPhoneConfirmClickListener implements View.OnClickListener {

    final RSMDurationPickerPhone durationPickerPhone;

    DurationPickerPhoneConfirmClickListener(RSMDurationPickerPhone durationPickerPhone) {
        this.durationPickerPhone = durationPickerPhone;
    }

    @Override
    public void onClick(View View) {
        // The field is filled before the callback runs, so the callback already sees the new text
        // in the view.
        durationPickerPhone.targetEditText.setText(durationPickerPhone.durationText + durationPickerPhone.minuteText);
        durationPickerPhone.callback.onDurationPickerCallback(durationPickerPhone.durationText + durationPickerPhone.minuteText, durationPickerPhone.targetEditText);
        durationPickerPhone.dismissAllowingStateLoss();
    }
}
