/*
 * Lists plain strings as selectable rows and shows an icon on the row whose text equals the
 * selected string. The selection is fixed at construction. Row clicks go through an
 * ActionItemClickListener that gets the holder and this adapter. The OnItemClickListener passed in
 * is kept in the package-visible itemClickListener field.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;

import java.util.ArrayList;

public class RSMTimeCardAddActionsAdapter extends RecyclerView.Adapter<RSMTimeCardAddActionsAdapter.RSMViewHolder> {
    ArrayList<String> items;
    /**
     * Compared with equals, so if the selected text appears several times in items, every one of
     * those rows shows the icon.
     */
    private  String selectedItem;
    final RSMTimeCardAddActionsAdapter.OnItemClickListener itemClickListener;



    public RSMTimeCardAddActionsAdapter(ArrayList<String> items, String selectedItem, RSMTimeCardAddActionsAdapter.OnItemClickListener itemClickListener) {
        this.items=items;
        this.itemClickListener = itemClickListener;
        this.selectedItem=selectedItem;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RSMViewHolder holder, final int position) {
        String item = items.get(position);
        holder.label.setText(item);
        // With a null or empty selection the icon's visibility is never touched and keeps what the
        // layout sets; otherwise only rows whose text equals the selection show it, so selection
        // "B" in ["A","B"] shows it on row 1 only.
        if (selectedItem != null && !selectedItem.isEmpty()) {
            if (selectedItem.equals(items.get(position))){
                holder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIcon.setVisibility(View.INVISIBLE);
            }
        }

    }

    @NonNull
    @Override
    public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_open_shift_staffgroup_list, parent, false);
        return new RSMViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(String itemString);
    }
    public class RSMViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        RelativeLayout container;
        ImageView selectedIcon;

        public RSMViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.tv_list_item);
            selectedIcon = view.findViewById(R.id.img_source_selected);
            container = view.findViewById(R.id.ll_list_item);
            // The listener is attached once per holder when it is created, not on each bind.
            container.setOnClickListener(new ActionItemClickListener(this, RSMTimeCardAddActionsAdapter.this));
        }
    }
}
