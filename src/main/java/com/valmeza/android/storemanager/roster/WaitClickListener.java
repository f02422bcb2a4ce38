/*
 * Puts one request row on wait. It marks the row's source store status "A" and sends the row to
 * the individual service call with code "W".
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class WaitClickListener implements View.OnClickListener
{
    final RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter;
    
    final int position;
    
    WaitClickListener(RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
    
    public void onClick(View view)
    {
        try
        {
            // The status is set before the call so the service receives the updated record, just
            // as in the approve listener, which uses code "U" instead.
            this.adapter.details.get(this.position).setSourceStoreStatus("A");
            this.adapter.callServices.onbtnClickCallIndividualService(adapter.details.get(position), "W");
        }
        catch (Exception e)
        {
            ValmezaLogger.error(RSMAlternateLocationUpdateActivity.TAG, e);
        }
    }
}
