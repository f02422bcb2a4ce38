/*
 * Adapter click listener that forwards the clicked shift template onto the default EventBus. It
 * posts only when some subscriber is registered for RSMShiftTemplateData, so a click with no
 * registered listener posts nothing and EventBus's no-subscriber handling is never reached.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMCopyTemplateShiftFromShiftTemplateAdapter;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import org.greenrobot.eventbus.EventBus;

class ShiftTemplateClickEventPoster implements RSMCopyTemplateShiftFromShiftTemplateAdapter.RSMOnShiftTemplateClickListener {

    final ShiftTemplateListCallback callback;

    ShiftTemplateClickEventPoster(ShiftTemplateListCallback callback) {
        this.callback = callback;
    }

    @Override // com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMCopyTemplateShiftFromShiftTemplateAdapter.RSMOnShiftTemplateClickListener
    public void onShiftTemplateClick(RSMShiftTemplateData shiftTemplate) {
        if (EventBus.getDefault().hasSubscriberForEvent(RSMShiftTemplateData.class)) {
            EventBus.getDefault().post(shiftTemplate);
        }
    }
}
