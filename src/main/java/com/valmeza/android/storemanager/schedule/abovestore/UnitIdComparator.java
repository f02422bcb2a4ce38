/*
 * Orders store models by unit id, ignoring case.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;

import java.util.Comparator;

class UnitIdComparator implements Comparator<RSMSelectStoreModel> {
    final RSMSelectStoreFragment fragment;

    UnitIdComparator(RSMSelectStoreFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Compares character by character, not by number: "a10" sorts before "A9" because '1' comes
     * before '9'. A null unit id throws NullPointerException.
     */
    @Override
    public int compare(RSMSelectStoreModel selectStoreModel1, RSMSelectStoreModel selectStoreModel2) {
        return selectStoreModel1.getUnitId().compareToIgnoreCase(selectStoreModel2.getUnitId());
    }
}
