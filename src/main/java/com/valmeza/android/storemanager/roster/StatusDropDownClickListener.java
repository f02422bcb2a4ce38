/*
 * Opens a status drop-down for one alternate-location row when tapped and fills it with the
 * activity's status descriptions. StatusSelectCallback writes the chosen text back to the row.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;

import java.util.ArrayList;
import java.util.List;

class StatusDropDownClickListener implements View.OnClickListener {

    final RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter;
    final int position;
    final RSMAlternateLocationUpdateActivity.RequestDetailsAdapter.RSMViewHolder holder;

    StatusDropDownClickListener(RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter, int position, RSMAlternateLocationUpdateActivity.RequestDetailsAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            // Taps do nothing unless the activity is editable and this row's source store status
            // is exactly "N". A null status fails the test instead of throwing.
            if (adapter.activity.editable && "N".equals(adapter.details.get(position).getSourceStoreStatus())) {
                List<String> statuses = new ArrayList<>();
                for (RSMRequestCalendarFilterData data : adapter.activity.statusCodeList) {
                    // Codes equal to "C" are left out. For example, codes N, C and X give the
                    // descriptions for N and X, in list order.
                    if (!"C".equals(data.getCodeValue())) {
                        statuses.add(data.getCodeDescription());
                    }
                }
                new RSMDropDownList(adapter.context, holder.status_tv, statuses, new StatusSelectCallback(this));
            }

        } catch (Exception e) {
            // Any error, such as a position outside details, is logged and the tap is ignored.
            ValmezaLogger.error(RSMAlternateLocationUpdateActivity.TAG, e);
        }
    }
}
