/*
 * Guava type token capturing List<RSMCodeValueData> as a full generic type at runtime; it also
 * holds the reason screen it was created for.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class ReasonCodeListSnapshotToken extends TypeToken<List<RSMCodeValueData>>
{
    final RSMAddAvailReasonActivityPhone activity;

    ReasonCodeListSnapshotToken(RSMAddAvailReasonActivityPhone rsmAddAvailReasonActivityPhone)
    {
        activity = rsmAddAvailReasonActivityPhone;
    }
}
