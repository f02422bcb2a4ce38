/*
 * Forwards a row tap to the adapter's itemClickListener, passing the template captured when the
 * row was bound. The listener is looked up on the adapter at each click, not stored here.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.adapter;

import android.view.View;

import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

class ShiftTemplateClickListener implements View.OnClickListener {


    final RSMShiftTemplateAdapter adapter;
   final RSMShiftTemplateData shiftTemplate;

    ShiftTemplateClickListener( final RSMShiftTemplateAdapter shiftTemplateAdapter, final RSMShiftTemplateData stRecord) {
        this.adapter = shiftTemplateAdapter;
        this.shiftTemplate = stRecord;
    }

    @Override
    public final void onClick(final View view) {
        this.adapter.itemClickListener.onShiftTemplateClicked(this.shiftTemplate);
    }

}
