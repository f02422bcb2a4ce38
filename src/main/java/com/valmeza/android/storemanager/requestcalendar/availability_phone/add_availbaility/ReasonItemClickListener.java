/*
 * Sends the reason picked from the list back to the calling screen and closes the picker.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.app.Activity;
import android.content.Intent;

import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter.RSMReasonAdapterPhone;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

class ReasonItemClickListener implements RSMReasonAdapterPhone.OnItemClickListener
{
    final RSMAddAvailReasonActivityPhone activity;

    ReasonItemClickListener(RSMAddAvailReasonActivityPhone rsmAddAvailReasonActivityPhone)
    {
        activity = rsmAddAvailReasonActivityPhone;
    }

    public void onItemClick(RSMCodeValueData rsmcodevaluedata)
    {
        Intent intent = new Intent();
        // Needs selectedReason to be non-null. Tapping the reason whose code is already selected
        // returns empty strings for both extras; any other item returns its description and code.
        if(activity.selectedReason.equals(rsmcodevaluedata.getCodeValue()))
        {
            intent.putExtra("SEL_ITEM", "");
            intent.putExtra("SEL_ITEM_CODE", "");
        } else
        {
            intent.putExtra("SEL_ITEM", rsmcodevaluedata.getCodeDescription());
            intent.putExtra("SEL_ITEM_CODE", rsmcodevaluedata.getCodeValue());
        }
        // With RESULT_OK the caller reads the extras.
        activity.setResult(Activity.RESULT_OK, intent);
        // The result is set before finish so the caller receives this intent when the screen
        // closes.
        activity.finish();
    }
}
