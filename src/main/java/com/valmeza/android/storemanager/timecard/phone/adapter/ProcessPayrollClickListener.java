/*
 * Reports a click on a payroll row to the adapter's listener, passing the row's person id.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;

class ProcessPayrollClickListener implements View.OnClickListener {

    final RSMProcessPayrollFixAdapter adapter;
    final RSMPayrollData              data;

    ProcessPayrollClickListener(final RSMProcessPayrollFixAdapter adapter, final RSMPayrollData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        // If no listener is set, the click does nothing instead of throwing.
        if (adapter.listener != null) {
            adapter.listener.onAssociateClick(data.getPersonId());
        }
    }

}
