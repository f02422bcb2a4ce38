/*
 * Requests the unit exceptions for a client, a unit and a date, and hands the resulting list to
 * the given success callback.
 */
package com.valmeza.android.storemanager.schedule.listener;

public interface RSMPayAlertsListener {
    public void getUnitExceptions(String clientId,
                                       String unitId, String expDate, RSMPayAlertsSuccessListener listener);
}
