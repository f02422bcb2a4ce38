/*
 * Toggles one row of the multi-list drop-down. The check icon, the model's selected flag and the
 * model's place in the drop-down's selectedItems list change together, and the whole selection is
 * then reported through the drop-down's callback.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;

import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

class ItemClickListener implements View.OnClickListener {

    final RSMMultiListDropDown.DropDownAdapter adapter;

    final int position;

    final RSMMultiListDropDown.ItemViewHolder holder;

    ItemClickListener(RSMMultiListDropDown.DropDownAdapter adapter, int position, RSMMultiListDropDown.ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed at construction and must still point to the same entry in
        // adapter.items. A second click on a row undoes all three changes made by the first.
        if (!adapter.items.get(position).isSelected()) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            adapter.items.get(position).setSelected(true);
            adapter.dropDown.selectedItems.add(adapter.items.get(position));
        } else {
            holder.checkIcon.setVisibility(View.GONE);
            adapter.items.get(position).setSelected(false);
            adapter.dropDown.selectedItems.remove(adapter.items.get(position));
        }
        adapter.dropDown.callback.onTaskCallback(adapter.dropDown.selectedItems);
    }
}
