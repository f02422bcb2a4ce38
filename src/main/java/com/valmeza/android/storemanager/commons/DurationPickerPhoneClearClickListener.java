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
        // The field is emptied, but the callback still receives the current duration and minute
        // text, not an empty string.
        durationPickerPhone.callback.onDurationPickerCallback(durationPickerPhone.durationText + durationPickerPhone.minuteText, durationPickerPhone.targetEditText);
        durationPickerPhone.dismissAllowingStateLoss();
    }
}
