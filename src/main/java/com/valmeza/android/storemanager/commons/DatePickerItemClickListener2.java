/*
 * Handles taps on day cells in the date picker's calendar grid. It reads the tapped cell's date
 * tag and decides whether that date may be picked. If it may, it marks the cell selected in the
 * adapter, stores the parsed date on the picker fragment, writes the date formatted into the
 * anchor view, reports that text through the fragment's callback, and dismisses the popup. Static
 * state on other screens chooses the rule: a non-empty date list from the timecard details screen
 * limits picks to listed dates; otherwise flags for request-calendar edit, request-calendar add or
 * pre-plan copy-to set a lower bound.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

import com.valmeza.android.storemanager.preplan.tabsFragments.RSMCopyToFragment;
import com.valmeza.android.storemanager.requestcalendar.addrequest.RSMReqCalAddReqFragment;
import com.valmeza.android.storemanager.requests.RSMRequestDetailsFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

class DatePickerItemClickListener2 implements RecyclerItemClickListener.OnItemClickListener {
    /**
     * The picker whose recycler view, anchor view, selected date, callback and popup this listener
     * reads and writes.
     */
    final RSMDatePickerFragment datePickerFragment;

    DatePickerItemClickListener2(RSMDatePickerFragment datePickerFragment) {
        this.datePickerFragment = datePickerFragment;
    }

    @Override // com.valmeza.android.storemanager.commons.RecyclerItemClickListener.OnItemClickListener
    public void onItemClick(View view, int i) {
        try {
            // The tapped view's tag must be the calendar ViewHolder, and its date text's tag a
            // String in the fragment's calendarDateFormat; otherwise a cast or parse exception is
            // caught below and the tap is ignored.
            RSMCalendarAdapter.ViewHolder viewHolder = (RSMCalendarAdapter.ViewHolder) view.getTag();
            String dateTag = (String) viewHolder.dateText.getTag();
            // With no timecard date list, the flags are checked in order (edit, then add, then
            // copy-to) and the first true one decides; with none set, any tapped date is accepted.
            if (RSMStringManager.isListNullOrEmpty(RSMTimecardAssociateDetailsActivity.getDateList())) {
                if (RSMRequestDetailsFragment.FROM_REQ_CALENDAR_EDIT) {
                    // The tapped date is reformatted as yyyyMMdd and read as a long, so a later
                    // day gives a larger number and a numeric compare orders days; here the bound
                    // day itself is allowed.
                    if (RSMRequestDetailsFragment.lastAllowedDate <= Long.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.datePickerFragment.calendarDateFormat.parse(dateTag))).longValue()) {
                        ((RSMCalendarAdapter) this.datePickerFragment.recyclerView.getAdapter()).setSelected(view);
                        // The tag is parsed again here to keep the Date itself, while the anchor
                        // shows it re-rendered in the add-request header format.
                        this.datePickerFragment.selectedDate = this.datePickerFragment.calendarDateFormat.parse(dateTag);
                        this.datePickerFragment.anchorView.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(this.datePickerFragment.selectedDate));
                        // The callback receives the displayed text, not the Date, so listeners get
                        // the addReqDateHdrSDF format.
                        this.datePickerFragment.datePickerCallback.onDatePickerCallback(this.datePickerFragment.anchorView.getText().toString());
                        // Dismissing comes last, so every earlier step has updated the picker
                        // before the popup closes; a rejected date leaves it open.
                        this.datePickerFragment.popupWindow.dismiss();
                    }
                } else if (RSMReqCalAddReqFragment.FROM_REQ_CALENDAR_ADD) {
                    if (RSMReqCalAddReqFragment.lastAllowedDate <= Long.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.datePickerFragment.calendarDateFormat.parse(dateTag))).longValue()) {
                        ((RSMCalendarAdapter) this.datePickerFragment.recyclerView.getAdapter()).setSelected(view);
                        this.datePickerFragment.selectedDate = this.datePickerFragment.calendarDateFormat.parse(dateTag);
                        this.datePickerFragment.anchorView.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(this.datePickerFragment.selectedDate));
                        this.datePickerFragment.datePickerCallback.onDatePickerCallback(this.datePickerFragment.anchorView.getText().toString());
                        this.datePickerFragment.popupWindow.dismiss();
                    }
                } else if (RSMCopyToFragment.FROMPREPLANCOPYTOFRAGMENT) {
                    // Strict less-than, unlike the edit and add branches, so on the copy-to path
                    // the bound day itself cannot be picked.
                    if (RSMCopyToFragment.lastAllowedDate < Long.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.datePickerFragment.calendarDateFormat.parse(dateTag))).longValue()) {
                        ((RSMCalendarAdapter) this.datePickerFragment.recyclerView.getAdapter()).setSelected(view);
                        this.datePickerFragment.selectedDate = this.datePickerFragment.calendarDateFormat.parse(dateTag);
                        this.datePickerFragment.anchorView.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(this.datePickerFragment.selectedDate));
                        this.datePickerFragment.datePickerCallback.onDatePickerCallback(this.datePickerFragment.anchorView.getText().toString());
                        this.datePickerFragment.popupWindow.dismiss();
                    }
                } else {
                    ((RSMCalendarAdapter) this.datePickerFragment.recyclerView.getAdapter()).setSelected(view);
                    this.datePickerFragment.selectedDate = this.datePickerFragment.calendarDateFormat.parse(dateTag);
                    this.datePickerFragment.anchorView.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(this.datePickerFragment.selectedDate));
                    this.datePickerFragment.datePickerCallback.onDatePickerCallback(this.datePickerFragment.anchorView.getText().toString());
                    this.datePickerFragment.popupWindow.dismiss();
                }
            } else if (RSMTimecardAssociateDetailsActivity.getDateList().contains(dateTag)) {
                ((RSMCalendarAdapter) this.datePickerFragment.recyclerView.getAdapter()).setSelected(view);
                this.datePickerFragment.selectedDate = this.datePickerFragment.calendarDateFormat.parse(dateTag);
                this.datePickerFragment.anchorView.setText(new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(this.datePickerFragment.selectedDate));
                this.datePickerFragment.datePickerCallback.onDatePickerCallback(this.datePickerFragment.anchorView.getText().toString());
                this.datePickerFragment.popupWindow.dismiss();
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMDatePickerFragment.logTag, e);
        }
    }
}
