/*
 * Handles a tap on a unit row's profile field in the change-unit list. It highlights the row with
 * a thin teal border, builds an alphabetically sorted list of the unit's role names, and opens an
 * RSMShiftTaskDropDown anchored on the tapped view. The dropdown reports a pick through
 * ChangeUnitTaskCallback and its closing through ChangeUnitDismissListener, and both of those read
 * this listener's adapter, holder and unit fields.
 */
package com.valmeza.android.storemanager.switchstore.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchableUnit;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchableUnitRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ChangeUnitClickListener implements View.OnClickListener {
    /**
     * These four fields are read by the callback and the dismiss listener through this instance,
     * so they stay package-private and final.
     */
    final RSMChangeUnitAdapter adapter;
    final RSMChangeUnitAdapter.ChangeUnitViewHolder holder;
    final RSMSwitchableUnit unit;
    final int position;

    ChangeUnitClickListener(RSMChangeUnitAdapter adapter, RSMChangeUnitAdapter.ChangeUnitViewHolder holder, RSMSwitchableUnit unit, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.unit = unit;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.mainLayout.setBackground(ContextCompat.getDrawable(adapter.context, R.drawable.rsm_thin_border_teal));
        List<String> profileNames = new ArrayList<>();
        for (RSMSwitchableUnitRole role : unit.getRoles())
            profileNames.add(role.getName());
        // Only the local copy is sorted, so the order of unit.getRoles() is left as it was; roles
        // Manager and Cashier are shown as Cashier, Manager.
        Collections.sort(profileNames);

        RSMShiftTaskDropDown taskDropDown = new RSMShiftTaskDropDown(v, adapter.context, holder.profileNameText, profileNames, position, new ChangeUnitTaskCallback(this));
        // When the dropdown closes, whether or not a role was picked, the dismiss listener clears
        // the highlight set above and rebinds the list.
        taskDropDown.setOnDismissListener(new ChangeUnitDismissListener(this));
    }
}
