/*
 * Ties one row's request to its main layout: a click forwards the captured RSMWeeklyRequestData to
 * the adapter's listener through requestListClicked, while MoreOptionsClickListener calls
 * requestMoreOptionClicked instead.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.view.View;

import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

class RequestClickListener
  implements View.OnClickListener
{
  final RSMRequestCalendarPendingRequestListAdapter adapter;
  final RSMWeeklyRequestData data;
  
  RequestClickListener(RSMRequestCalendarPendingRequestListAdapter adapter, RSMWeeklyRequestData data)
  {
    this.adapter = adapter;
    this.data = data;
  }
  
  @Override
  public void onClick(View view)
  {
    this.adapter.listener.requestListClicked(this.data);
  }
}
