/*
 * Shows employee status entries by name in a list, each row with a check mark, and toggles an
 * entry's selection when its row is tapped. A row's mark shows when the entry is flagged selected
 * or when its name equals the name given at construction, so that name stays marked whatever its
 * flag. A tap flips a flag, rebinds every row, then hands the tapped entry to the listener.
 */
package com.valmeza.android.storemanager.schedule.filter.phone.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import java.util.List;

public class RSMSavedDataAdapter extends RecyclerView.Adapter<RSMSavedDataAdapter.MyViewHolder> {
    /**
     * Kept by reference from the constructor, so flags flipped on tap change the caller's own
     * objects.
     */
    private List<RSMEmployeeStatus> items;
    private RSMSavedDataAdapterClickListner clickListener;
    private String selectedName;

    public RSMSavedDataAdapter(List<RSMEmployeeStatus> items, String selectedName, RSMSavedDataAdapterClickListner clickListener) {
        this.items = items;
        this.selectedName = selectedName;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RSMEmployeeStatus item = items.get(position);
        holder.nameText.setText(item.getName());
        if (item.isSelected() || item.getName().equals(selectedName)) {
            holder.checkMark.setVisibility(View.VISIBLE);
        } else {
            holder.checkMark.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_down_item, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameText;
        ImageView checkMark;

        public MyViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.dropDownTv);
            checkMark = (ImageView) view.findViewById(R.id.imgCheckMark);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            RSMEmployeeStatus selected = items.get(getAdapterPosition());

            // The loop flips the first entry whose name matches, which is the tapped one unless an
            // earlier entry shares its name; the new value is always the opposite of the tapped
            // entry's flag.
            for (RSMEmployeeStatus item : items) {
                if (item.getName().equals(selected.getName())) {
                    item.setSelected(!selected.isSelected());
                    break;
                }
            }
            // All rows rebind because the flipped entry may sit at a different position than the
            // tapped one. The listener is called only after the flag has changed.
            notifyDataSetChanged();
            clickListener.onSavedItemClick(selected);
        }
    }

    public interface RSMSavedDataAdapterClickListner {
        void onSavedItemClick(RSMEmployeeStatus item);
    }
}
