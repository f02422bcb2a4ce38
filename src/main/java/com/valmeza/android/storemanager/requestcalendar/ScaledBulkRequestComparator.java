/*
 * Orders RSMBulkRequestData through a raw delegate Comparator. Multiplying by 1 keeps the
 * delegate's result, so the ordering matches it exactly.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.requestcalendar.model.RSMBulkRequestData;

import java.util.Comparator;

final class ScaledBulkRequestComparator implements Comparator<RSMBulkRequestData> {
	final Comparator comparator;

	ScaledBulkRequestComparator(Comparator comparator) {
		this.comparator = comparator;
	}

	public int compare(RSMBulkRequestData r1, RSMBulkRequestData r2) {
		return comparator.compare(r1, r2) * 1;
	}
}
