/*
 * Opens an RSMShiftTaskDropDown anchored to the clicked view each time a warning row is clicked,
 * offering the adapter's reviewReasons and targeting the row's reviewReason view. The position and
 * warning data are fixed when the listener is built, and TaskSelectionCallback reads this
 * listener's holder, adapter and data to apply the choice.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardWarningsData;

class WarningClickListener implements View.OnClickListener {
    final RSMTimecardWarningScrollAdapter adapter;
    final RSMTimecardWarningScrollAdapter.ScrollWarningViewHolder holder;
    final int position;
    final RSMTimecardWarningsData data;

    WarningClickListener(final RSMTimecardWarningScrollAdapter adapter, final RSMTimecardWarningScrollAdapter.ScrollWarningViewHolder holder, final int position, final RSMTimecardWarningsData data) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        new RSMShiftTaskDropDown(view, adapter.context, holder.reviewReason, adapter.reviewReasons, position,
                new TaskSelectionCallback(this));
    }
}
