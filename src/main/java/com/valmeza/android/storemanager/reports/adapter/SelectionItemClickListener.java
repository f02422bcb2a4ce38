/*
 * When its row is tapped, reports the label at a captured position to
 * RSMReportSelectionListAdapter's OnTaskSelectedListener, reading that label from the adapter's
 * items at tap time.
 */
package com.valmeza.android.storemanager.reports.adapter;

import android.view.View;

class SelectionItemClickListener implements View.OnClickListener {
    final RSMReportSelectionListAdapter adapter;
    final int  position;

    SelectionItemClickListener(RSMReportSelectionListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onTaskSelected(adapter.items.get(position));
    }
}
