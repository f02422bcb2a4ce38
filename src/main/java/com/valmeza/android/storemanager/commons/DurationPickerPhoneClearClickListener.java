/*
 * Clear action for the phone duration dialog: it empties the target field, notifies the callback
 * and closes the dialog.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class DurationPickerPhoneClearClickListener implements View.OnClickListener {

    final RSMDurationPickerPhone durationPickerPhone;

    DurationPickerPhoneClearClickListener(RSMDurationPickerPhone durationPickerPhone) {
        this.durationPickerPhone = durationPickerPhone;
    }

    @Override
    public void onClick(View View) {
        durationPickerPhone.targetEditText.setText("");
        // The field is emptied, and the callback receives an empty string.
        durationPickerPhone.callback.onDurationPickerCallback("", durationPickerPhone.targetEditText);
        // dismissAllowingStateLoss closes the dialog even if the host's state has already been
        // saved.
        durationPickerPhone.dismissAllowingStateLoss();
    }
}
