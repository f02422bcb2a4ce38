/*
 * Opens the add/edit template shift screen when a shift block in the grid is tapped. It packs the
 * tapped shift, the associate, the fragment's columns-by-rotation map, the template and the store
 * fixed-shift data into the intent extras. A shift that already has a shift number opens in edit
 * mode, and one without opens as a new shift. The result returns to the fragment with request code
 * 5678.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.content.Intent;
import android.os.Bundle;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMAssociateTemplateShiftAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;
import com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details.RSMAddEditAssociateTemplateShiftActivity;

import java.io.Serializable;

class ShiftBlockClickListener implements RSMAssociateTemplateShiftAdapter.RSMTemplateShiftItemClickListner {
    final RSMAssociateTemplateShiftsFragment fragment;

    ShiftBlockClickListener(RSMAssociateTemplateShiftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShiftBlockClick(RSMTemplateShiftData data, RSMSchActiveUsersData activeUsersData) {
        Intent intent = new Intent(this.fragment.getActivity(), RSMAddEditAssociateTemplateShiftActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SHIFT_DATA", data);
        bundle.putSerializable("ASSOCIATE_DATA", activeUsersData);
        // The cast is needed because the field's declared type is not Serializable. If the object
        // at runtime does not implement Serializable, the cast throws ClassCastException.
        bundle.putSerializable("SHIFT_MAP_DATA", (Serializable) this.fragment.columnsByRotation);
        bundle.putSerializable("ASSOCIATE_TEMPLATE", this.fragment.templateData);
        bundle.putSerializable("STORE_FIXED_SHIFT_DATA", this.fragment.fixedShiftData);
        // A null shift number marks a block that has no saved shift yet, so IS_EDIT is false.
        if (data.getShiftNo() != null) {
            bundle.putBoolean("IS_EDIT", true);
        } else {
            bundle.putBoolean("IS_EDIT", false);
        }
        intent.putExtras(bundle);
        this.fragment.startActivityForResult(intent, 5678);
    }
}
