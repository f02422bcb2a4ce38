/*
 * Adapts a raw Comparator to payroll records by forwarding each comparison to the delegate;
 * multiplying by one leaves the delegate's sign and magnitude as they are.
 */
package com.valmeza.android.storemanager.timecard;

import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;

import java.util.Comparator;

final class PassThroughComparator implements Comparator<RSMPayrollData> {
    final Comparator delegate;

    PassThroughComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public int compare(RSMPayrollData lhs, RSMPayrollData rhs) {
        return delegate.compare(lhs, rhs) * 1;
    }
}
