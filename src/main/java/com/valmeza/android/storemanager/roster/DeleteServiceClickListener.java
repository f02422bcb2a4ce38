package com.valmeza.android.storemanager.roster;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

/**
 * Delete action for one row. The entry is sent with action "D" and its status is not changed
 * first.
 */
class DeleteServiceClickListener implements View.OnClickListener
{
    final RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter;
    
    final int position;
    
    DeleteServiceClickListener(RSMAlternateLocationUpdateActivity.RequestDetailsAdapter paramRequestDetailsAdapter, int paramInt)
    {
        this.adapter = paramRequestDetailsAdapter;
        this.position = paramInt;
    }
    
    public void onClick(View paramView)
    {
        try
        {
            // Failures, including an out-of-range position, are only logged.
            this.adapter.callServices.onbtnClickCallIndividualService(adapter.details.get(position), "D");
        }
        catch (Exception localException)
        {
            ValmezaLogger.error(RSMAlternateLocationUpdateActivity.TAG, localException);
        }
    }
}
