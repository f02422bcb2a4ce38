/*
 * Guava type token for List<RSMCodeValueData>, so the element type stays known at runtime; it
 * keeps a reference to the creating reason screen.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class ReasonCodeListToken extends TypeToken<List<RSMCodeValueData>>
{
    final RSMAddAvailReasonActivityPhone activity;

    ReasonCodeListToken(RSMAddAvailReasonActivityPhone rsmAddAvailReasonActivityPhone)
    {
        activity = rsmAddAvailReasonActivityPhone;
    }
}
