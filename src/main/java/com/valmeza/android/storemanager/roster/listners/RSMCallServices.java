/*
 * Same single-method callback as RSMCallServices in the listeners package. The two are distinct
 * types, so an implementer of one cannot be passed where the other is expected.
 */
package com.valmeza.android.storemanager.roster.listners;

import com.valmeza.android.storemanager.roster.model.RSMAltWorkLocShareRequestDetails;

public interface RSMCallServices
{
    public void onbtnClickCallIndividualService(RSMAltWorkLocShareRequestDetails rsmSchActiveUsersData, String action);
}
