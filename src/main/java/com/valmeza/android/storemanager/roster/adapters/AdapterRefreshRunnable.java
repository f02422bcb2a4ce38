/*
 * Runnable that, when run, tells the filter's adapter to redraw every row from its current data.
 */
package com.valmeza.android.storemanager.roster.adapters;

class AdapterRefreshRunnable implements Runnable {
    final RosterAssociatesFilter filter;

    AdapterRefreshRunnable(RosterAssociatesFilter filter){
        this.filter=filter;
    }

    @Override
    public void run() {
        filter.adapter.notifyDataSetChanged();

    }
}
