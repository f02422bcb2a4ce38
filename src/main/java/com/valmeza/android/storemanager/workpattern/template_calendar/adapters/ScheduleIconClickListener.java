/*
 * Opens the schedule for one week when that row's schedule icon is tapped. The row adapter creates
 * the listener for each row and supplies its Context, which must be a FragmentActivity for the
 * cast. When the week's template id is non-zero, it builds an RSMScheduleFragment for the week's
 * start and end dates. It then puts that fragment in R.id.containerView on the back stack.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.adapters;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.RSMScheduleFragment;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMTemplateCalendardata;

class ScheduleIconClickListener implements View.OnClickListener {
    final RSMTemplateCalendarRecyclerViewAdapter adapter;
    final RSMTemplateCalendardata calendardata;

    ScheduleIconClickListener(RSMTemplateCalendarRecyclerViewAdapter adapter, RSMTemplateCalendardata calendardata) {
        this.adapter = adapter;
        this.calendardata = calendardata;
    }

    @Override
    public void onClick(View view) {
        // A template id of 0 makes the tap do nothing.
        if (calendardata.getTemplateId() != 0) {
            RSMScheduleFragment fragment = new RSMScheduleFragment();
            fragment = RSMScheduleFragment.newInstance("PRECURSOR_SCHEDULE", String.valueOf(calendardata.getWeekStartDate()),
                    String.valueOf(calendardata.getWeekEndDate()), true, true);
            FragmentTransaction trans = ((FragmentActivity) adapter.context).getSupportFragmentManager().beginTransaction();
            // The fragment is tagged "dialog". Adding the transaction to the back stack lets Back
            // bring the previous content in containerView back.
            trans.replace(R.id.containerView, fragment, "dialog").addToBackStack(null);
            // commitAllowingStateLoss does not throw when the activity has already saved its
            // state, but the change may then be lost on restore.
            trans.commitAllowingStateLoss();
        }
    }
}
