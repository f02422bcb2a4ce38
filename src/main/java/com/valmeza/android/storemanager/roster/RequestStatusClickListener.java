/*
 * Applies the status shown in a request row. It finds the status code whose description matches
 * the row's status text and stores that code on the row as source store status, with "R" stored as
 * "N". If action codes exist, it sets the unit id to the first one. It then sends the row to the
 * individual service call with code "U".
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class RequestStatusClickListener implements View.OnClickListener
{
    final RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter;
    
    final int position;
    
    final RSMAlternateLocationUpdateActivity.RequestDetailsAdapter.RSMViewHolder holder;
    
    RequestStatusClickListener(RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter, RSMAlternateLocationUpdateActivity.RequestDetailsAdapter.RSMViewHolder holder, int position)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    
    public void onClick(View view)
    {
        try
        {
            // When the status text is empty, the matching is skipped and the row keeps its current
            // status.
            if (!RSMStringManager.isStringNullOrEmpty(this.holder.status_tv.getText().toString())) {
                // The loop does not stop at a match, so if descriptions repeat, the last matching
                // entry wins.
                for(RSMRequestCalendarFilterData statusCode : this.adapter.activity.statusCodeList)
                {
                    if (this.holder.status_tv.getText().toString().equals(statusCode.getCodeDescription()))
                    {
                        this.adapter.details.get(this.position).setSourceStoreStatus(statusCode.getCodeValue());
                        if ("R".equals(statusCode.getCodeValue())) {
                            this.adapter.details.get(this.position).setSourceStoreStatus("N");
                        }
                    }
                }
            }
            // A non-null but empty actionCodes array throws here. The exception is caught and
            // logged, and the service is not called.
            if (this.adapter.actionCodes != null) {
                this.adapter.details.get(this.position).setUnitId(this.adapter.actionCodes[0]);
            }
            this.adapter.callServices.onbtnClickCallIndividualService(adapter.details.get(position), "U");
        }
        catch (Exception e)
        {
            ValmezaLogger.error(RSMAlternateLocationUpdateActivity.TAG, e);
        }
    }
}
