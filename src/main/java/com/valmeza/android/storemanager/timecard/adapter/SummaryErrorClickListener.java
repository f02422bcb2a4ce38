/*
 * Opens the error details tab screen for the clicked summary row. It packs the row's item and the
 * whole item list, the active user, three of the adapter's string fields under the Header,
 * weekStartDate and weekEndDate keys, and the adapter's index as selectedPage. It then hands the
 * intent to the adapter's onActivityRequest instead of starting the activity itself.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.timecard.error_details.RSMManagerSummaryErrorDetailsTabActivity;

import java.io.Serializable;

class SummaryErrorClickListener implements View.OnClickListener {
    final RSMSummaryAdapter adapter;
    final RSMSummaryAdapter.RSMViewHolder holder;

    SummaryErrorClickListener(final RSMSummaryAdapter adapter, final RSMSummaryAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {

        adapter.homeIntent = new Intent(adapter.context, RSMManagerSummaryErrorDetailsTabActivity.class);
        adapter.homeBundle = new Bundle();
        // The item is chosen by the holder's adapter position at click time, and both it and the
        // list are cast to Serializable; a runtime type that does not implement it fails here with
        // ClassCastException.
        adapter.homeBundle.putSerializable("ErrorData", (Serializable) adapter.items.get(holder.getAdapterPosition()));
        adapter.homeBundle.putSerializable("ErrorList", (Serializable) adapter.items);
        adapter.homeBundle.putSerializable("AssociateData", adapter.activeUser);
        adapter.homeBundle.putString("Header", adapter.timecardId);
        adapter.homeBundle.putString("weekStartDate", adapter.storeId);
        adapter.homeBundle.putString("weekEndDate", adapter.departmentId);
        adapter.homeBundle.putInt("selectedPage", adapter.index);
        adapter.homeIntent.putExtras(adapter.homeBundle);
        // The finished intent goes to the adapter's onActivityRequest, which decides how the
        // screen is launched.
        adapter.onActivityRequest(adapter.homeIntent);
    }
}
