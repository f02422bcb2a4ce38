/*
 * Reports the RSMTaskListData bound to a row of RSMTaskSelectorAdapter to the adapter's listener
 * through onTaskSelected. The listener is read from the adapter on each click.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class TaskSelectClickListener implements View.OnClickListener {
    final RSMTaskSelectorAdapter adapter;
    final RSMTaskListData data;

    TaskSelectClickListener(RSMTaskSelectorAdapter adapter, RSMTaskListData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onTaskSelected(data);
    }
}
