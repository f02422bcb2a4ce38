/*
 * Shows switchable units in a RecyclerView, one row per unit with its id, display name and a
 * profile field. Rows whose unit has roles get a ChangeUnitClickListener on the profile field.
 * That listener, with its callback and dismiss listener, reads this adapter's package-private
 * context and listener fields. A picked role ends in RSMChangeUnitInterface.changeUnit with the
 * role's profile id and the unit id.
 */
package com.valmeza.android.storemanager.switchstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchableUnit;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RSMChangeUnitAdapter extends RecyclerView.Adapter<RSMChangeUnitAdapter.ChangeUnitViewHolder> {

    private static final String logTag = "$" + RSMSwitchStoreAdapter.class.getSimpleName() + "$";
    private LayoutInflater inflater;
    private List<RSMSwitchableUnit> units;
    Context context;
    RSMChangeUnitInterface listener;

    public RSMChangeUnitAdapter(Context context, List<RSMSwitchableUnit> units, RSMChangeUnitInterface listener) {
        // Any exception during setup is logged and swallowed, so the adapter is still built with
        // whatever fields were assigned before it.
        try {
            this.context = context;
            this.units = units;
            this.listener = listener;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list passed to the constructor; a null list throws here.
        return units.size();
    }

    @Override
    public void onBindViewHolder(@NotNull ChangeUnitViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            RSMSwitchableUnit unit = units.get(position);
            holder.storeIdText.setText(unit.getUnitId());
            holder.storeNameText.setText(unit.getDisplayName());
            // This clears any highlight left by an earlier dropdown, since the dismiss listener's
            // notifyDataSetChanged rebinds rows through this method.
            holder.mainLayout.setBackground(null);
            // Units with no roles get no click listener, so tapping their profile field opens
            // nothing.
            if (!RSMUtility.isEmpty(unit.getRoles())) {
                holder.profileNameText.setOnClickListener(new ChangeUnitClickListener(this, holder, unit, position));
            }
            // Marking the holder non-recyclable keeps RecyclerView from reusing this row's views
            // for another unit.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @NotNull
    @Override
    public ChangeUnitViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new ChangeUnitViewHolder(inflater.inflate(R.layout.switch_store_list_item, parent, false));
    }

    /**
     * The row views are looked up once per inflated item, and the listeners reach profileNameText
     * and mainLayout directly.
     */
    class ChangeUnitViewHolder extends RecyclerView.ViewHolder {
        TextView storeIdText;
        TextView storeNameText;
        EditText profileNameText;
        LinearLayout mainLayout;

        ChangeUnitViewHolder(View itemView) {
            super(itemView);
            storeIdText = itemView.findViewById(R.id.storeIdTV);
            storeNameText = itemView.findViewById(R.id.storeNameTV);
            profileNameText = itemView.findViewById(R.id.profileNameTV);
            mainLayout = itemView.findViewById(R.id.mainLL);
        }
    }

    /**
     * Receives the profile id of the picked role and the unit id once a role is chosen for a unit.
     */
    public interface RSMChangeUnitInterface {
        void changeUnit(String profileId, String storeId);
    }
}
