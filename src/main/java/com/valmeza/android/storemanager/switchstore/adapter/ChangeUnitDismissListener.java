/*
 * Restores a change-unit row when its profile dropdown closes, by clearing the highlight the click
 * listener set and asking the adapter to rebind every row.
 */
package com.valmeza.android.storemanager.switchstore.adapter;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;

class ChangeUnitDismissListener implements RSMShiftTaskDropDown.OnDismiss {
    final ChangeUnitClickListener clickListener;

    ChangeUnitDismissListener(ChangeUnitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDismiss() {
        clickListener.holder.mainLayout.setBackground(null);
        clickListener.adapter.notifyDataSetChanged();
    }
}
