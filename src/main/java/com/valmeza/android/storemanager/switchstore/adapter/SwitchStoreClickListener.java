/*
 * Opens the profile dropdown for a store row. It sorts the adapter's shared profile names
 * alphabetically in place, then shows an RSMShiftTaskDropDown anchored on the tapped view that
 * writes into the row's profile field and reports the pick to SwitchStoreTaskCallback.
 */
package com.valmeza.android.storemanager.switchstore.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreData;

import java.util.Collections;

class SwitchStoreClickListener implements View.OnClickListener {
    final RSMSwitchStoreAdapter adapter;
    final RSMSwitchStoreAdapter.SwitchStoreViewHolder holder;
    final int position;
    final RSMSwitchStoreData data;

    SwitchStoreClickListener(RSMSwitchStoreAdapter adapter, RSMSwitchStoreAdapter.SwitchStoreViewHolder holder, int position, RSMSwitchStoreData data) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // The shared list is sorted rather than a copy, so the new order applies to every row;
        // [Clerk, Admin] becomes [Admin, Clerk] for all of them.
        Collections.sort(adapter.profileNames);
        new RSMShiftTaskDropDown(v, adapter.context, holder.profileNameText, adapter.profileNames, position, new SwitchStoreTaskCallback(this));
    }
}
