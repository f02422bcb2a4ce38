/*
 * Keeps the shared static dayNoList in step with a row's Sunday checkbox. It adds or removes the
 * number position times seven plus 0, so Sunday numbers are multiples of seven, for example 21 for
 * row 3.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.widget.CompoundButton;

class SundayCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final RSMAssociateCopyTemplateShiftAdapter adapter;
    final RSMAssociateCopyTemplateShiftAdapter.RSMViewHolder holder;
    final int position;
    
    SundayCheckListener(RSMAssociateCopyTemplateShiftAdapter outclass, final RSMAssociateCopyTemplateShiftAdapter.RSMViewHolder holder, int position) {
        this.adapter = outclass;
        this.holder = holder;
        this.position = position;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // The decision uses the holder's checkbox state, not the b argument.
        if (!this.holder.tvEffectiveTaskSun.isChecked()) {
            this.holder.tvEffectiveTaskSun.setChecked(false);
            // Boxing the value makes remove treat it as an element rather than an index.
            RSMAssociateCopyTemplateShiftAdapter.dayNoList.remove(new Integer(position * 7 + 0));
        }
        else {
            this.holder.tvEffectiveTaskSun.setChecked(true);
            RSMAssociateCopyTemplateShiftAdapter.dayNoList.add(new Integer(position * 7 + 0));
        }
    }
}
