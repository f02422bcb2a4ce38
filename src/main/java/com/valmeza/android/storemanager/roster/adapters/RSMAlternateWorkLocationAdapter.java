/*
 * Shows a vertical list of alternate work locations, where each row holds a share-group
 * description and its own nested RecyclerView. That nested list is filled by an
 * RSMWorkLocationChildAdapter built from the row's model. onCreateViewHolder inflates a row, and
 * AlternateLocationViewHolder looks up its two views once. onBindViewHolder then fills those views
 * for one position. A tap on the description is handed to an AssociateClickListener built from
 * this adapter and that row's model; the RSMOnAssociateClick passed to the constructor is kept in
 * a field.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;

public class RSMAlternateWorkLocationAdapter extends RecyclerView.Adapter<RSMAlternateWorkLocationAdapter.AlternateLocationViewHolder> {

    private List<RSMAlternateWorkLocationModel> alternateWorkLocationList;
    /**
     * The class's simple name wrapped in dollar signs, giving "$RSMAlternateWorkLocationAdapter$";
     * it is used as the log tag when binding fails.
     */
    private static final String TAG = "$" + RSMAlternateWorkLocationAdapter.class.getSimpleName() + "$";
    private Context context;
    RSMOnAssociateClick onAssociateClick;

    public RSMAlternateWorkLocationAdapter(Context context, List<RSMAlternateWorkLocationModel> alternateWorkLocationList,
                                           RSMOnAssociateClick onAssociateClick) {
        this.context = context;
        this.alternateWorkLocationList = alternateWorkLocationList;
        this.onAssociateClick = onAssociateClick;
    }

    @NonNull
    @Override
    public AlternateLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here
        // would add it to the parent twice.
        View view = inflater.inflate(R.layout.alernate_work_loc_item, parent, false);
        return new AlternateLocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlternateLocationViewHolder holder, int position) {
        // Any exception raised while binding is logged under TAG and not rethrown, so the row
        // keeps whatever was set on it before the failure.
        try {
            if (!RSMStringManager.isEmpty(alternateWorkLocationList)) {
                RSMAlternateWorkLocationModel alternateWorkLocationModel = alternateWorkLocationList.get(position);
                holder.descText.setText(alternateWorkLocationModel.getShareGroupDesc());
                // A new child adapter and layout manager are made on every bind, so the nested
                // list always shows the model at this position, even when the holder is recycled
                // from another row.
                RSMWorkLocationChildAdapter childAdapter = new RSMWorkLocationChildAdapter(context, alternateWorkLocationModel);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                holder.innerRecycler.setLayoutManager(layoutManager);
                DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(context,
                        1);
                holder.innerRecycler.addItemDecoration(mDividerItemDecoration);
                holder.innerRecycler.setAdapter(childAdapter);
                holder.descText.setOnClickListener(new AssociateClickListener(this, alternateWorkLocationModel));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public int getItemCount() {
        return alternateWorkLocationList.size();
    }

    class AlternateLocationViewHolder extends RecyclerView.ViewHolder {

        TextView descText;
        RecyclerView innerRecycler;

        AlternateLocationViewHolder(View itemView) {
            super(itemView);
            descText = itemView.findViewById(R.id.associate_tv);
            innerRecycler = itemView.findViewById(R.id.inner_recycler);
        }
    }

    /**
     * Callback that receives the model of the row whose description was clicked.
     */
    public interface RSMOnAssociateClick {
        void onAssociateClick(RSMAlternateWorkLocationModel alternateWorkLocationModel);
    }
}
