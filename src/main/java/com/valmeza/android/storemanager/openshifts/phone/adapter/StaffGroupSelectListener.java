package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

/**
 * Toggles one staff-group filter row and keeps the adapter's shared filterModels list consistent
 * with entry 0, which acts as select-all. Toggling entry 0 sets every model to its new state, and
 * deselecting any other row while entry 0 is on also clears entry 0. The list is then redrawn and
 * the row's check icon is updated.
 */
class StaffGroupSelectListener implements View.OnClickListener {
    final RSMOpenShiftFilterAdapter adapter;
    final RSMStaffGroupData data;
    final int position;
    final RSMOpenShiftFilterAdapter.RSMViewHolder holder;

    StaffGroupSelectListener(RSMOpenShiftFilterAdapter adapter, RSMStaffGroupData data, int position,
            RSMOpenShiftFilterAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        data.setSelected(!data.isSelected());
        // position 0 is the "select all" entry
        if (position == 0 && data.isSelected()) {
            for (RSMStaffGroupData data : adapter.filterModels) {
                data.setSelected(true);
            }
        }
        if (position == 0 && !data.isSelected()) {
            for (RSMStaffGroupData data : adapter.filterModels) {
                data.setSelected(false);
            }
        }

        // Example: with all rows selected, tapping row 2 unselects it; entry 0 is still on, so it
        // is cleared, while rows 1 and 3 stay selected. This needs filterModels to be non-empty.
        if (adapter.filterModels.get(0).isSelected() && !data.isSelected()) {
            adapter.filterModels.get(0).setSelected(false);
            data.setSelected(false);
        }
        adapter.notifyDataSetChanged();
        // The icon is visible only for a selected row other than 0; row 0 never shows it.
        holder.selectedIcon.setVisibility(data.isSelected() ?
                (position == 0 ? View.INVISIBLE : View.VISIBLE) : View.INVISIBLE);
    }
}
