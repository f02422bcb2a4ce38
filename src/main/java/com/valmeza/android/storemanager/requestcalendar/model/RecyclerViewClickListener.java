/*
 * Callback for a tapped list row, passing its view, its position and the chosen RSMReasonData.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import android.view.View;

public interface RecyclerViewClickListener {
    void recyclerViewListClicked(View v, int position,  RSMReasonData selectedReason);
}
