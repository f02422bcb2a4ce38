/*
 * Click handler for one row of the driver dropdown. It reports the row's position to the adapter's
 * listener, then dismisses the dropdown's popup window.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

/**
 * Invokes onDropDownItemSelected callback for spinner popup and dismisses it.
 */
class DropDownItemClickListener implements View.OnClickListener {
    final RSMForecastDriverDropDownPopup.DriverListAdapter holder;
    /**
     * Row index fixed when the listener is created and passed on unchanged as the selected item.
     */
    final int position;

    DropDownItemClickListener(RSMForecastDriverDropDownPopup.DriverListAdapter holder,int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.listener.onDropdownItemSelected(position);
        // Dismissal comes after the callback, so the listener runs while the popup is still open.
        holder.popup.popupWindow.dismiss();
    }
}
