/*
 * A LinearLayoutManager, vertical by default, that reports it cannot scroll vertically. A
 * RecyclerView using it therefore never scrolls its own items vertically.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollingLayoutManager2 extends LinearLayoutManager {
    final RSMMeetingFragment fragment;

    NonScrollingLayoutManager2(RSMMeetingFragment rsmMeetingFragment, Context context) {
        super(context);
        fragment = rsmMeetingFragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
