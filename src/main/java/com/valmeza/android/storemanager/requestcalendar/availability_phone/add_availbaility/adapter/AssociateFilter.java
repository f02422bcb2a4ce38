/*
 * Narrows the associate list by a typed prefix: performFiltering collects matches on the filter's
 * worker thread, and publishResults installs them as adapter.items and refreshes the list on the
 * main thread.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter;

import android.widget.Filter;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;
import java.util.List;

class AssociateFilter extends Filter {
    final RSMAssociateAdapterPhone adapter;

    AssociateFilter(RSMAssociateAdapterPhone adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        try {
            List<RSMSchActiveUsersData> values = new ArrayList<>(0);
            if (constraint != null && constraint.length() != 0) {
                // Each pass searches filteredItems, the constructor's copy, not the shown items,
                // so narrowing and widening both start from the full set.
                for (RSMSchActiveUsersData item : adapter.filteredItems) {
                    // A match is a case-insensitive prefix of the display, first or last name, and
                    // the else-if chain adds an item only once even if several names match. For
                    // "jo", a first name "John" or a last name "Jones" qualifies.
                    if (item.getDisplayName().toString().toLowerCase().startsWith(constraint
                            .toString().toLowerCase())) {
                        values.add(item);
                    } else if (item.getFirstName().toString().toLowerCase().startsWith(constraint
                            .toString().toLowerCase())) {
                        values.add(item);
                    } else if (item.getLastName().toString().toLowerCase().startsWith(constraint
                            .toString().toLowerCase())) {
                        values.add(item);
                    }
                }
                filterResults.count = values.size();
                filterResults.values = values;
            } else {
                // A null or empty constraint returns the full copy itself, so items becomes that
                // same list.
                filterResults.count = adapter.filteredItems.size();
                filterResults.values = adapter.filteredItems;
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMAssociateAdapterPhone.logTag, e);
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        try {
            // The cast holds because both branches yield an ArrayList; when isEmpty reports the
            // result empty, a fresh empty list is shown instead.
            adapter.items = (ArrayList<RSMSchActiveUsersData>) results.values;
            if (RSMStringManager.isEmpty(adapter.items))
                adapter.items = new ArrayList<>(0);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            ValmezaLogger.error(RSMAssociateAdapterPhone.logTag, e);
        }
    }
}
