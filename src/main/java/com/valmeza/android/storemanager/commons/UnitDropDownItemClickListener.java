/*
 * Handles a tap on the unit drop-down list by passing the chosen unit to the list's callback, then
 * closing its popup window.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;
import android.widget.AdapterView;

import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;

class UnitDropDownItemClickListener implements AdapterView.OnItemClickListener {
    final RSMUnitDropDownList dropDownList;

    UnitDropDownItemClickListener(RSMUnitDropDownList dropDownList) {
        this.dropDownList = dropDownList;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes unitList directly, so the adapter must show that list in the same
        // order.
        dropDownList.callback.onEmpCallback(dropDownList.unitList.get(position));
        dropDownList.popupWindow.dismiss();
    }
}
