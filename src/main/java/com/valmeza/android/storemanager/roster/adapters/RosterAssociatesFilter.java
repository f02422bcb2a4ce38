/*
 * Filters the roster associates adapter by display name. performFiltering builds the matching list
 * from adapter.filteredAssociates on the Filter's worker thread. publishResults runs on the UI
 * thread, where it swaps the result into adapter.associates, shows or hides the header, and
 * refreshes the rows.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;
import android.widget.Filter;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.ArrayList;
import java.util.List;

class RosterAssociatesFilter extends Filter {

    final RSMRosterAssociatesAdapter adapter;

    RosterAssociatesFilter(RSMRosterAssociatesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<RSMSchActiveUsersData> results;
        // With a null or empty query, the result is the filteredAssociates list object itself, not
        // a copy.
        if (constraint == null || constraint.length() == 0) {
            results = adapter.filteredAssociates;
        } else {
            results = new ArrayList<>();
            for (RSMSchActiveUsersData data : adapter.filteredAssociates) {
                // The match is a case-insensitive substring test, so the query "ann" matches the
                // name "Joanne".
                if (data.getDisplayName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                    results.add(data);
                }
            }
        }
        FilterResults result = new FilterResults();
        result.values = results;
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults filterResults) {
        // The cast requires the result to be an ArrayList; on an empty query that result is
        // filteredAssociates itself.
        adapter.associates = (ArrayList<RSMSchActiveUsersData>) filterResults.values;
        // The header is shown only when at least one associate matches.
        if (adapter.associates.size() > 0) {
            adapter.headerView.setVisibility(View.VISIBLE);
        } else {
            adapter.headerView.setVisibility(View.GONE);
        }

        // The rows refresh right away, after the header visibility has already changed.
        adapter.notifyDataSetChanged();
    }
}
