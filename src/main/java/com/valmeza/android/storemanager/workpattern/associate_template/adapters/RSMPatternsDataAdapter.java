/*
 * Shows a list of RSMPatternsData as checkboxes, each labelled with its template name and checked
 * from its selected state. Every bind attaches a new PatternCheckListener built from this adapter
 * and that row's item. The onCheckPattern callback passed to the constructor is kept in listener.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.RSMRequestDetailsTabActivity;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;

import java.util.ArrayList;
import java.util.List;

public class RSMPatternsDataAdapter extends RecyclerView.Adapter<RSMPatternsDataAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMRequestDetailsTabActivity.class.getSimpleName() + "$";
    /**
     * The empty starting list is replaced by the constructor argument, which is kept by reference.
     * It must not be null, because getItemCount calls size on it.
     */
    List<RSMPatternsData> patterns = new ArrayList<>();
    Context context;
    onCheckPattern listener;

    public RSMPatternsDataAdapter(Context context, List<RSMPatternsData> patternsData, onCheckPattern listener) {
        try {
            this.context = context;
            this.patterns = patternsData;
            this.listener = listener;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        return patterns.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        try {
            final RSMPatternsData patternData = patterns.get(position);
            // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
            // position while the flag is set.
            holder.setIsRecyclable(false);
            // The checked state is applied before this bind's listener is attached, so the new
            // listener does not hear about it. Only a listener left from an earlier bind of the
            // same holder could.
            holder.chkBoxPattern.setChecked(patternData.isSelected());
            holder.chkBoxPattern.setText(patternData.getTemplateName());
            holder.chkBoxPattern.setOnCheckedChangeListener(new PatternCheckListener(this, patternData));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mRSMView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_patterns_list_item, parent, false);
        return new RSMViewHolder(mRSMView);
    }

    public class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.linearLayoutll)
        LinearLayout linearLayoutll;
        @Bind(R.id.chkBoxPattern)
        CheckBox chkBoxPattern;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the caller and stored in listener; it takes a single RSMPatternsData.
     */
    public interface onCheckPattern {
        void onCheckList(RSMPatternsData patternsData);
    }
}
