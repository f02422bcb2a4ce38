/*
 * Reports a tap on a print option to the adapter's listener through onOptionSelected, passing the
 * position and RSMPrintOptionsData stored at creation. The position is a snapshot and does not
 * follow later changes to the list.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMPrintOptionsData;

class PrintOptionClickListener implements View.OnClickListener {

    final int position;
    final RSMPrintOptionsData data;
    final RSMPrintOptionAdapter adapter;

    PrintOptionClickListener(RSMPrintOptionAdapter adapter, int position, RSMPrintOptionsData data) {
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onOptionSelected(position, data);
    }
}
