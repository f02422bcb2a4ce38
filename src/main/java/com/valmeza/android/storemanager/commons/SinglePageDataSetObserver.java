package com.valmeza.android.storemanager.commons;

import android.database.DataSetObserver;

/**
 * Tells the single page pager when its adapter's data changes.
 */
class SinglePageDataSetObserver extends DataSetObserver {

    final RSMCustomSinglePageViewPager pager;

    SinglePageDataSetObserver(RSMCustomSinglePageViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onChanged() {
        pager.dataSetChanged();
    }

    @Override
    public void onInvalidated() {
        pager.dataSetChanged();
    }
}
