/*
 * Filters the reason list as the user types in the search box. The activity's filteredReasonList
 * is rebuilt from reasonList on every change, the clear icon is visible only while there is text,
 * and the adapter is told to redraw.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.Iterator;

class ReasonSearchWatcher implements TextWatcher
{
    final RSMAddAvailReasonActivityPhone activity;

    ReasonSearchWatcher(RSMAddAvailReasonActivityPhone rsmAddAvailReasonActivityPhone)
    {
        activity = rsmAddAvailReasonActivityPhone;
    }

    public void afterTextChanged(Editable editable)
    {
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // Non-empty text keeps, in order, items whose description starts with the text regardless
        // of case; e.g. typing "si" keeps "Sick" and "Side job" but drops "Visit".
        if(charsequence.length() != 0)
        {
            activity.filteredReasonList.clear();
            activity.ivClear.setVisibility(View.VISIBLE);
            Iterator iterator = activity.reasonList.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                RSMCodeValueData rsmcodevaluedata = (RSMCodeValueData)iterator.next();
                if(rsmcodevaluedata.getCodeDescription().toLowerCase().startsWith(charsequence.toString().toLowerCase()))
                    activity.filteredReasonList.add(rsmcodevaluedata);
            } while(true);
        } else
        {
            // Empty text hides the clear icon and restores every item from reasonList.
            activity.ivClear.setVisibility(View.GONE);
            activity.filteredReasonList.clear();
            activity.filteredReasonList.addAll(activity.reasonList);
        }
        // The null check lets the watcher run before the adapter has been set.
        if(activity.reasonAdapter != null)
            activity.reasonAdapter.notifyDataSetChanged();
    }
}
