/*
 * Callback that receives the pay alerts list produced by an RSMPayAlertsListener request.
 */
package com.valmeza.android.storemanager.schedule.listener;

import com.valmeza.android.storemanager.schedule.model.RSMPayAlertsData;

import java.util.List;

public interface RSMPayAlertsSuccessListener {
    void getUnitExceptions(List<RSMPayAlertsData> payAlertsList);
}
