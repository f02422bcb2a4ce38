/*
 * Shows a reorderable list of text labels on top of RUIReArrangeableRecyclerAdapter. Each row
 * displays one string from items. Each holder registers its drag handle with the adapter when the
 * holder is created. When rearranging is disabled, onBindViewHolder greys the label and hides the
 * handle. Whenever a holder's state is non-zero, its label gets a highlight background, which is
 * removed when the state returns to 0.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.reflexisui.DragDropList.RUIReArrangeableRecyclerAdapter;
import com.valmeza.android.reflexisui.DragDropList.RUIReArrangeableRecyclerViewHolder;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMSortListAdapter extends RUIReArrangeableRecyclerAdapter<RSMSortListAdapter.SortItemViewHolder> {

    private List<String> items;
    private Context context;

    public RSMSortListAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // When RSMUtility.isEmpty reports the list empty, the count is 0 and no rows are bound;
        // otherwise the count is the list size.
        if (RSMUtility.isEmpty(items))
            return 0;
        else
            return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SortItemViewHolder holder, int position) {
        holder.label.setText(items.get(position));

        // Both branches set the text colour and the handle visibility because rows are recycled.
        // Rows already on screen only change after a rebind, for example through
        // notifyDataSetChanged, once isReArrangeDisabled changes.
        if (isReArrangeDisabled()) {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.gray_text));
            holder.handle.setVisibility(View.GONE);
        } else {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.handle.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public SortItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's, with attachToRoot
        // false so RecyclerView can attach the row.
        View v = LayoutInflater.from(context).inflate(R.layout.rsm_text_item, parent, false);
        return new SortItemViewHolder(v);
    }

    class SortItemViewHolder extends RUIReArrangeableRecyclerViewHolder {

        TextView label;
        LinearLayout handle;

        @SuppressLint("ClickableViewAccessibility")
        public SortItemViewHolder(View v) {
            super(v);
            label = v.findViewById(R.id.text);
            handle = v.findViewById(R.id.handle);
            // The handle is registered once per holder, when the holder is created rather than on
            // each bind, so it stays tied to this holder while the holder is recycled.
            RSMSortListAdapter.this.setReArrangeHandle(handle, this);
        }

        @Override
        public void onStateChanged(int state) {
            // Any non-zero state adds the highlight background; state 0 removes it by setting the
            // background to null.
            if (state != 0) {
                label.setBackground(RSMSortListAdapter.this.context.getDrawable(R.drawable.availability_side_nav_selection_bg));
            } else {
                label.setBackground(null);
            }
        }
    }
}
