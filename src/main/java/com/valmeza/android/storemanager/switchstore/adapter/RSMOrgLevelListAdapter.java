/*
 * Lists org levels in a RecyclerView and shows the marker image on the row whose level equals
 * selectedLevel. Each row's click is handled by OrgLevelClickListener, which changes
 * selectedLevel, rebinds all rows and forwards the new value to OrgLevelSelectedListener. The
 * fields are package-private because that listener reads and writes them directly.
 */
package com.valmeza.android.storemanager.switchstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.login.model.RSMUnitOrgLevelDAO;

import java.util.List;

public class RSMOrgLevelListAdapter extends RecyclerView.Adapter<RSMOrgLevelListAdapter.OrgLevelViewHolder> {
    List<RSMUnitOrgLevelDAO> orgLevels;
    /**
     * Holds the org level that is currently marked; it is set to 0 when the marked row is tapped
     * again.
     */
    int selectedLevel;
    OrgLevelSelectedListener listener;
    private LayoutInflater inflater;

    public RSMOrgLevelListAdapter(Context context, int selectedLevel, List<RSMUnitOrgLevelDAO> orgLevels, OrgLevelSelectedListener listener) {
        this.orgLevels = orgLevels;
        this.selectedLevel = selectedLevel;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return orgLevels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OrgLevelViewHolder holder, int position) {
        RSMUnitOrgLevelDAO dao = orgLevels.get(position);
        holder.descriptionText.setText(dao.getDescription());
        if (dao.getUnitOrgLevel() == selectedLevel) {
            holder.selectedImage.setVisibility(View.VISIBLE);
        } else holder.selectedImage.setVisibility(View.INVISIBLE);
        // A new listener is set on every bind so that it carries this row's current position.
        holder.itemView.setOnClickListener(new OrgLevelClickListener(this, position));
    }

    @NonNull
    @Override
    public OrgLevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrgLevelViewHolder(inflater.inflate(R.layout.item_org_level, parent, false));
    }

    class OrgLevelViewHolder extends RecyclerView.ViewHolder {
        TextView descriptionText;
        ImageView selectedImage;

        OrgLevelViewHolder(View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.filterText);
            selectedImage = itemView.findViewById(R.id.selectedImage);
        }
    }

    /**
     * Gets the level after each tap, which is 0 when the marked row has been cleared.
     */
    public interface OrgLevelSelectedListener {
        void onOrgLevelSelected(int selectedLevel);
    }
}
