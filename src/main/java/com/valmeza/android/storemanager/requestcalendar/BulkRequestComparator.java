/*
 * Orders RSMBulkRequestData by delegating to a raw Comparator. The unchecked call returns the
 * delegate's sign, so the ordering is unchanged.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.requestcalendar.model.RSMBulkRequestData;

import java.util.Comparator;

final class BulkRequestComparator implements Comparator<RSMBulkRequestData> {
	final Comparator comparator;

	BulkRequestComparator(Comparator comparator) {
		this.comparator = comparator;
	}

	public int compare(RSMBulkRequestData r1, RSMBulkRequestData r2) {
		return comparator.compare(r1, r2);
	}
}
