/*
 * Scroll listener that asks the switch store fragment for the next page of units when the user
 * scrolls down to the end of the list. It pages only while the fragment's pageData reports more
 * filtered units than are currently loaded.
 */
package com.valmeza.android.storemanager.switchstore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ScrollPagingListener extends RecyclerView.OnScrollListener {
    final RSMSwitchStoreFragment fragment;
    final LinearLayoutManager layoutManager;
    /**
     * Starts true and is cleared when a page is requested. This class never sets it back to true,
     * so each instance triggers at most one request.
     */
    private boolean isLoading = true;
    ScrollPagingListener(RSMSwitchStoreFragment switchStoreFragment, LinearLayoutManager manager){
        fragment = switchStoreFragment;
        layoutManager = manager;

    }
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy){
        super.onScrolled(recyclerView, dx, dy);

        // Scrolling up or only sideways gives dy <= 0, so no paging check is made.
        if (dy <= 0) {
            return;
        }
        // Example: 10 children visible from position 40 with 50 items gives 40 + 10 >= 50, so if
        // filteredUnits is 120 and 50 units are loaded, the next page is requested.
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // Request the next page once the list end is reached and more filtered units exist
        if (isLoading && visibleItemCount + firstVisible >= totalItemCount
                && fragment.pageData.getData().getFilteredUnits() > fragment.pageData.getData().getSwitchableUnits().size()) {

            isLoading = false;
            // The flag is cleared before the call, so a scroll event fired during loading cannot
            // request the page a second time.
            fragment.loadNextPage();
        }
    }
}
