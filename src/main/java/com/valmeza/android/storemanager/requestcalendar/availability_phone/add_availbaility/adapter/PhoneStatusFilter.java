/*
 * Narrows a status adapter's rows to those whose code description contains the typed text,
 * ignoring case. performFiltering reads the adapter's filteredItems as the full source list.
 * publishResults stores the outcome in the adapter's items and refreshes the view. Failures in
 * either step are only logged.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter;

import android.widget.Filter;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;
import java.util.List;

class PhoneStatusFilter extends Filter {
    PhoneStatusFilter(final RSMStatusAdapterPhone adap) {
        this.adapter = adap;
    }

    @Override
    protected FilterResults performFiltering(final CharSequence constraint) {
        final FilterResults results = new FilterResults();
        try {
            final List<RSMCodeValueData> filtereditems = new ArrayList<RSMCodeValueData>(0);
            // A null or empty constraint returns the source list object itself, so items and
            // filteredItems then refer to the same list.
            if (constraint != null && constraint.length() != 0) {
                for (final RSMCodeValueData item : this.adapter.filteredItems) {
                    // Both sides are lowercased, so typing "PEN" keeps a description such as
                    // "Pending".
                    if (item.getCodeDescription().toString().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filtereditems.add(item);
                    }
                }
                results.count = filtereditems.size();
                results.values = filtereditems;
            } else {
                results.count = this.adapter.filteredItems.size();
                results.values = this.adapter.filteredItems;
            }

        } catch (Exception e) {
            ValmezaLogger.error(RSMStatusAdapterPhone.logTag, e);
        }
        return results;
    }

    @Override
    protected void publishResults(final CharSequence constraint, final FilterResults results) {
        try {
            // The cast expects an ArrayList; a failed cast is caught and logged, and items keeps
            // its previous list.
            this.adapter.items = (ArrayList<RSMCodeValueData>) results.values;
            if (RSMStringManager.isEmpty(this.adapter.items)) {
                this.adapter.items = new ArrayList<>(0);
            }
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            ValmezaLogger.error(RSMStatusAdapterPhone.logTag, e);
        }
    }

    final RSMStatusAdapterPhone adapter;

}
