/*
 * Tells a RecyclerItemDecoration where the predict-pay list splits into sections and which header
 * to draw. A section starts at position 0 and wherever an item's getValue differs from the
 * previous item's. The header text depends only on that item's reason code type: 0 gives one
 * string and any other value gives the other. The list is held by reference, so the decoration
 * always sees its current contents.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictPayData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

class PredictPaySectionCallback implements RecyclerItemDecoration.ListSectionCallback {
    final RSMPredictPayPhoneActivity activity;
    final List list;

    PredictPaySectionCallback(RSMPredictPayPhoneActivity payActivity, List list) {
        activity = payActivity;
        this.list = list;
    }

    @Override
    public boolean isSection(int position) {
        // Position 0 always starts a section, even before the list is checked for emptiness.
        if (position == 0) {
            return true;
        }
        try {
            // An empty list yields false here.
            if (!RSMUtility.isEmpty(list)) {
                // true ^ x is the negation of x. For values A, A, B, position 1 gives false and
                // position 2 gives true. A null getValue throws here, and the catch turns that
                // into false.
                return true ^ ((RSMPredictPayData) list.get(position)).getValue().equals(((RSMPredictPayData) list.get(position - 1)).getValue());
            }
            return false;
        } catch (Exception e) {
            ValmezaLogger.error(RSMPredictPayPhoneActivity.TAG, e);
            return false;
        }
    }

    @Override
    public CharSequence getSectionHeader(int position) {
        if (!RSMUtility.isEmpty(list)) {
            // Only reason code type 0 gives the first string; every other type gives the second.
            // An empty list gives "".
            if (((RSMPredictPayData) list.get(position)).getReasonCodeType() == 0) {
                return activity.getString(R.string.R_1000000002893);
            }
            return activity.getString(R.string.R_1000000000760);
        }
        return "";
    }

    @Override
    public void bindHeaderData(View header, int position) {
        try {
            // The header layout must contain a TextView with id textViewHeader. A missing view or
            // a bad position is logged by the catch, and the header keeps its old text.
            TextView tvHeader = (TextView) header.findViewById(R.id.textViewHeader);
            if (((RSMPredictPayData) list.get(position)).getReasonCodeType() == 0) {
                tvHeader.setText(R.string.R_1000000002893);
            } else {
                tvHeader.setText(R.string.R_1000000000760);
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMPredictPayPhoneActivity.TAG, e);
        }
    }

    @Override
    public int headerLayout() {
        // Layout inflated for each header; bindHeaderData fills its textViewHeader.
        return R.layout.rsm_grey_text_header;
    }
}
