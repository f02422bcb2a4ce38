/*
 * Grid click handler for the phone request calendar. It takes the day string at the tapped
 * position and stores it as the adapter's selected date. It then round-trips that string through
 * the yyyyMMdd format into phone.selectedDay and reloads the request list.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.AdapterView;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMRequestCalendarGridviewAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RequestCalendarGridItemClickListener implements AdapterView.OnItemClickListener {
    final RSMRequestCalendar_Phone phone;

    RequestCalendarGridItemClickListener(RSMRequestCalendar_Phone phone) {
        this.phone = phone;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            // This is a static field, so the selection is shared by every user of the adapter
            // class.
            RSMRequestCalendarGridviewAdapter.selectedDate = RSMRequestCalendarGridviewAdapter.getDayString().get(position);

            // A string that does not match yyyyMMdd throws here. In that case selectedDate has
            // already changed, but selectedDay and the list have not.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMRequestCalendarGridviewAdapter.selectedDate);
            // SimpleDateFormat is lenient by default, so an out-of-range day, such as 32, rolls
            // into the next month before it is formatted back.
            phone.selectedDay = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);

            phone.refreshRequestList();

        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendar_Phone.logTag, e);
        }
    }
}
