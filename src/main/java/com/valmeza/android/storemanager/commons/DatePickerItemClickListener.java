/*
 * Handles a tap on a day in the phone date picker. It reads the date from the tapped row's view
 * holder and checks it against the fragment's allowed range. When the date fits, it stores it on
 * the fragment, reports it as a yyyyMMdd string through the callback and closes the bottom sheet.
 * startOffset and endOffset are yyyyMMdd values compared as integers, and 0 means that side has no
 * limit, which gives four branches for the four bound combinations. A day outside the range does
 * nothing and leaves the sheet open.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DatePickerItemClickListener implements RecyclerItemClickListener.OnItemClickListener{

    final RSMDatePickerPhoneFragment datePickerFragment;

    DatePickerItemClickListener(RSMDatePickerPhoneFragment datePickerPhoneFragment) {
        datePickerFragment = datePickerPhoneFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            String selectedDay = "";
            String selectedDateAfterFormat = "";
            // The view's tag must hold the adapter's ViewHolder. Cells with a dateText carry a
            // date in the schedule-page format; other cells carry a comma-separated tag whose
            // first field is already in yyyyMMdd form.
            RSMCalendarWeekPhoneAdapter.ViewHolder holder = (RSMCalendarWeekPhoneAdapter.ViewHolder) view.getTag();

            if (holder.dateText != null) {
                // The date is normalised to yyyyMMdd so it can be compared with the bounds as a
                // plain integer. That integer order matches calendar order because year, month and
                // day are fixed-width and most significant first.
                Date date = new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage).parse(String.valueOf(holder.dateText.getTag()));
                selectedDateAfterFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
            } else {
                String strArr[] = ((String)holder.nonDateText.getTag()).split(",");
                selectedDay = strArr[0];
                selectedDateAfterFormat = selectedDay;
            }

            // Both bounds set: the range is inclusive at each end, so a day equal to startOffset
            // or endOffset is accepted.
            if (datePickerFragment.startOffset != 0 && datePickerFragment.endOffset != 0 && Integer.valueOf(selectedDateAfterFormat) >= datePickerFragment.startOffset && Integer.valueOf(selectedDateAfterFormat) <= datePickerFragment.endOffset) {
                if (holder.dateText != null) {
                    // Only real date cells get the adapter's selection highlight, and their date
                    // is parsed again from the tag with the fragment's scheduleFormat.
                    String selectedDate = (String) holder.dateText.getTag();
                    ((RSMCalendarWeekPhoneAdapter) datePickerFragment.calendarRecycler.getAdapter()).setSelected(view);
                    datePickerFragment.date = datePickerFragment.scheduleFormat.parse(selectedDate);
                } else {
                    String strArr[] = ((String)holder.nonDateText.getTag()).split(",");
                    selectedDay = strArr[0];
                        datePickerFragment.date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDay);
                }
                // The stored date is formatted back to yyyyMMdd and checked against the bounds
                // once more before the callback, so only a value inside the range is reported.
                String formatDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(datePickerFragment.date);

                if (Integer.valueOf(formatDate) <= datePickerFragment.endOffset && Integer.valueOf(formatDate) >= datePickerFragment.startOffset) {
                    datePickerFragment.callback.onDatePickerCallback(formatDate);
                    datePickerFragment.bottomSheet.dismiss();
                }
            } else if (datePickerFragment.startOffset != 0 && datePickerFragment.endOffset == 0){
                if (Integer.valueOf(selectedDateAfterFormat) >= datePickerFragment.startOffset) {
                    if (holder.dateText != null) {
                        String selectedDate = (String) holder.dateText.getTag();
                        ((RSMCalendarWeekPhoneAdapter) datePickerFragment.calendarRecycler.getAdapter()).setSelected(view);
                        datePickerFragment.date = datePickerFragment.scheduleFormat.parse(selectedDate);

                    } else {
                        String strArr[] = ((String)holder.nonDateText.getTag()).split(",");
                        selectedDay = strArr[0];
                            datePickerFragment.date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDay);
                    }
                    String formatDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(datePickerFragment.date);
                    if (Integer.valueOf(formatDate) >= datePickerFragment.startOffset) {
                        datePickerFragment.callback.onDatePickerCallback(formatDate);
                        datePickerFragment.bottomSheet.dismiss();
                    }
                }
            } else if (datePickerFragment.endOffset != 0 && datePickerFragment.startOffset == 0){
                if (Integer.valueOf(selectedDateAfterFormat) <= datePickerFragment.endOffset) {
                    if (holder.dateText != null) {
                        String selectedDate = (String) holder.dateText.getTag();
                        ((RSMCalendarWeekPhoneAdapter) datePickerFragment.calendarRecycler.getAdapter()).setSelected(view);
                        datePickerFragment.date = datePickerFragment.scheduleFormat.parse(selectedDate);
                    } else {
                        String strArr[] = ((String)holder.nonDateText.getTag()).split(",");
                        selectedDay = strArr[0];
                            datePickerFragment.date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDay);
                    }
                    String formatDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(datePickerFragment.date);
                    if (Integer.valueOf(formatDate) <= datePickerFragment.endOffset) {
                        datePickerFragment.callback.onDatePickerCallback(formatDate);
                        datePickerFragment.bottomSheet.dismiss();
                    }
                }
            } else if (datePickerFragment.endOffset == 0 && datePickerFragment.startOffset == 0) {
                if (holder.dateText != null) {
                    String selectedDate = (String) holder.dateText.getTag();
                    ((RSMCalendarWeekPhoneAdapter) datePickerFragment.calendarRecycler.getAdapter()).setSelected(view);
                    datePickerFragment.date = datePickerFragment.scheduleFormat.parse(selectedDate);
                } else {
                    String strArr[] = ((String)holder.nonDateText.getTag()).split(",");
                    selectedDay = strArr[0];
                        datePickerFragment.date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDay);
                }
                String formatDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(datePickerFragment.date);
                datePickerFragment.callback.onDatePickerCallback(formatDate);
                datePickerFragment.bottomSheet.dismiss();
            }
        } catch (Exception ex) {
            // Any parse, cast or callback failure is logged, and this method leaves the sheet
            // open.
            ValmezaLogger.error(RSMDatePickerPhoneFragment.TAG, ex);
        }
    }
}
