/*
 * Base holder whose subclasses react to the drag helper's action state, including IDLE when a drag
 * or swipe ends.
 */
package com.valmeza.android.reflexisui.DragDropList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RUIReArrangeableRecyclerViewHolder extends RecyclerView.ViewHolder{

    public RUIReArrangeableRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onStateChanged(int actionState);

}
