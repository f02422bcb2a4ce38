/*
 * Opens RSMRequestListActivity when the view it is attached to is clicked, passing the captured
 * request list as a Serializable extra under "requestList".
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.requestcalendar.RSMRequestListActivity;

import java.io.Serializable;
import java.util.List;

class RequestListClickListener implements View.OnClickListener {
    final MonthlyViewAdapter.ViewHolder holder;
    final MonthlyViewAdapter adapter;
    final List requestList;

    RequestListClickListener(MonthlyViewAdapter.ViewHolder holder, MonthlyViewAdapter adapter, List requestList) {
        this.holder = holder;
        this.adapter = adapter;
        this.requestList = requestList;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the adapter that built the holder.
        Intent intent = new Intent(this.adapter.context, RSMRequestListActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs the list's runtime class to be Serializable, otherwise the click throws
        // ClassCastException; the list sent is the one passed in at construction.
        bundle.putSerializable("requestList", (Serializable) requestList);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
