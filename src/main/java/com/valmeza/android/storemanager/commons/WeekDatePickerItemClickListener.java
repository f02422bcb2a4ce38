/*
 * Turns taps in the week date picker's calendar grid into a selection. Positions divisible by 8
 * are week cells whose nonDateText tag holds "start,end"; the others are day cells whose dateText
 * tag is parsed with cellDateFormat. With allowEmpty set, the fragment's initialValue picks a
 * mode: it either replaces the container with a timecard, payroll, request calendar or workload
 * screen, or reports dates through selectedDateCallback. Without it, isEditable routes the tap to
 * completeListener or to the request calendar. Most paths also record the choice in RSMGlobalData
 * under IS_WEEKLY and SELECTED_DATE, and the picker is closed at the end.
 */
package com.valmeza.android.storemanager.commons;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.RSMRequestCalendarFragment;
import com.valmeza.android.storemanager.timecard.RSMTimecardPayRollReleaseFragment;
import com.valmeza.android.storemanager.timecard.RSMTimecardSummaryFragment;
import com.valmeza.android.storemanager.workload.RSMWorkloadDailyViewFragment;
import com.valmeza.android.storemanager.workload.RSMWorkloadFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Reads and writes the picker fragment's state directly: selectedDate, dateField and recyclerView.
 * Navigation needs that fragment attached, because getActivity() supplies the FragmentManager.
 */
class WeekDatePickerItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    final RSMWeekDatePickerFragment fragment;

    WeekDatePickerItemClickListener(RSMWeekDatePickerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any exception in the selection logic, from a bad tag cast to a date that cellDateFormat
     * cannot parse, is logged, and the picker is still dismissed.
     */
    @Override
    public void onItemClick(View view, int position) {
        try {
            String[] weekDate;
            // Each cell view carries its RSMCalendarAdapter.ViewHolder as its tag, and both the
            // week and day branches read their date strings from it.
            RSMCalendarAdapter.ViewHolder holder = (RSMCalendarAdapter.ViewHolder) view.getTag();
            // With allowEmpty set, an initialValue that matches none of the modes below selects
            // nothing, and the picker just closes.
            if (fragment.allowEmpty) {
                // Timecard mode: week and day cells both open RSMTimecardSummaryFragment and
                // differ only in how the week bounds are found.
                if ("FROM_TIMECARD".equals(fragment.initialValue)) {
                    // IS_WEEKLY is set true here for both kinds of cell; the day path signals a
                    // single day only through the bundle's IS_WEEKLY false.
                    RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", true);
                    // Week-cell test: position 16 gives 16 % 8 = 0, a week cell, while 13 gives 5,
                    // a day cell.
                    if (position % 8 == 0) {
                        // The tag is split at the comma into start and end; a tag without a comma
                        // makes weekDate[1] throw, which the catch below logs.
                        weekDate = ((String) holder.nonDateText.getTag()).split(",");
                        RSMGlobalData.getInstance().setString("SELECTED_DATE", weekDate[0]);
                        RSMTimecardSummaryFragment targetFragment = new RSMTimecardSummaryFragment();
                        // getActivity() supplies the support FragmentManager; a detached picker
                        // yields null here, and the resulting exception is only logged.
                        FragmentTransaction fragmentTransaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putString("SEL_WEEK_START_DATE", weekDate[0]);
                        bundle.putString("SEL_WEEK_END_DATE", weekDate[1]);
                        bundle.putBoolean("IS_WEEKLY", true);
                        targetFragment.setArguments(bundle);
                        // Replaces whatever is in containerView under the tag "dialog" and pushes
                        // the change on the back stack, so Back returns to the previous screen.
                        fragmentTransaction.replace(R.id.containerView, targetFragment, "dialog");
                        fragmentTransaction.addToBackStack(null);
                        // commitAllowingStateLoss does not throw if the activity has already saved
                        // its state, though the transaction may then be lost on restore.
                        fragmentTransaction.commitAllowingStateLoss();
                    } else {
                        ((RSMCalendarAdapter) fragment.recyclerView.getAdapter()).setSelected(view);
                        // For a day cell, the cell is highlighted first; its raw tag then becomes
                        // selectedDate through cellDateFormat and is stored unchanged as
                        // SELECTED_DATE.
                        String dayDate = (String) holder.dateText.getTag();
                        // parse throws ParseException if the tag does not fit cellDateFormat,
                        // which skips the rest of this branch.
                        fragment.selectedDate = fragment.cellDateFormat.parse(dayDate);
                        RSMGlobalData.getInstance().setString("SELECTED_DATE", dayDate);
                        RSMTimecardSummaryFragment targetFragment = new RSMTimecardSummaryFragment();
                        FragmentTransaction fragmentTransaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        // The week bounds for the chosen day come from getWkStartDate and
                        // getWkEndDate and are sent as yyyyMMdd strings.
                        bundle.putString("SEL_WEEK_START_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(fragment.selectedDate)));
                        bundle.putString("SEL_WEEK_END_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(fragment.selectedDate)));
                        bundle.putBoolean("IS_WEEKLY", false);
                        targetFragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.containerView, targetFragment, "dialog");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                } else if ("FROM_TIMECARD_PAYROLL".equals(fragment.initialValue)) {
                    // Payroll mode mirrors timecard mode but opens
                    // RSMTimecardPayRollReleaseFragment instead.
                    RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", true);
                    if (position % 8 == 0) {
                        weekDate = ((String) holder.nonDateText.getTag()).split(",");
                        RSMGlobalData.getInstance().setString("SELECTED_DATE", weekDate[0]);
                        RSMTimecardPayRollReleaseFragment targetFragment = new RSMTimecardPayRollReleaseFragment();
                        FragmentTransaction fragmentTransaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putString("SEL_WEEK_START_DATE", weekDate[0]);
                        bundle.putString("SEL_WEEK_END_DATE", weekDate[1]);
                        bundle.putBoolean("IS_WEEKLY", true);
                        targetFragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.containerView, targetFragment, "dialog");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commitAllowingStateLoss();
                    } else {
                        ((RSMCalendarAdapter) fragment.recyclerView.getAdapter()).setSelected(view);
                        String dayDate = (String) holder.dateText.getTag();
                        fragment.selectedDate = fragment.cellDateFormat.parse(dayDate);
                        RSMGlobalData.getInstance().setString("SELECTED_DATE", dayDate);
                        // Unlike timecard mode, the day path here also shows the chosen day in
                        // dateField using headerFormat.
                        fragment.dateField.setText(fragment.headerFormat.format(fragment.selectedDate));
                        RSMTimecardPayRollReleaseFragment targetFragment = new RSMTimecardPayRollReleaseFragment();
                        FragmentTransaction fragmentTransaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putString("SEL_WEEK_START_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(fragment.selectedDate)));
                        bundle.putString("SEL_WEEK_END_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(fragment.selectedDate)));
                        bundle.putBoolean("IS_WEEKLY", false);
                        targetFragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.containerView, targetFragment, "dialog");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                } else if ("FROM_TIMECARD_DETAILS".equals(fragment.initialValue)) {
                    // Details mode opens no new screen: it hands week bounds to
                    // selectedDateCallback and closes the picker itself.
                    RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", true);
                    if (position % 8 == 0) {
                        weekDate = ((String) holder.nonDateText.getTag()).split(",");
                        RSMGlobalData.getInstance().setString("SELECTED_DATE", weekDate[0]);
                        // The callback receives the start and end strings exactly as stored in the
                        // week cell's tag.
                        fragment.selectedDateCallback.datePickerCallBack(weekDate[0], weekDate[1]);
                        fragment.dismissAllowingStateLoss();
                    } else {
                        ((RSMCalendarAdapter) fragment.recyclerView.getAdapter()).setSelected(view);
                        String dayDate = (String) holder.dateText.getTag();
                        fragment.selectedDate = fragment.cellDateFormat.parse(dayDate);
                        // For a day cell only the surrounding week is reported, not the day
                        // itself, and SELECTED_DATE is left unchanged.
                        fragment.selectedDateCallback.datePickerCallBack(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(fragment.selectedDate)), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(fragment.selectedDate)));

                        fragment.dismissAllowingStateLoss();

                    }
                } else if ("FROM_REQUEST_CALANDER".equals(fragment.initialValue)) {

                    // Request-calendar mode opens RSMRequestCalendarFragment and, unlike the
                    // timecard modes, never writes the global IS_WEEKLY.
                    if (position % 8 == 0) {
                        weekDate = ((String) holder.nonDateText.getTag()).split(",");
                        RSMGlobalData.getInstance().setString("SELECTED_DATE", weekDate[0]);
                        RSMRequestCalendarFragment targetFragment = new RSMRequestCalendarFragment();
                        FragmentTransaction fragmentTransaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putString("SEL_WEEK_START_DATE", weekDate[0]);
                        bundle.putString("SEL_WEEK_END_DATE", weekDate[1]);
                        bundle.putBoolean("IS_WEEKLY", true);

                        targetFragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.containerView, targetFragment, "dialog");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commitAllowingStateLoss();
                    } else {
                        ((RSMCalendarAdapter) fragment.recyclerView.getAdapter()).setSelected(view);
                        String dayDate = (String) holder.dateText.getTag();
                        fragment.selectedDate = fragment.cellDateFormat.parse(dayDate);

                        // SELECTED_DATE is rebuilt here from the parsed date as yyyyMMdd instead
                        // of copying the raw tag, so it matches the bundle's date format whatever
                        // cellDateFormat is.
                        String dd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(fragment.selectedDate);
                        RSMGlobalData.getInstance().setString("SELECTED_DATE", dd);

                        fragment.dateField.setText(fragment.headerFormat.format(fragment.selectedDate));
                        RSMRequestCalendarFragment targetFragment = new RSMRequestCalendarFragment();
                        FragmentTransaction fragmentTransaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putString("SEL_WEEK_START_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(fragment.selectedDate)));
                        bundle.putString("SEL_WEEK_END_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(fragment.selectedDate)));

                        bundle.putBoolean("IS_WEEKLY", false);
                        targetFragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.containerView, targetFragment, "dialog");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                } else if ("FROM_WORKLOAD".equals(fragment.initialValue)) {
                    // Workload mode opens RSMWorkloadFragment for a week and
                    // RSMWorkloadDailyViewFragment for a day, setting IS_WEEKLY to match in each
                    // case.
                    if (position % 8 == 0) {
                        RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", true);
                        weekDate = ((String) holder.nonDateText.getTag()).split(",");
                        RSMGlobalData.getInstance().setString("SELECTED_DATE", weekDate[0]);
                        RSMWorkloadFragment targetFragment = new RSMWorkloadFragment();
                        FragmentTransaction fragmentTransaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putString("SEL_WEEK_START_DATE", weekDate[0]);
                        bundle.putString("SEL_WEEK_END_DATE", weekDate[1]);
                        bundle.putBoolean("IS_WEEKLY", true);

                        targetFragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.containerView, targetFragment, "dialog");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commitAllowingStateLoss();
                    } else {
                        // This is set before the parse below, so IS_WEEKLY is already false even
                        // if the day's tag then fails to parse.
                        RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", false);
                        ((RSMCalendarAdapter) fragment.recyclerView.getAdapter()).setSelected(view);
                        String dayDate = (String) holder.dateText.getTag();
                        fragment.selectedDate = fragment.cellDateFormat.parse(dayDate);
                        RSMGlobalData.getInstance().setString("SELECTED_DATE", dayDate);
                        fragment.dateField.setText(fragment.headerFormat.format(fragment.selectedDate));
                        RSMWorkloadDailyViewFragment targetFragment = new RSMWorkloadDailyViewFragment();
                        FragmentTransaction fragmentTransaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        // The daily view gets the chosen day as both start and end, not its week
                        // bounds.
                        bundle.putString("SEL_WEEK_START_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(fragment.selectedDate));
                        bundle.putString("SEL_WEEK_END_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(fragment.selectedDate));
                        bundle.putBoolean("IS_WEEKLY", false);
                        targetFragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.containerView, targetFragment, "dialog");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                } else if ("FROM_FORECAST".equals(fragment.initialValue)) {
                    // Forecast mode makes no fragment transaction: it marks the chosen week or day
                    // in the adapter and reports week bounds through selectedDateCallback.
                    if (position % 8 == 0) {
                        weekDate = ((String) holder.nonDateText.getTag()).split(",");
                        RSMGlobalData.getInstance().setString("SELECTED_DATE", weekDate[0]);
                        ((RSMCalendarAdapter) fragment.recyclerView.getAdapter()).setSelectedWeek(holder.nonDateText);
                        // The week cell is highlighted with setSelectedWeek before the callback
                        // fires with the raw tag bounds.
                        fragment.selectedDateCallback.datePickerCallBack(weekDate[0], weekDate[1]);
                    } else {
                        ((RSMCalendarAdapter) fragment.recyclerView.getAdapter()).setSelected(view);
                        String dayDate = (String) holder.dateText.getTag();
                        fragment.selectedDate = fragment.cellDateFormat.parse(dayDate);
                        fragment.dateField.setText(fragment.headerFormat.format(fragment.selectedDate));
                        // As in details mode, a day cell reports the bounds of its week, and
                        // SELECTED_DATE is not touched.
                        fragment.selectedDateCallback.datePickerCallBack(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(fragment.selectedDate)), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(fragment.selectedDate)));
                    }
                } else if ("FROM_MEAL_BREAK_REPORT".equals(fragment.initialValue)) {
                    // Meal-break mode matches forecast mode, except that it does not write
                    // SELECTED_DATE for week cells either.
                    if (position % 8 == 0) {
                        weekDate = ((String) holder.nonDateText.getTag()).split(",");
                        ((RSMCalendarAdapter) fragment.recyclerView.getAdapter()).setSelectedWeek(holder.nonDateText);
                        fragment.selectedDateCallback.datePickerCallBack(weekDate[0], weekDate[1]);
                    } else {
                        ((RSMCalendarAdapter) fragment.recyclerView.getAdapter()).setSelected(view);
                        String dayDate = (String) holder.dateText.getTag();
                        fragment.selectedDate = fragment.cellDateFormat.parse(dayDate);
                        fragment.dateField.setText(fragment.headerFormat.format(fragment.selectedDate));
                        fragment.selectedDateCallback.datePickerCallBack(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(fragment.selectedDate)), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(fragment.selectedDate)));
                    }
                } else if ("FROM_UPCOMING".equals(fragment.initialValue)) {
                    // Upcoming mode reacts only to week cells; a day-cell tap falls straight
                    // through to the dismissal below.
                    if (position % 8 == 0) {
                        weekDate = ((String) holder.nonDateText.getTag()).split(",");
                        RSMGlobalData.getInstance().setString("SELECTED_DATE", weekDate[0]);
                        ((RSMCalendarAdapter) fragment.recyclerView.getAdapter()).setSelectedWeek(holder.nonDateText);
                        fragment.selectedDateCallback.datePickerCallBack(weekDate[0], weekDate[1]);
                    }
                }
            } else if (position % 8 == 0) {
                RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", true);
                if (fragment.isEditable) {
                    weekDate = ((String) holder.nonDateText.getTag()).split(",");
                    RSMGlobalData.getInstance().setString("SELECTED_DATE", weekDate[0]);

                    ((RSMCalendarAdapter) fragment.recyclerView.getAdapter()).setSelectedWeek(holder.nonDateText);
                    RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", true);
                    // The cell is marked as the selected week before completeListener receives the
                    // raw start and end strings from the tag.
                    fragment.completeListener.onWeekClick(weekDate[0], weekDate[1]);

                } else {
                    // A read-only picker opens the request calendar for the week without touching
                    // SELECTED_DATE.
                    weekDate = ((String) holder.nonDateText.getTag()).split(",");
                    RSMRequestCalendarFragment targetFragment = new RSMRequestCalendarFragment();
                    FragmentTransaction fragmentTransaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                    Bundle bundle = new Bundle();
                    bundle.putString("SEL_WEEK_START_DATE", weekDate[0]);
                    bundle.putString("SEL_WEEK_END_DATE", weekDate[1]);
                    bundle.putBoolean("IS_WEEKLY", true);

                    targetFragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.containerView, targetFragment, "dialog");
                    fragmentTransaction.addToBackStack(null);
                    // Plain commit() is used here, and it throws if the activity has already saved
                    // its state; that exception would land in the catch below.
                    fragmentTransaction.commit();
                }
            } else if (fragment.isEditable) {
                RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", false);
                ((RSMCalendarAdapter) fragment.recyclerView.getAdapter()).setSelected(view);
                String dayDate = (String) holder.dateText.getTag();
                fragment.selectedDate = fragment.cellDateFormat.parse(dayDate);
                // selectedDate is already updated when onDayClick runs, so the parsed day is
                // available on the fragment.
                fragment.completeListener.onDayClick(dayDate);
            }
            // dismiss() is reached only when no exception was thrown.
            fragment.dismiss();
        } catch (Exception e) {
            // Errors are logged under the picker fragment's TAG and are not rethrown.
            ValmezaLogger.error(RSMWeekDatePickerFragment.TAG, e);
        }
        // Runs after the try/catch whether or not it failed, so the picker also closes after an
        // error; on the normal path it follows dismiss() above.
        fragment.dismissAllowingStateLoss();
    }
}
