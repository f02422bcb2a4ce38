/*
 * Reorders a RecyclerView's backing list as the user drags rows up or down, and can remove a row
 * on a sideways swipe. makeRearrangeableRecycler connects the adapter, this callback and an
 * ItemTouchHelper. Long-press drag is off, so a drag begins only when startDrag is called, which
 * the adapter's handle listener does. Each holder is told its new action state when it is selected
 * and when it is released.
 */
package com.valmeza.android.reflexisui.DragDropList;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class RUIDragDropListHelper extends ItemTouchHelper.Callback {

    private RecyclerView.Adapter adapter;
    /**
     * Changed in place by onMove and onSwiped, so its indices must match the adapter positions.
     */
    private List items;
    private boolean isSwipeDeleteEnabled;

    /**
     * The Boolean is unboxed on assignment, so it must not be null.
     */
    public RUIDragDropListHelper(RUIReArrangeableRecyclerAdapter adapter, List items, Boolean isSwipeDeleteEnabled) {
        this.adapter = adapter;
        this.items = items;
        this.isSwipeDeleteEnabled = isSwipeDeleteEnabled;
    }

    /**
     * Builds a drag-only setup with swipe delete off. The adapter must hold the touch helper
     * before any handle is pressed, because its touch listener calls startDrag on it.
     */
    public static void makeRearrangeableRecycler(RecyclerView recycler, RUIReArrangeableRecyclerAdapter adapter, List items) {

        RUIDragDropListHelper callback = new RUIDragDropListHelper(adapter, items, false);

        recycler.setAdapter(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        adapter.setItemTouchHelper(touchHelper);
        touchHelper.attachToRecyclerView(recycler);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder != null) {
            ((RUIReArrangeableRecyclerViewHolder) viewHolder).onStateChanged(ItemTouchHelper.ACTION_STATE_IDLE);
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag is always up or down. Swipe directions are 0 unless swipe delete is on, so
        // isItemViewSwipeEnabled returning true starts no swipe when it is off.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, isSwipeDeleteEnabled? ItemTouchHelper.START | ItemTouchHelper.END: 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();

        // Moves the item one step at a time so every item in between shifts by one. For
        // [A,B,C,D,E] from 1 to 4, the swaps (1,2), (2,3) and (3,4) give [A,C,D,E,B]. When both
        // positions are equal no swap runs, but the move is still reported.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null) {
            ((RUIReArrangeableRecyclerViewHolder)viewHolder).onStateChanged(actionState);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
         // The entry is removed from the list before the adapter is notified, so the adapter's
         // count already reflects the removal.
         items.remove(viewHolder.getAdapterPosition());
         adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    public interface RUIDragDropOnHolderChangedListener {
        void onSelectedChanged(int actionState);
    }

}
