/*
 * Minus key of the edit popup. On an empty field it enters a leading "-" and marks subtraction as
 * pending. When text is already present it notifies valueChangedListener instead.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

class MinusSignClickListener implements View.OnClickListener {
    final RSMForecastEditControlPopup popup;

    MinusSignClickListener(RSMForecastEditControlPopup rsmForecastEditControlPopup) {
        popup = rsmForecastEditControlPopup;
    }

    @Override
    public void onClick(View view) {
        String s = popup.tv_new_value.getText().toString();

        if (s==null || s.isEmpty()) {
            popup.addPending = false;
            // Setting subtraction clears addition, so at most one sign flag is set after this
            // branch.
            popup.subtractPending = true;
            s = s + "-";
            popup.tv_new_value.setText(s);
        } else {
            // Same call PlusSignClickListener makes for non-empty text: a value of 0 with flags
            // true and false.
            popup.valueChangedListener.onValueChanged(0d, true, false);
        }
    }

}
