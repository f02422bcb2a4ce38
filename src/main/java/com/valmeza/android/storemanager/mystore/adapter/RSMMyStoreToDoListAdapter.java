package com.valmeza.android.storemanager.mystore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.mystore.model.RSMMetricToDoListData;

import java.util.List;

/**
 * Adapter for to do list details
 */
public class RSMMyStoreToDoListAdapter extends RecyclerView.Adapter<RSMMyStoreToDoListAdapter.ToDoListViewHolder> {

    /**
     * Tag wrapped in dollar signs, used when this adapter logs a bind error.
     */
    private final static String logTag = "$"
            + RSMMyStoreToDoListAdapter.class.getSimpleName()
            + "$";
    private final Context context;
    /**
     * The list is kept by reference as passed in, and getItemCount reads its size, so it must not
     * be null.
     */
    private List<RSMMetricToDoListData> items;
    RSMOnClickListener clickListener;

    public RSMMyStoreToDoListAdapter(Context context, List<RSMMetricToDoListData> items, RSMOnClickListener clickListenerParam) {
        this.context = context;
        this.items = items;
        clickListener = clickListenerParam;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ToDoListViewHolder holder, int position) {
        try {
            final RSMMetricToDoListData itemData = items.get(position);
            holder.nameText.setText(itemData.getDisplayText());
            // The display type is compared with two string resources. A type that matches neither
            // sets no image, and a null display type throws, which the catch below logs.
            if (itemData.getDisplayType().equals(context.getResources().getString(R.string.R_1000000000005))) {
                holder.typeImage.setImageResource(R.drawable.rsm_schedule_dashboard);
            } else if (itemData.getDisplayType().equals(context.getString(R.string.R_1000000000993))) {
                holder.typeImage.setImageResource(R.drawable.rsm_timecard_dashboard);
            }
            // Keeps this holder out of the recycle pool so its views are not reused for another
            // position.
            holder.setIsRecyclable(false);
            holder.mainLayout.setOnClickListener(new ToDoItemClickListener(this, itemData));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public ToDoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.rsm_mystore_todo_list_item, parent, false);
        return new ToDoListViewHolder(convertView);
    }

    class ToDoListViewHolder extends RecyclerView.ViewHolder {

        ImageView typeImage;
        TextView nameText;
        LinearLayout mainLayout;

        ToDoListViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            typeImage = (ImageView) v.findViewById(R.id.img_type);
            nameText = (TextView) v.findViewById(R.id.todoListItemNameTV);
            mainLayout = (LinearLayout) v.findViewById(R.id.mainLL);
        }
    }

    public interface RSMOnClickListener {
        void onItemClicked(RSMMetricToDoListData todoData);
    }

}
