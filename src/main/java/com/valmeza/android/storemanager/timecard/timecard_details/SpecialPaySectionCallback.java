/*
 * Groups the special pay list into date sections for RecyclerItemDecoration. Each element of items
 * is a map whose "specialPayData" entry holds that row's data. A position starts a section when
 * its segment date differs from the previous row's, and bindHeaderData fills the header with that
 * date reformatted for display.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardSpecialPaysData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class SpecialPaySectionCallback implements RecyclerItemDecoration.ListSectionCallback {
    final RSMTimecardSpecialPayFragment fragment;
    /**
     * Untyped list of Map<String, RSMTimecardSpecialPaysData> rows, cast on each access; a row
     * without a "specialPayData" entry makes the getters throw NullPointerException.
     */
    final List items;

    SpecialPaySectionCallback(RSMTimecardSpecialPayFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public boolean isSection(int position) {
        // Position 0 always opens a section, and checking it first keeps the lookup of position -
        // 1 in range.
        if (position == 0)
            return true;
        else {
            Map<String, RSMTimecardSpecialPaysData> objOrg = (Map<String, RSMTimecardSpecialPaysData>) items.get(position);
            Map<String, RSMTimecardSpecialPaysData> objPrevOrg = (Map<String, RSMTimecardSpecialPaysData>) items.get(position - 1);
            RSMTimecardSpecialPaysData mData = objOrg.get("specialPayData");
            RSMTimecardSpecialPaysData mPrevData = objPrevOrg.get("specialPayData");
            return (mData.getSegmentDate() != mPrevData.getSegmentDate());
        }
    }

    @Override
    public CharSequence getSectionHeader(int position) {
        Map<String, RSMTimecardSpecialPaysData> objOrg = (Map<String, RSMTimecardSpecialPaysData>) items.get(position);
        RSMTimecardSpecialPaysData mData = objOrg.get("specialPayData");
        // Prepending the empty string turns the segment date into text, the same raw value that
        // bindHeaderData parses as yyyyMMdd.
        return "" + mData.getSegmentDate();

    }

    @Override
    public int headerLayout() {
        return R.layout.rsm_openshift_list_header;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        try {
            // Segment dates are expected as eight digits in yyyyMMdd form; both formatters are
            // built on each call and use the device's default locale.
            SimpleDateFormat inputSDF = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            SimpleDateFormat outputSDF = new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault());
            TextView mHeaderText = header.findViewById(R.id.textViewHeader);

            Map<String, RSMTimecardSpecialPaysData> objOrg = (Map<String, RSMTimecardSpecialPaysData>) items.get(headerPosition);
            RSMTimecardSpecialPaysData mData = objOrg.get("specialPayData");

            // A value not in yyyyMMdd form throws ParseException, which is logged below, and the
            // header text is left as it was.
            Date mDate = inputSDF.parse((mData.getSegmentDate() + ""));
            mHeaderText.setText(outputSDF.format(mDate));
        } catch (ParseException ex) {
            ValmezaLogger.error(RSMTimecardSpecialPayFragment.LOG_TAG, ex);
        }
    }
}
