/*
 * Reacts to a day checkbox in a rotation row. Only when selectable, it updates the adapter's day
 * button for day index weekNo * 7 + position, passing the label string. It then tells the
 * adapter's daySelectedListener, if one is set, which position changed and whether it is now
 * checked.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.CompoundButton;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class RotationDayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMRotationListAdapter adapter;
    final boolean selectable;
    final RSMRotationListAdapter.RSMViewHolder holder;
    final int weekNo;
    final int position;

    RotationDayCheckListener(RSMRotationListAdapter adapter, boolean selectable, RSMRotationListAdapter.RSMViewHolder holder, int weekNo, int position) {
        this.adapter = adapter;
        this.selectable = selectable;
        this.holder = holder;
        this.weekNo = weekNo;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean checked = buttonView.isChecked();
        if (this.selectable) {
            try {
                // Week 2 at position 3 gives day index 17. A failed update is only logged, and the
                // listener is still told.
                this.adapter.updateDayButton(checked, this.holder.btn_copy_sun, (this.weekNo * 7) + this.position, this.adapter.context.getString(R.string.R_1000000000186));
            } catch (Exception e) {
                ValmezaLogger.error(RSMRotationListAdapter.logTag, e);
            }
            RSMRotationListAdapter.OnDaySelected daySelectedListener = this.adapter.daySelectedListener;
            if (daySelectedListener != null) {
                daySelectedListener.daySelected(this.position, checked);
            }
        }
    }
}
