/*
 * Keeps the shared static dayNoList in step with a row's Tuesday checkbox. It adds the day number
 * when the box is checked and removes it when the box is cleared. The number is the position times
 * seven plus 2, so row 2 gives 16.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.CompoundButton;

class TuesdayCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final RSMAssociateCopyTemplateShiftAdapter adapter;
    final RSMAssociateCopyTemplateShiftAdapter.RSMViewHolder holder;
    final int position;
    
    TuesdayCheckListener(RSMAssociateCopyTemplateShiftAdapter outclass, final RSMAssociateCopyTemplateShiftAdapter.RSMViewHolder holder, int position) {
        this.adapter = outclass;
        this.holder = holder;
        this.position = position;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // The checkbox's own state drives the branch rather than the b argument.
        if (!this.holder.tvEffectiveTaskTue.isChecked()) {
            this.holder.tvEffectiveTaskTue.setChecked(false);
            // A boxed Integer means the value is removed as an element, not treated as a position.
            RSMAssociateCopyTemplateShiftAdapter.dayNoList.remove(new Integer(position * 7 + 2));
        }
        else {
            this.holder.tvEffectiveTaskTue.setChecked(true);
            RSMAssociateCopyTemplateShiftAdapter.dayNoList.add(new Integer(position * 7 + 2));
        }
    }
}
