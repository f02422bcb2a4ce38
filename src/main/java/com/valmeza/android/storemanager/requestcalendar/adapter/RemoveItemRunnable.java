/*
 * When run, removes the adapter's targetShift from the adapter, finding its index in the shifts
 * list.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

/**
 * Remove item from list
 *
 */
class RemoveItemRunnable implements Runnable {

    final RSMAdvShiftAssignAdapter adapter;

    RemoveItemRunnable(RSMAdvShiftAssignAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        try {
            // indexOf compares with equals and yields -1 when targetShift is absent; exceptions
            // from the lookup or the removal are logged rather than passed on.
            adapter.remove(adapter.shifts.indexOf(adapter.targetShift));
        } catch (Exception ex) {
            ValmezaLogger.error(RSMAdvShiftAssignAdapter.logTag, ex);
        }
    }
}
