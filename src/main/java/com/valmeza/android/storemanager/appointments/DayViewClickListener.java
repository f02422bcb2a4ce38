/*
 * Opens the appointment detail screen when a slot in the day view is tapped. It groups the
 * fragment's shared static AppointmentList by request number and reads the number, start time and
 * flag from the view tag. The first matching appointment and a start time go to
 * RSMAppointmentDetailsTabActivity, which is started for a result with request code 1234.
 */
package com.valmeza.android.storemanager.appointments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.appointments.appointment_details.RSMAppointmentDetailsTabActivity;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

class DayViewClickListener implements View.OnClickListener
{
    final RSMAppointmentDayViewFragment dayViewFragment;

    DayViewClickListener(RSMAppointmentDayViewFragment rsmAppointmentDayViewFragment) {
        dayViewFragment = rsmAppointmentDayViewFragment;
    }

    @Override
    public void onClick(final View view)
    {
        // Rebuilt on every click from the static list, so it reflects whatever the fragment last
        // stored there. Each key maps to the appointments that share that requestNo.
        final Map hashMapFromListGroupedByProperty = RfxCollectionUtils.getHashMapFromListGroupedByProperty(RSMAppointmentDayViewFragment.AppointmentList, "requestNo");
        // The view tag holds the request number, the start time and a flag, separated by '_'
        final int intValue = Integer.parseInt(view.getTag().toString().split("_")[0]);
        // If no group matches the tapped number, nothing opens and nothing is logged.
        if (hashMapFromListGroupedByProperty.containsKey(intValue))
        {
            try
            {
                final Intent intent = new Intent(this.dayViewFragment.getActivity(), RSMAppointmentDetailsTabActivity.class);
                final Bundle extras = new Bundle();
                extras.putSerializable("REQUEST_DETAILS_DATA", (Serializable)((List)hashMapFromListGroupedByProperty.get(intValue)).get(0));
                // Boolean.valueOf is true only for the text "true" in any letter case, so any
                // other third part takes the else branch. The time is parsed as a double and
                // truncated: "14.5" gives 14, or 13 when the flag is true.
                if (Boolean.valueOf(view.getTag().toString().split("_")[2]))
                {
                    extras.putInt("TASK_START_TIME", Double.valueOf(view.getTag().toString().split("_")[1]).intValue() - 1);
                }
                else
                {
                    extras.putInt("TASK_START_TIME", Double.valueOf(view.getTag().toString().split("_")[1]).intValue());
                }
                intent.putExtras(extras);
                this.dayViewFragment.startActivityForResult(intent, 1234);
            }
            catch (Exception e)
            {
                // From this point on, a failure such as a missing time part is logged and the
                // screen does not open.
                ValmezaLogger.error(RSMAppointmentDayViewFragment.logTag, e);
            }
        }
    }
}
