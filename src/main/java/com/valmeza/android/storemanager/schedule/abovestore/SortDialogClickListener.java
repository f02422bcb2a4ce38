/*
 * Dialog button listener holding a sort fragment; its onClick takes no action for any button
 * index.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.content.DialogInterface;

class SortDialogClickListener implements DialogInterface.OnClickListener {
    final RSMAboveStoreSchSortFragment fragment;

    SortDialogClickListener(RSMAboveStoreSchSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
