/*
 * The same row-click callback shape, but it passes the tapped RSMRequestCalendarFilterData
 * instead.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import android.view.View;

public interface RecyclerViewClickListenerForPhone {

    public void recyclerViewListClicked(View v, int position, RSMRequestCalendarFilterData filterData);
}
