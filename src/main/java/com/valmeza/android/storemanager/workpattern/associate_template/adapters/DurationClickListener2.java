/*
 * Click handler for a shift row's duration field in the add-template shift list. It highlights the
 * field and opens a duration picker, whose result DurationPickerCallback2 handles by reading back
 * this listener's adapter, row position and holder.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class DurationClickListener2 implements View.OnClickListener
{
    final RSMAddTemplateShiftAdapter adapter;
    final int position;
    
    final RSMAddTemplateShiftAdapter.RSMViewHolder holder;
    
    DurationClickListener2(RSMAddTemplateShiftAdapter outclass, int position, final RSMAddTemplateShiftAdapter.RSMViewHolder holder) {
        this.adapter = outclass;
        this.position = position;
        this.holder = holder;
    }
    
    @Override
    public void onClick(final View view) {
        // The first row ignores clicks while the adapter's static isCompleteEventBasedTask flag is
        // set, and every other row opens the picker.
        if (this.position != 0 || !RSMAddTemplateShiftAdapter.isCompleteEventBasedTask) {
            try {
                // A failed highlight is only logged, so the picker still opens.
                RSMAddTemplateShiftAdapter.applyHighlight(this.adapter, this.holder, this.holder.mDurationET);
            }
            catch (Exception ex) {
                ValmezaLogger.error(RSMAddTemplateShiftAdapter.TAG, ex);
            }
            // The picker is stored in the adapter's popupWindow field, so the adapter keeps a
            // reference to the popup that is open.
            this.adapter.popupWindow = new RSMDurationPickerFragment(this.adapter.context, this.holder.mDurationET, 6, new DurationPickerCallback2(this));
        }
    }
}
