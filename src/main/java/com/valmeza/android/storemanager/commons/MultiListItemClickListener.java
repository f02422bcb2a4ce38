/*
 * Per-row click handler for the multi-select dropdown adapter. It toggles the row's selection flag
 * and check mark, keeps the shared selectedModels list and selectedCount on
 * RSMMultiListDropDownCommons in step, and then reports the full selection to the commons
 * callback.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class MultiListItemClickListener implements View.OnClickListener {
    final RSMMultiListDropDownCommons.MultiDropDownAdapter holder;
    final int position;
    /**
     * Row views whose check mark is shown or hidden to mirror the item's selected flag.
     */
    final RSMMultiListDropDownCommons.MultiDropDownItemHolder viewHolder;

    MultiListItemClickListener(RSMMultiListDropDownCommons.MultiDropDownAdapter holder, int position, RSMMultiListDropDownCommons.MultiDropDownItemHolder viewHolder) {
        this.holder = holder;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (!holder.items.get(position).isSelected()) {
            if (holder.commons.expanded) {
                // Only select while the selection count is below the limit
                if (holder.commons.anchorOffset > holder.commons.selectedCount) {
                    // For example, with anchorOffset 3 and selectedCount 2 the item is selected
                    // and the count becomes 3. Further unselected items are then ignored until one
                    // is deselected.
                    viewHolder.checkMark.setVisibility(View.VISIBLE);
                    holder.items.get(position).setSelected(true);
                    holder.commons.selectedModels.add(holder.items.get(position));
                    holder.commons.selectedCount++;
                }
            } else {
                // When expanded is false no limit is checked, and selectedCount is not incremented
                // on this path.
                viewHolder.checkMark.setVisibility(View.VISIBLE);
                holder.items.get(position).setSelected(true);
                holder.commons.selectedModels.add(holder.items.get(position));

            }
        } else {
            // Deselecting is never limited. It hides the check mark, clears the flag, removes the
            // item and decrements selectedCount, whatever the expanded state.
            viewHolder.checkMark.setVisibility(View.GONE);
            holder.items.get(position).setSelected(false);
            holder.commons.selectedModels.remove(holder.items.get(position));
            holder.commons.selectedCount--;

        }
        // The callback runs after every click, including one blocked by the limit. It receives the
        // whole current selection, not just the changed item, and it must not be null.
        holder.commons.callback.onTaskCallback(holder.commons.selectedModels);
    }
}
