/*
 * Keeps the shared static dayNoList in step with a row's Monday checkbox. It adds the row's day
 * number on check and removes it on uncheck. The number is the position times seven plus 1, so row
 * 0 gives 1 and row 3 gives 22.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.CompoundButton;

class MondayCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final RSMAssociateCopyTemplateShiftAdapter adapter;
    final RSMAssociateCopyTemplateShiftAdapter.RSMViewHolder holder;
    final int position;
    
    MondayCheckListener(RSMAssociateCopyTemplateShiftAdapter outclass, final RSMAssociateCopyTemplateShiftAdapter.RSMViewHolder holder, int position) {
        this.adapter = outclass;
        this.holder = holder;
        this.position = position;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // The checkbox's own state decides the branch; the b argument is not read.
        if (!this.holder.tvEffectiveTaskMon.isChecked()) {
            this.holder.tvEffectiveTaskMon.setChecked(false);
            // A boxed Integer is passed so the value is removed as an element, not used as an
            // index.
            RSMAssociateCopyTemplateShiftAdapter.dayNoList.remove(new Integer(position * 7 + 1));
        }
        else {
            this.holder.tvEffectiveTaskMon.setChecked(true);
            RSMAssociateCopyTemplateShiftAdapter.dayNoList.add(new Integer(position * 7 + 1));
        }
    }
}
