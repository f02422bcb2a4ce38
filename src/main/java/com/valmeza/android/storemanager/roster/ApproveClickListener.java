/*
 * Approves one row of the request details adapter. It marks the row's source store status "A" and
 * then sends that row to the individual service call with code "U".
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ApproveClickListener implements View.OnClickListener
{
    final RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter;
    
    final int position;
    
    ApproveClickListener(RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
    
    public void onClick(View view)
    {
        try
        {
            // The status is set before the service call so that the call receives the updated
            // record.
            this.adapter.details.get(this.position).setSourceStoreStatus("A");
            this.adapter.callServices.onbtnClickCallIndividualService(adapter.details.get(position), "U");
        }
        catch (Exception e)
        {
            ValmezaLogger.error(RSMAlternateLocationUpdateActivity.TAG, e);
        }
    }
}
