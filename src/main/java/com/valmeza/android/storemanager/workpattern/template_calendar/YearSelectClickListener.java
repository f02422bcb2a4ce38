/*
 * Reports a tapped year from the year drop-down to its target fragment and then dismisses the
 * dialog.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class YearSelectClickListener implements View.OnClickListener {

    final RSMYearListDropDown.RecyclerAdapter adapter;
    final int year;

    YearSelectClickListener(RSMYearListDropDown.RecyclerAdapter adapter, int year) {
        this.adapter = adapter;
        this.year = year;
    }

    @Override
    public void onClick(View v) {
        // The Intent is never started. It only carries the year, under the "yeardata" extra, into
        // a direct onActivityResult call that uses the target request code and RESULT_OK.
        Intent in = new Intent(adapter.dropDown.getActivity(), RSMTemplateCalendarFragment.class);
        in.putExtra("yeardata", year);
        adapter.dropDown.getTargetFragment().onActivityResult(adapter.dropDown.getTargetRequestCode(), Activity.RESULT_OK, in);
        adapter.dropDown.dismiss();
    }
}
