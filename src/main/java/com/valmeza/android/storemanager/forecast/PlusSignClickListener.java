/*
 * Plus key of the edit popup. On an empty field it enters a leading "+", marks addition as pending
 * and clears subtraction. When text is already present it calls valueChangedListener with 0 and
 * flags true and false.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

class PlusSignClickListener implements View.OnClickListener {
    final RSMForecastEditControlPopup popup;

    PlusSignClickListener(RSMForecastEditControlPopup rsmForecastEditControlPopup) {
        popup = rsmForecastEditControlPopup;
    }

    @Override
    public void onClick(View view) {
        String s = popup.tv_new_value.getText().toString();

        if (s==null || s.isEmpty()) {
            // PercentApplyClickListener reads this flag, not the "+" text, when it adds the
            // percentage onto oldValue.
            popup.addPending = true;
            popup.subtractPending = false;
            s = s + "+";
            popup.tv_new_value.setText(s);
        } else {
            popup.valueChangedListener.onValueChanged(0d, true, false);
        }
    }
}
