/*
 * Section callback for the warnings list. It groups consecutive rows by error date and inflates a
 * header that shows the formatted date. Grouping compares each row only with the one before it, so
 * rows with the same date that are not next to each other get separate headers.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardWarningsData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

class WarningsSectionCallback implements RecyclerItemDecoration.ListSectionCallback {
    final RSMTimecardWarningsFragment fragment;
    final List list;

    WarningsSectionCallback(RSMTimecardWarningsFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public boolean isSection(int position) {
        // Position 0 always starts a section. Any other row starts one when its error date differs
        // from the previous row's; for example, date values X, X, Y give headers at positions 0
        // and 2.
        return position == 0 || ((RSMTimecardWarningsData) this.list.get(position)).getErrorDate() != ((RSMTimecardWarningsData) this.list.get(position - 1)).getErrorDate();
    }

    @Override
    public CharSequence getSectionHeader(int position) {
        // The header text here is the raw date value; bindHeaderData is what formats it for
        // display.
        return String.valueOf(((RSMTimecardWarningsData) this.list.get(position)).getErrorDate());
    }

    @Override
    public int headerLayout() {
        return R.layout.rsm_openshift_list_header;
    }

    @Override
    public void bindHeaderData(View header, int position) {
        try {
            ((TextView) header.findViewById(R.id.textViewHeader)).setText(new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(((RSMTimecardWarningsData) this.list.get(position)).getErrorDate()))));
        } catch (ParseException e) {
            ValmezaLogger.error(RSMTimecardWarningsFragment.LOG_TAG, e);
        }
    }
}
