package com.valmeza.android.storemanager.schedule.adapter;

import java.util.LinkedList;

/**
 * Adapter positions waiting to be redrawn closed. A position already waiting is not queued again,
 * so each row is refreshed once per drain.
 */
class PendingPositionQueue extends LinkedList<Integer> {

    final RSMRecyclerItemSwipeHelper helper;


    PendingPositionQueue(RSMRecyclerItemSwipeHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean add(Integer position) {
        if (contains(position))
            return false;
        return super.add(position);
    }

}
