/*
 * Item-click handler for the staff-group popup list. It reports the chosen item to the dropdown's
 * callback, then closes the popup.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

class StaffGroupItemClickListener implements AdapterView.OnItemClickListener{
    final RSMStaffGroupListDropDown dropDown;
    final PopupWindow popupWindow;

    StaffGroupItemClickListener(RSMStaffGroupListDropDown rsmStaffGroupListDropDown, PopupWindow popupWindow) {

        this.dropDown = rsmStaffGroupListDropDown;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dropDown.items directly, so the list view must show items in that
        // list's order. The callback runs before the popup is dismissed.
        dropDown.callback.onEmpCallback(dropDown.items.get(position));
        popupWindow.dismiss();
    }
}
