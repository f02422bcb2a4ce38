/*
 * Ties one row's request to its more-options icon: each click forwards the captured
 * RSMWeeklyRequestData to the adapter's listener through requestMoreOptionClicked.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.view.View;

import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

class MoreOptionsClickListener
  implements View.OnClickListener
{
  final RSMRequestCalendarPendingRequestListAdapter adapter;
  final RSMWeeklyRequestData data;
  
  MoreOptionsClickListener(RSMRequestCalendarPendingRequestListAdapter adapter, RSMWeeklyRequestData data)
  {
    this.adapter = adapter;
    this.data = data;
  }
  
  @Override
  public void onClick(View view)
  {
    // The listener is read from the adapter at click time, so it must be non-null by then.
    this.adapter.listener.requestMoreOptionClicked(this.data);
  }
}
