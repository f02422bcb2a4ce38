/*
 * Filters the reason adapter by substring: performFiltering collects matches from the adapter's
 * filteredItems on the filter's worker thread, and publishResults installs them as adapter.items
 * and refreshes the list on the main thread.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter;

import android.widget.Filter;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;
import java.util.List;

class ReasonFilter extends Filter {
    final RSMReasonAdapterPhone adapter;

    ReasonFilter(RSMReasonAdapterPhone adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        try {
            List<RSMCodeValueData> values = new ArrayList<>(0);
            // The match ignores case and can fall anywhere in the description, not just at the
            // start, so "sick" keeps both "Sick Leave" and "Called in sick".
            if (constraint != null && constraint.length() != 0) {
                for (RSMCodeValueData item : adapter.filteredItems) {
                    if (item.getCodeDescription().toString().toLowerCase().contains(constraint
                            .toString().toLowerCase())) {
                        values.add(item);
                    }
                }
                filterResults.count = values.size();
                filterResults.values = values;
            } else {
                // A null or empty constraint returns the full copy itself, restoring every reason.
                filterResults.count = adapter.filteredItems.size();
                filterResults.values = adapter.filteredItems;
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMReasonAdapterPhone.logTag, e);
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        try {
            // The cast holds because both branches yield an ArrayList; if isEmpty reports the
            // result empty, a fresh empty list is shown instead.
            adapter.items = (ArrayList<RSMCodeValueData>) results.values;
            if (RSMStringManager.isEmpty(adapter.items))
                adapter.items = new ArrayList<>(0);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            ValmezaLogger.error(RSMReasonAdapterPhone.logTag, e);
        }
    }
}
