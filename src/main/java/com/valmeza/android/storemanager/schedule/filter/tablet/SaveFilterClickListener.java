/*
 * Click listener tied to a save-filters adapter; onClick returns without reading the view or the
 * adapter, so a click here has no effect.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

class SaveFilterClickListener implements View.OnClickListener {
    final RSMScheduleFilterPopup.RSMSaveFiltersListAdapter adapter;

    SaveFilterClickListener(RSMScheduleFilterPopup.RSMSaveFiltersListAdapter rSMSaveFiltersListAdapter) {
        this.adapter = rSMSaveFiltersListAdapter;
    }

    @Override
    public void onClick(View view) {
    }
}
