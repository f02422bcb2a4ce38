/*
 * Callback contract whose single method delivers a shift id to its implementer as a String.
 */
package com.valmeza.android.storemanager.openshifts.listener;

public interface RSMOpenShiftListenerOnSuccess {

    void getGenShiftId(String shiftId);
}
