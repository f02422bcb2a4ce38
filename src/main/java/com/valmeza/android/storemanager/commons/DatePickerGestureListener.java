/*
 * Turns gestures on a date picker's year or month grid into changes on the fragment that owns it.
 * A clear horizontal fling shifts the shown year range back or forward. A single tap writes the
 * touched cell's year or month into the fragment's calendar, switches back to the day view and
 * clears any highlighted cell. The listener reads and writes the fragment's fields directly and
 * uses touchedIndex as the index of the tapped cell.
 */
package com.valmeza.android.storemanager.commons;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;

import java.util.Calendar;

class DatePickerGestureListener implements GestureDetector.OnGestureListener {

    final RSMDatePickerPhoneFragment datePickerFragment;

    /**
     * constructor of this class.
     * @param  datePickerPhoneFragment the date picker this listener works on.
     */
    DatePickerGestureListener(RSMDatePickerPhoneFragment datePickerPhoneFragment) {
        datePickerFragment = datePickerPhoneFragment;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
            try {
                float diffY = motionEvent1.getY() - motionEvent.getY();
                float diffX = motionEvent1.getX() - motionEvent.getX();
                // A fling counts only when it is mostly horizontal and both its distance and its
                // speed exceed 100. A move of -150 in x and 30 in y at 400 px/s passes, and
                // because it is leftward it shifts the range forward by one.
                if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > 100.0F && Math.abs(velocityX) > 100.0F) {
                    if (diffX > 0) { // swipe right, go back
                        datePickerFragment.shiftYearRange(-1);
                    } else { // swipe left, go forward
                        datePickerFragment.shiftYearRange(1);
                    }
                    // True reports the fling as handled; flings that fail the test fall through to
                    // false.
                    return true;
                }
            } catch (Exception ex) {
                ValmezaLogger.error(RSMDatePickerPhoneFragment.TAG, ex);
            }
            return false;
    }

    /**
     * Method to handle single tap.
     * @param  motionEvent the tap event.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {

        // In year mode the tapped cell's label text is parsed as the year to set.
        if (datePickerFragment.showingYears) {
            datePickerFragment.calendar.set(Calendar.YEAR, Integer.parseInt(datePickerFragment.gridCells[datePickerFragment.touchedIndex].getText().toString()));
        } else {
            // In month mode the cell index itself is the Calendar.MONTH value, so index 0 is
            // January.
            datePickerFragment.calendar.set(Calendar.MONTH ,datePickerFragment.touchedIndex);
        }

        // Either mode always returns to the day calendar and hides the grid.
        datePickerFragment.calendarRecycler.setVisibility(View.VISIBLE);
        datePickerFragment.gridLayout.setVisibility(View.GONE);
        datePickerFragment.dayHeader.setVisibility(View.VISIBLE);

        // A highlighted cell (anything but -1) gets its black-on-white colours back and the marker
        // is reset before the calendar refreshes.
        if (datePickerFragment.selectedCell != -1) {
            datePickerFragment.gridCells[datePickerFragment.selectedCell].setTextColor(ContextCompat.getColor(datePickerFragment.context, R.color.rsm_black_color));
            datePickerFragment.gridCells[datePickerFragment.selectedCell].setBackgroundColor(ContextCompat.getColor(datePickerFragment.context, R.color.white));
            datePickerFragment.selectedCell = -1;
            datePickerFragment.refreshCalendar();
        }

        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true for the down event keeps the detector reporting the rest of the gesture,
        // so onFling and onSingleTapUp can fire.
        return true;
    }
}
