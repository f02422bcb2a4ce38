/*
 * Lists stores in a RecyclerView, showing only each store's id and name. Unlike the other store
 * adapter, it opens no dropdown itself. A tap on a row or on its profile field goes to
 * RSMSwitchStoreInterface.selectProfile with the field, its current text, the store data and its
 * position, and the choice of profile is left to the listener.
 */
package com.valmeza.android.storemanager.switchstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreData;

import java.util.ArrayList;
import java.util.List;

public class RSMSwitchStoreAdapterPhone extends RecyclerView.Adapter<RSMSwitchStoreAdapterPhone.SwitchStorePhoneViewHolder> {
    private static final String logTag = "$" + RSMSwitchStoreAdapter.class.getSimpleName() + "$";
    private List<RSMSwitchStoreData> stores = new ArrayList<>();
    private RSMSwitchStoreInterface listener;

    public RSMSwitchStoreAdapterPhone(List<RSMSwitchStoreData> stores, RSMSwitchStoreInterface listener) {
        try {
            this.stores = stores;
            this.listener = listener;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        // The default empty list is overwritten by the constructor argument, so a null argument
        // throws here.
        return stores.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SwitchStorePhoneViewHolder holder, int position) {
        try {
            RSMSwitchStoreData data = stores.get(position);
            holder.storeIdText.setText(data.getUnitId());
            holder.storeNameText.setText(data.getUnitName());
            // Marking the holder non-recyclable keeps RecyclerView from reusing this row's views
            // for another store.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @NonNull
    @Override
    public SwitchStorePhoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating from the parent's context means this adapter needs no Context of its own.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.switch_store_list_item, parent, false);
        return new SwitchStorePhoneViewHolder(v);
    }

    /**
     * The holder is the click listener for its own views and is wired once here rather than on
     * each bind.
     */
    class SwitchStorePhoneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView storeIdText;
        TextView storeNameText;
        EditText selectProfileText;
        ImageView downArrow;
        ConstraintLayout mainLayout;

        SwitchStorePhoneViewHolder(View itemView) {
            super(itemView);
            // These lower-case Tv ids must exist in the inflated layout; a missing selectProfileTv
            // or mainLL makes the calls below throw.
            storeIdText = itemView.findViewById(R.id.storeIdTv);
            storeNameText = itemView.findViewById(R.id.storeNameTv);
            selectProfileText = itemView.findViewById(R.id.selectProfileTv);
            downArrow = itemView.findViewById(R.id.downArrow);
            mainLayout = itemView.findViewById(R.id.mainLL);
            // The profile field and the whole row both trigger the same onClick.
            selectProfileText.setClickable(true);
            selectProfileText.setOnClickListener(this);
            mainLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time rather than captured at bind time, so the store
            // passed on matches the row as it stands now.
            int position = getAdapterPosition();
            // NO_POSITION means the holder no longer maps to an adapter item, and such taps are
            // ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The field itself is passed so that the listener can write the chosen profile name
            // back into it.
            listener.selectProfile(selectProfileText, selectProfileText.getText().toString(), stores.get(position), position);
        }
    }

    /**
     * switchStore is declared alongside selectProfile, but this adapter only calls selectProfile.
     */
    public interface RSMSwitchStoreInterface {
        void switchStore(String profileId, String storeId);

        void selectProfile(TextView selectedProfileText, String selectedProfileName, RSMSwitchStoreData unitData, int position);
    }
}
