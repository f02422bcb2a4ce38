/*
 * Groups the fragment's selectedPayDetails into sections by segment date for
 * RecyclerItemDecoration: a new section starts where the date differs from the previous row, and
 * each header shows that date parsed from its yyyyMMdd digits and reformatted with the pattern in
 * RSMGlobalVariables.schDetailsPhoneSDF. Both formats are built once in the constructor with the
 * default locale.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class PayResultSectionCallback implements RecyclerItemDecoration.ListSectionCallback {
    final RSMTimecardPayResultPhoneFragment fragment;
    private SimpleDateFormat segmentDateFormat;
    private SimpleDateFormat displayDateFormat;

    PayResultSectionCallback(RSMTimecardPayResultPhoneFragment fragment) {
        this.fragment = fragment;
        segmentDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        displayDateFormat = new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault());
    }

    /**
     * Position 0 opens a section and an empty list has none, so rows must be ordered by segment
     * date to keep one header per date.
     */
    @Override
    public boolean isSection(int position) {
        return !RSMUtility.isEmpty(fragment.selectedPayDetails)
                && (position == 0 || fragment.selectedPayDetails.get(position).getSegmentDate()
                        != fragment.selectedPayDetails.get(position - 1).getSegmentDate());
    }

    @Override
    public CharSequence getSectionHeader(int position) {
        return !RSMUtility.isEmpty(fragment.selectedPayDetails) ? String.valueOf(fragment.selectedPayDetails.get(position).getSegmentDate()) : "";
    }

    @Override
    public int headerLayout() {
        return R.layout.rsm_openshift_list_header;
    }

    /**
     * The date value is turned into text and parsed as yyyyMMdd before formatting; if parsing
     * fails the error is logged and the header text is left as it was.
     */
    @Override
    public void bindHeaderData(View header, int position) {
        try {
            if (!RSMUtility.isEmpty(fragment.selectedPayDetails)) {
                TextView headerText = (TextView) header.findViewById(R.id.textViewHeader);
                Date segmentDate = segmentDateFormat.parse(String.valueOf(fragment.selectedPayDetails.get(position).getSegmentDate()));
                headerText.setText(displayDateFormat.format(segmentDate));
            }
        } catch (ParseException exception) {
            ValmezaLogger.error(RSMTimecardPayResultPhoneFragment.logTag, exception);
        }
    }
}
