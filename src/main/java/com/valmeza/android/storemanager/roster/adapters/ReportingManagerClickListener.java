/*
 * Click handler for a reporting-hierarchy row that hands the row's bound data to the adapter's
 * item click listener.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import com.valmeza.android.storemanager.roster.model.RSMReportingHierarchyData;

class ReportingManagerClickListener implements View.OnClickListener {
	final RSMReportingManagerAdapter adapter;
	final RSMReportingHierarchyData data;

    ReportingManagerClickListener(RSMReportingManagerAdapter adapter, final RSMReportingHierarchyData data){
    	this.adapter = adapter;
    	this.data = data;
    }

  @Override
  public void onClick(View v) {
      // The listener is read from the adapter at click time, so a listener assigned after binding
      // is still the one called.
      adapter.itemClickListener.onItemClick(data);
  }
}
