/*
 * Opens RSMAvailabilityDetailsActivity from the availability screen. It passes the fragment's
 * requestData and the availability list as extras, then finishes the current activity.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;
import java.util.List;

class AvailabilityDetailsClickListener implements View.OnClickListener {
    final RSMAvailabilityHoursFragment fragment;
    final List list;

    AvailabilityDetailsClickListener(RSMAvailabilityHoursFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), RSMAvailabilityDetailsActivity.class);
        intent.putExtra("REQUEST_LIST", this.fragment.requestData);
        // The cast needs a Serializable list such as ArrayList; any other List fails here with a
        // ClassCastException.
        intent.putExtra("AVAIL_LIST", (Serializable) this.list);
        this.fragment.getActivity().finish();
        this.fragment.startActivity(intent);
    }
}
