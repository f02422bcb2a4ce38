/*
 * Filters the review warnings the adapter shows. performFiltering tests each entry of the full
 * allWarnings list against the typed text, ignoring case, and publishResults installs the matches
 * as warningList and refreshes the view. An error in either step is logged, not rethrown.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.widget.Filter;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;

class ReviewWarningFilter extends Filter {
    final RSMReviewWarningPhoneAdapter adapter;

    ReviewWarningFilter(final RSMReviewWarningPhoneAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(final CharSequence prefix) {

        final FilterResults results = new FilterResults();
        try {
            ArrayList<String> filtered = new ArrayList<>(0);
            // A null or empty prefix restores the full warning list.
            if (prefix == null || prefix.length() == 0) {
                // The full list itself is handed over, not a copy, so after publishing,
                // warningList and allWarnings are the same object.
                results.count = adapter.allWarnings.size();
                results.values = adapter.allWarnings;
            } else {
                for (final String object : adapter.allWarnings) {
                    // This is a substring test, not a prefix test: with both sides lower-cased,
                    // typing "late" matches "Clocked in Late".
                    if (object.toLowerCase().contains(prefix.toString().toLowerCase())) {
                        filtered.add(object);
                    }
                }
                results.count = filtered.size();
                results.values = filtered;
            }

        } catch (final Exception e) {
            // An exception leaves the results as they stood when it was thrown, and they are still
            // returned for publishing.
            ValmezaLogger.error(RSMReviewWarningPhoneAdapter.logTag, e);
        }
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(final CharSequence prefix, final FilterResults results) {
        try {
            // This replaces the displayed list; performFiltering keeps searching the full list.
            adapter.warningList = (ArrayList<String>) results.values;
            // An empty result is replaced by a fresh empty list before the redraw.
            if (RSMStringManager.isEmpty(adapter.warningList)) {
                adapter.warningList = new ArrayList<>(0);
            }
            adapter.notifyDataSetChanged();
        } catch (final Exception e) {
            ValmezaLogger.error(RSMReviewWarningPhoneAdapter.logTag, e);
        }
    }

}
