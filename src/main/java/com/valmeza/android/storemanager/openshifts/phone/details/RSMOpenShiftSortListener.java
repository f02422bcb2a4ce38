package com.valmeza.android.storemanager.openshifts.phone.details;

/**
 * Receives whether a sort was applied and its sort code.
 */
public interface RSMOpenShiftSortListener {
	void onSortApplied(boolean sortApplied, int sortSeq);
}
