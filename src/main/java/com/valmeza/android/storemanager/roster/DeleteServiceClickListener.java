/*
 * Sends one row of the request details adapter to the individual service call with code "D".
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class DeleteServiceClickListener implements View.OnClickListener
{
    final RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter;
    
    final int position;
    
    DeleteServiceClickListener(RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
    
    public void onClick(View view)
    {
        // Unlike the approve and wait listeners, this listener leaves the row's source store
        // status unchanged before the call.
        try
        {
            this.adapter.callServices.onbtnClickCallIndividualService(adapter.details.get(position), "D");
        }
        catch (Exception e)
        {
            ValmezaLogger.error(RSMAlternateLocationUpdateActivity.TAG, e);
        }
    }
}
