/*
 * Base adapter whose rows are dragged from a handle view rather than by long press.
 * setItemTouchHelper must run before any handle is touched, and setDisabled blocks new drags
 * without rebinding rows.
 */
package com.valmeza.android.reflexisui.DragDropList;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RUIReArrangeableRecyclerAdapter<T extends RUIReArrangeableRecyclerViewHolder> extends RecyclerView.Adapter<T> {

    private ItemTouchHelper itemTouchHelper;
    /**
     * Read at each touch, so a change applies from the next press on.
     */
    private boolean isDisabled;

    public boolean isReArrangeDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    /**
     * Starts the drag on the finger's first contact. Returning false leaves the event unconsumed,
     * so the handle view still gets its own touch handling.
     */
    protected void setReArrangeHandle(View view, final T holder){
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && !isDisabled) {
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            }
        });
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }
}
