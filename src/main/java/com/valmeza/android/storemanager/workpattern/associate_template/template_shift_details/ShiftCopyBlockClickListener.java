/*
 * Supplies the copy-shift adapter with its shift-block click listener for the copy fragment.
 * onShiftBlockClick receives the clicked template shift and the active user. Its body performs no
 * work, so a block click in that adapter changes no fragment state and sends no request.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMAssociateCopyTemplateShiftAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;

class ShiftCopyBlockClickListener implements RSMAssociateCopyTemplateShiftAdapter.RSMTemplateShiftItemClickListner {

    final RSMAssociateTemplateDetailsShiftCopyFragment fragment;

    ShiftCopyBlockClickListener(RSMAssociateTemplateDetailsShiftCopyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMAssociateCopyTemplateShiftAdapter.RSMTemplateShiftItemClickListner
    public void onShiftBlockClick(RSMTemplateShiftData date, RSMSchActiveUsersData activeUser) {
    }
}
