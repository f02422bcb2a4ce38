/*
 * Handles the assign button on a shift-assignment row. The shift date is parsed as yyyyMMdd and
 * compared with the current time. A past date, or a shift whose status is "D", shows a centred
 * Snackbar on the fragment's coordinator layout. Any other shift gets a ResponderActionSheet
 * attached to the fragment's assignee RecyclerView at the clicked position.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.adapter.RSMAdvShiftAssignAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ShiftAssignClickListener implements RSMAdvShiftAssignAdapter.RSMAssignShiftInterface {

    final RSMResponderListFragment fragment;

    ShiftAssignClickListener(RSMResponderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAssignBtnClicked(RSMAdvShiftAssignData shiftAssign, int position) {
        try {
            // The keyboard is hidden first so it does not cover the Snackbar or the action sheet
            // that follows.
            fragment.hideSoftKeyboard();

            // getShiftDate is turned into text; an eight-digit year-month-day value parses to
            // midnight of that day in the default time zone, and anything unparseable throws
            // ParseException into the catch.
            String mDate = String.valueOf(shiftAssign.getShiftDate());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date selectedDate = dateFormat.parse(mDate);

            // True only when the shift date is not after now and not equal to
            // RSMUtility.getZeroTimeDate(now). A shift dated today parses to midnight, which is
            // already before now, so only the second check keeps today from counting as past.
            boolean isNot24hAfter = !selectedDate.after(new Date())
                    && !RSMUtility.getZeroTimeDate(new Date()).equals(selectedDate);

            // isNot24hAfter is tested first, so a past date shows its own message even when status
            // is "D". getStatus() is reached only when the date passes, and a null status throws
            // into the catch.
            if (isNot24hAfter || shiftAssign.getStatus().equals("D")) {
                Snackbar sb;

                if (isNot24hAfter) {
                    sb = Snackbar.make(fragment.coordinatorLayout, fragment.getString(R.string.R_1000000001217),
                            Snackbar.LENGTH_SHORT);
                } else {
                    sb = Snackbar.make(fragment.coordinatorLayout, fragment.getString(R.string.R_1000000001218),
                            Snackbar.LENGTH_SHORT);
                }
                // Centres the text view that the Material Snackbar exposes under the snackbar_text
                // id.
                TextView textView = sb.getView().findViewById(R.id.snackbar_text);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                sb.show();
            } else {
                // The sheet is given this listener, the fragment's context and the clicked shift.
                ResponderActionSheet actionSheetPOJO = new ResponderActionSheet(this, fragment.context, shiftAssign);
                actionSheetPOJO.setUpWithRecycler(fragment.mShiftAssigneeView, position);
            }
        } catch (Exception e) {
            // Parse and view errors are only logged; the user sees no message.
            ValmezaLogger.error(RSMResponderListFragment.LOG_TAG, e);
        }
    }

    @Override
    public void onDeclineBtnClicked(RSMAdvShiftAssignData shiftAssign) {

    }
}
