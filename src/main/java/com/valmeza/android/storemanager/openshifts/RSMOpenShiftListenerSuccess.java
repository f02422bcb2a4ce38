/*
 * Declares one callback that hands a list of open shifts to its implementer.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.List;

public interface RSMOpenShiftListenerSuccess {
    public void getDailyOpenShifts(List<RSMOpenShiftsData> OpenShifts);
}
