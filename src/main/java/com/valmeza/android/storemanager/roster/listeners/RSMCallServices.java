/*
 * Single-method callback that hands one share-request record and an action string to the
 * implementer that performs the matching service call.
 */
package com.valmeza.android.storemanager.roster.listeners;

import com.valmeza.android.storemanager.roster.model.RSMAltWorkLocShareRequestDetails;

public interface RSMCallServices
{
    void onbtnClickCallIndividualService(RSMAltWorkLocShareRequestDetails rsmSchActiveUsersData, String action);
}
