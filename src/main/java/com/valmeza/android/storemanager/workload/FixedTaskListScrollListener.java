package com.valmeza.android.storemanager.workload;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Mirrors every scroll of the other task list onto fixed_task_list so the rows stay aligned.
 */
class FixedTaskListScrollListener extends RecyclerView.OnScrollListener {
    final RSMWorkloadDailyViewFragment fragment;
    final RecyclerView.OnScrollListener[] listeners;

    FixedTaskListScrollListener(RSMWorkloadDailyViewFragment fragment, RecyclerView.OnScrollListener[] listeners) {
        this.fragment = fragment;
        this.listeners = listeners;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // As we have 2 recyclervies in same scroll , to keep them parallel if we scroll one view , we need to scroll other view also
        // In case of normal scroll this listener would be called, having 2 views it is calling twice
        // To prevent this , when we scroll one view , scroll listener should be turned off on other recycler view
        // After scrolling is done , then we need to turn on the scroll listener of other recycler
        fragment.fixed_task_list.removeOnScrollListener(listeners[1]);

        fragment.fixed_task_list.scrollBy(dx, dy);
        // The listener is re-added after the mirrored scroll, so the user's own scrolls on
        // fixed_task_list are mirrored again.
        fragment.fixed_task_list.addOnScrollListener(listeners[1]);

    }
}
