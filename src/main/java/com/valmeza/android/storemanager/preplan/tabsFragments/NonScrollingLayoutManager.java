/*
 * A vertical LinearLayoutManager that reports it cannot scroll vertically, so the list does not
 * scroll on its own.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollingLayoutManager extends LinearLayoutManager {
    final RSMCopyToFragment fragment;

    NonScrollingLayoutManager(RSMCopyToFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops vertical scrolling for any list that uses this manager.
        return false;
    }
}
