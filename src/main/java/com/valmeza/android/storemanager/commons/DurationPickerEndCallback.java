package com.valmeza.android.storemanager.commons;

import android.view.View;

/**
 * Handles a tap in the open shift date picker. The tapped day is highlighted, shown in the
 * caller's text view and handed to the callback in the schCalSDF form the cell's tag holds; then
 * the picker closes. Week label cells (positions 0, 8, 16…) carry no day and are ignored.
 */
class DurationPickerEndCallback implements RecyclerItemClickListener.OnItemClickListener {
    final RSMOpenShiftDatePickerFragment fragment;

    DurationPickerEndCallback(RSMOpenShiftDatePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position % 8 == 0) {
            return;
        }
        try {
            RSMCalendarAdapter.ViewHolder holder = (RSMCalendarAdapter.ViewHolder) view.getTag();
            String dateTag = (String) holder.dateText.getTag();
            ((RSMCalendarAdapter) fragment.calendarRecycler.getAdapter()).setSelected(view);
            fragment.selectedDate = fragment.dateFormat.parse(dateTag);
            fragment.dateTextView.setText(fragment.headerFormat.format(fragment.selectedDate));
            fragment.callback.onDatePickerCallback(dateTag);
            fragment.dismissAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(RSMOpenShiftDatePickerFragment.logTag, e);
        }
    }
}
