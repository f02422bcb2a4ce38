/*
 * Shows one row per store, with a store button, a publish icon and seven day columns. Each day
 * column is a nested list backed by a new days adapter. A row's position picks its store from the
 * iteration order of the outer map's key set. getPositionOfItem uses that same order, so the order
 * must stay the same between calls. Inside a row, each day key of the store's map is placed in a
 * column by finding the key's string form in dayIds. Button clicks and layout passes are routed
 * through the helper listener objects attached at bind and create time.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RSMAboveStoreOpenShiftStoresAdapter extends RecyclerView.Adapter<RSMAboveStoreOpenShiftStoresAdapter.RSMViewHolder> {

    /**
     * Store name to (day key to that day's shifts). The key order also sets the row order.
     */
    Map<String, Map<Integer, List<RSMOpenShiftsData>>> shiftsByStore;
    /**
     * Scratch reference holding the day map of the store being bound. It is overwritten on every
     * bind.
     */
    private Map<Integer, List<RSMOpenShiftsData>> shiftsByDay = new HashMap<>();
    private LayoutInflater inflater;
    /**
     * Applies to every row: it chooses the pin-on or pin-off icon on all store buttons.
     */
    private boolean pinned = false;
    private RSMAboveStoreOpenShiftDaysAdapter.OnShiftClickListener dayClickListener;
    OnStoreClickListener storeClickListener;
    Context context;
    /**
     * A day key's position in this list is its column, from 0 (Sunday) to 6 (Saturday). A key
     * found at index 7 or above falls outside the switch and is not shown.
     */
    private List<String> dayIds;
    /**
     * Checked against the store-name keys to decide whether the publish icon is visible.
     */
    private List<String> publishedStoreIds;

    @SuppressLint("UseSparseArrays")
    public RSMAboveStoreOpenShiftStoresAdapter(Context context, Map<String, Map<Integer, List<RSMOpenShiftsData>>> shiftsByStore,
                                               List<String> dayIds, List<String> publishedStoreIds, boolean pinned,
                                               RSMAboveStoreOpenShiftDaysAdapter.OnShiftClickListener dayClickListener, OnStoreClickListener storeClickListener){
        this.context = context;
        // The inflater is fetched once and reused for every row.
        inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.shiftsByStore = shiftsByStore;
        this.dayIds = dayIds;
        this.publishedStoreIds = publishedStoreIds;
        this.pinned = pinned;
        this.dayClickListener = dayClickListener;
        this.storeClickListener = storeClickListener;
    }

    @Override
    public int getItemCount() {
        return shiftsByStore.size();
    }

    /**
     * Copies the keys in iteration order and returns the first index whose key equals storeName,
     * or -1 if there is none. For example, keys [A, B, C] and "B" give 1. Each call copies the
     * whole key set.
     */
    public int getPositionOfItem(String storeName){
        Object[] keys = new ArrayList<>(shiftsByStore.keySet()).toArray();
        for(int i=0; i<keys.length; i++){
            if(keys[i].equals(storeName)){
                return i;
            }
        }
        return -1;
    }

    // day is the column index (0 = Sunday ... 6 = Saturday)
    private void bindDayList(RSMViewHolder holder, int day, List<RSMOpenShiftsData> shifts) {
        // Each call installs a fresh linear layout manager and a new days adapter on the chosen
        // column. Any value outside 0 to 6 changes nothing.
        switch (day) {
            case 0 -> {
                holder.recyclerSunday.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerSunday.setAdapter(new RSMAboveStoreOpenShiftDaysAdapter(context, shifts, dayClickListener));
            }
            case 1 -> {
                holder.recyclerMonday.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerMonday.setAdapter(new RSMAboveStoreOpenShiftDaysAdapter(context, shifts, dayClickListener));
            }
            case 2 -> {
                holder.recyclerTuesday.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerTuesday.setAdapter(new RSMAboveStoreOpenShiftDaysAdapter(context, shifts, dayClickListener));
            }
            case 3 -> {
                holder.recyclerWednesday.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerWednesday.setAdapter(new RSMAboveStoreOpenShiftDaysAdapter(context, shifts, dayClickListener));
            }
            case 4 -> {
                holder.recyclerThursday.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerThursday.setAdapter(new RSMAboveStoreOpenShiftDaysAdapter(context, shifts, dayClickListener));
            }
            case 5 -> {
                holder.recyclerFriday.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerFriday.setAdapter(new RSMAboveStoreOpenShiftDaysAdapter(context, shifts, dayClickListener));
            }
            case 6 -> {
                holder.recyclerSaturday.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerSaturday.setAdapter(new RSMAboveStoreOpenShiftDaysAdapter(context, shifts, dayClickListener));
            }
        }
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, final int position) {
        // The store name is the outer key at this position, cast to String.
        holder.btnStore.setText((String) shiftsByStore.keySet().toArray()[position]);
        // The pin icon is set in the button's right-hand drawable slot, with no drawables in the
        // other slots.
        if(pinned)
            holder.btnStore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pin_on, 0);
        else
            holder.btnStore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pin_off, 0);
        // Tests the same key object that names the row, so the ids in publishedStoreIds must match
        // the store-name keys.
        if (publishedStoreIds.contains(shiftsByStore.keySet().toArray()[position])) {
            holder.ivPublish.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.rsm_legend_available, null));
            holder.ivPublish.setVisibility(View.VISIBLE);
        } else
            holder.ivPublish.setVisibility(View.INVISIBLE);
        shiftsByDay  = shiftsByStore.get(shiftsByStore.keySet().toArray()[position]);
        // Every column is first reset to an empty list. Without this, a recycled holder would keep
        // another store's shifts in the days this store lacks.
        for (int column = 0; column < 7; column++) {
            bindDayList(holder, column, new ArrayList<>());
        }
        // For each day key found in dayIds, indexOf picks its column. For example, with dayIds
        // ["3","4",...], key 4 gives index 1, which is the Monday column. Keys not in dayIds are
        // skipped, and a duplicate entry resolves to its first index.
        Iterator<Integer> days = shiftsByDay.keySet().iterator();
        while(days.hasNext()) {
            int key = days.next();
            if (dayIds.contains(String.valueOf(key))) {
                int index = dayIds.indexOf(String.valueOf(key));
                bindDayList(holder, index, shiftsByDay.get(key));
            }
        }
        // A new click listener is attached on each bind, carrying this adapter, the holder and the
        // bound position.
        holder.btnStore.setOnClickListener(new StorePinClickListener(this, holder, position));
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.above_store_open_shift_list_item, parent, false);
        // Each newly inflated row gets its own global layout listener. It is called on every
        // layout pass of that view tree until it is removed.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new StoreLayoutListener(this));
        return new RSMViewHolder(view);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.btn_store)
        Button btnStore;

        @Bind(R.id.recyclerSunday)
        RecyclerView recyclerSunday;

        @Bind(R.id.recyclerMonday)
        RecyclerView recyclerMonday;

        @Bind(R.id.recyclerTuesday)
        RecyclerView recyclerTuesday;

        @Bind(R.id.recyclerWednesday)
        RecyclerView recyclerWednesday;

        @Bind(R.id.recyclerThursday)
        RecyclerView recyclerThursday;

        @Bind(R.id.recyclerFriday)
        RecyclerView recyclerFriday;

        @Bind(R.id.recyclerSaturday)
        RecyclerView recyclerSaturday;

        @Bind(R.id.iv_publish)
        ImageView ivPublish;

        public RSMViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The first method takes no arguments. The second carries a store name, a height and a pin
     * flag.
     */
    public interface OnStoreClickListener{
        void onStoreItemLayoutInflated();
        void onStoreClickedForPining(String storeName, int height, boolean pin);
    }

}
