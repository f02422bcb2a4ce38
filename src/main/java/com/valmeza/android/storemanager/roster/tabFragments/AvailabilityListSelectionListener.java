/*
 * Reacts to a side navigation selection in the availability tab by marking only the chosen model
 * as selected in the fragment's listItems, then redrawing the side navigation adapter and
 * refreshing the availability list.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.roster.adapters.RSMAvailabilitySideNavAdapter;
import com.valmeza.android.storemanager.roster.model.RSMAvailabilityListDataModel;

import java.util.Iterator;

class AvailabilityListSelectionListener implements RSMAvailabilitySideNavAdapter.onSideListSectionChange {
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityListSelectionListener(RSMRosterAvailabilityTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChange(RSMAvailabilityListDataModel model) {
        // Compared by reference, so choosing the item that is already selected changes no flags
        // and triggers no redraw or refresh.
        if(this.fragment.selectedItem != model) {
            this.fragment.selectedItem = model;
            Iterator iterator = this.fragment.listItems.iterator();

            while(iterator.hasNext()) {
                RSMAvailabilityListDataModel item = (RSMAvailabilityListDataModel)iterator.next();
                // Exactly one item, the same object as model, ends up selected.
                if(item == model) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }

            // The adapter is notified so the changed selected flags show in the side list.
            this.fragment.sideNavAdapter.notifyDataSetChanged();
            this.fragment.refreshAvailabilityList();
        }

    }
}
