/*
 * Copies a pattern checkbox state into its RSMPatternsData item as the selected flag, then hands
 * the item to the adapter's listener.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.CompoundButton;

import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;

class PatternCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMPatternsDataAdapter adapter;
    final RSMPatternsData data;

    PatternCheckListener(RSMPatternsDataAdapter adapter, RSMPatternsData patternsData) {
        this.adapter = adapter;
        this.data = patternsData;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.data.setSelected(true);
        } else {
            this.data.setSelected(false);
        }
        // Runs on both check and uncheck, after the flag is set, so the receiver sees the new
        // state.
        this.adapter.listener.onCheckList(this.data);
    }
}
