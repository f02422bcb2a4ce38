/*
 * Handles a tap on a dropdown row by reading and changing the shared state of the RSMDropDownList
 * it holds. In staff group mode a tap toggles that group's selection, updates the set of displayed
 * names and reports them joined by a comma and a space, leaving the popup open for more picks.
 * Otherwise it reports the tapped string and closes the popup.
 */
package com.valmeza.android.storemanager.customviews;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

class DropDownItemClickListener implements AdapterView.OnItemClickListener {

    final RSMDropDownList dropDownList;

    DropDownItemClickListener(RSMDropDownList rsmDropDownList) {
        this.dropDownList = rsmDropDownList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (dropDownList.staffGroupMode) {


            // The position indexes staffGroupsCopy, the list the search watcher filters, so the
            // flag and name change on the group shown at that row.
            if (dropDownList.staffGroupsCopy.get(position).isSelected()) {
                dropDownList.staffGroupsCopy.get(position).setSelected(false);
                dropDownList.displayNames.remove(dropDownList.staffGroupsCopy.get(position).getSTAFF_GRP_NAME());
            } else {
                dropDownList.displayNames.add(dropDownList.staffGroupsCopy.get(position).getSTAFF_GRP_NAME());
                dropDownList.staffGroupsCopy.get(position).setSelected(true);
            }
            dropDownList.staffGroupAdapter.notifyDataSetChanged();
            // The whole current selection is reported on every tap, not just the change; with
            // groups A and B picked, tapping A again leaves only B in the reported text.
            dropDownList.staffGroupCallback.onStaffGrpCallback(TextUtils.join(", ", dropDownList.displayNames));
        } else {
            // The string comes from stringItemsCopy, which EmpSearchWatcher rebuilds on each
            // search.
            dropDownList.empCallback.onEmpCallback(dropDownList.stringItemsCopy.get(position));
            dropDownList.popupWindow.dismiss();
        }
    }
}
