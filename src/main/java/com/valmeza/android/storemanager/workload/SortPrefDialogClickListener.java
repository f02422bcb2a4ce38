/*
 * A dialog button listener bound to the sort preference fragment; onClick takes no action, leaving
 * the dialog to its default dismissal.
 */
package com.valmeza.android.storemanager.workload;

import android.content.DialogInterface;

class SortPrefDialogClickListener implements DialogInterface.OnClickListener {

	final RSMWorkLoadSortPrefFragment fragment;
	
	SortPrefDialogClickListener(RSMWorkLoadSortPrefFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
