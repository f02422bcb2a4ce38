/*
 * Lists an associate's attributes, one row per RSMAssociateAttributeData. Each row shows a name
 * looked up from the attribute maps, a value, and effective and end dates. The adapter tracks one
 * selected row through selectedPosition, where -1 means none. A row is drawn as selected by
 * AttributeViewHolder.setHighlighted, which swaps a four-sided border for the bottom divider.
 * Clicks go to an AttributeItemClickListener built with this adapter and the row's holder. Every
 * holder ever created is kept in viewHolders so that clearSelections can unhighlight rows that are
 * not currently bound.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.roster.model.RSMAssociateAttributeData;
import com.valmeza.android.storemanager.roster.model.RSMAttributeMapData;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterAttributeTabFragment;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

public class RSMAttributeRecyclerAdapter extends RecyclerView.Adapter<RSMAttributeRecyclerAdapter.AttributeViewHolder> {


    /**
     * Holds every holder in creation order. clearSelections unhighlights all of them.
     */
    List<AttributeViewHolder> viewHolders;
    RSMRosterAttributeTabFragment fragment;
    /**
     * Index of the selected row, or -1 when no row is selected; onBindViewHolder highlights only
     * the row whose position equals it.
     */
    int selectedPosition = -1;
    private List<RSMAttributeMapData> attributeMaps;
    private List<RSMAssociateAttributeData> associateAttributes;

    public RSMAttributeRecyclerAdapter(List<RSMAttributeMapData> maps, List<RSMAssociateAttributeData> attributeData, RSMRosterAttributeTabFragment fragment) {
        attributeMaps = maps;
        associateAttributes = attributeData;
        this.fragment = fragment;
        viewHolders = new ArrayList<>();
    }


    @Override
    public AttributeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.rsm_attribute_recycler_item, parent, false);

        AttributeViewHolder viewHolder = new AttributeViewHolder(view);
        // A new row starts in the unhighlighted state, with the divider shown and the borders
        // hidden.
        viewHolder.setHighlighted(false);

        // This list only grows here, so it holds every holder the RecyclerView has asked for,
        // including ones that are off screen.
        viewHolders.add(viewHolder);

        return viewHolder;
    }

    /**
     * Does nothing when no row is selected. Otherwise it unhighlights every holder and resets the
     * selection to -1.
     */
    public void clearSelections() {

        if (selectedPosition >= 0) {
            for (AttributeViewHolder viewHolder : viewHolders) {
                viewHolder.setHighlighted(false);
            }
            selectedPosition = -1;
        }


    }


    @Override
    public int getItemCount() {
        return associateAttributes.size();
    }

    @Override
    public void onBindViewHolder(AttributeViewHolder holder, final int position) {

        RSMAssociateAttributeData attData = associateAttributes.get(position);

        // Every map entry is scanned and the last one with a matching attribute id sets the name;
        // if no entry matches, nameText keeps the text it already had.
        for (RSMAttributeMapData data : attributeMaps) {
            if (data.getAttributeId() == associateAttributes.get(position).getAttributeId()) {
                holder.nameText.setText(data.getDescription());
            }
        }

        // The values "Y" and "N" are shown as localized strings; any other value, including null,
        // is passed to setText unchanged.
        if ("Y".equals(attData.getAttributeValue()) || "N".equals(attData.getAttributeValue())) {
            holder.valueText.setText("Y".equals(attData.getAttributeValue()) ? fragment.getString(R.string.R_1000000000521) :
                    fragment.getString(R.string.R_1000000000718));
        } else {
            holder.valueText.setText(attData.getAttributeValue());
        }

        // The "" + turns the stored date into its string form, which is parsed as yyyyMMdd and
        // reformatted with the shared dateOfHireSDF pattern.
        holder.effDateText.setText(RSMUtility.getFormattedDate("" + attData.getEffDate(), "yyyyMMdd",
                RSMGlobalVariables.dateOfHireSDF, fragment.getContext()));
        holder.endDateText.setText(RSMUtility.getFormattedDate("" + attData.getEndDate(), "yyyyMMdd",
                RSMGlobalVariables.dateOfHireSDF, fragment.getContext()));

        holder.rowView.setOnClickListener(new AttributeItemClickListener(this, holder));
        // Recycled holders may still carry the highlight from another row, so the highlight is set
        // again from selectedPosition on every bind.
        holder.setHighlighted(position == selectedPosition);
    }

    class AttributeViewHolder extends RecyclerView.ViewHolder {

        View rowView;
        TextView nameText;
        TextView effDateText;
        TextView endDateText;
        TextView valueText;
        View divider;

        /**
         * The border views are held in the order top, left, right, bottom, and setHighlighted
         * relies on this order.
         */
        View[] borders = new View[4];

        AttributeViewHolder(View v) {

            super(v);
            rowView = v;
            nameText = v.findViewById(R.id.attributeNameTV);
            effDateText = v.findViewById(R.id.effDateTV);
            endDateText = v.findViewById(R.id.endDateTV);
            valueText = v.findViewById(R.id.attributeValueTV);

            divider = v.findViewById(R.id.divider);

            borders[0] = v.findViewById(R.id.border_top);
            borders[1] = v.findViewById(R.id.border_left);
            borders[2] = v.findViewById(R.id.border_right);
            borders[3] = v.findViewById(R.id.border_btm);

        }

        /**
         * When highlighted, all four borders are shown and the divider is removed. When not
         * highlighted, the left, right and bottom borders become INVISIBLE and still keep their
         * layout space, while the top border becomes GONE and gives up its space. The divider is
         * shown again in that state.
         */
        public void setHighlighted(boolean highlighted) {

            if (highlighted) {

                for (int i = 0; i < 4; ++i) {
                    borders[i].setVisibility(View.VISIBLE);
                }
                divider.setVisibility(View.GONE);
            } else {
                for (int i = 1; i < 4; ++i) {
                    borders[i].setVisibility(View.INVISIBLE);
                }
                borders[0].setVisibility(View.GONE);
                divider.setVisibility(View.VISIBLE);

            }
        }


    }
}
