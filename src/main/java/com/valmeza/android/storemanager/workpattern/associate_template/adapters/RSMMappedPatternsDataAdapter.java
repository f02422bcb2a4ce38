/*
 * Shows a list of RSMPatternsData as checkboxes, each labelled with its template name and checked
 * from its selected state. Each bind attaches a new MappedPatternCheckListener built from this
 * adapter and the row's item. The onCheckList callback given to the constructor is kept in
 * checkListener, and selectedPatterns is emptied whenever any row is bound.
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

public class RSMMappedPatternsDataAdapter extends RecyclerView.Adapter<RSMMappedPatternsDataAdapter.RSMViewHolder> {
    private static final String logTag = "$" + RSMRequestDetailsTabActivity.class.getSimpleName() + "$";
    /**
     * patterns starts empty, but the constructor replaces it with the caller's list by reference.
     * That list must not be null, because getItemCount calls size on it.
     */
    List<RSMPatternsData> patterns = new ArrayList<>(), selectedPatterns = new ArrayList<>();
    Context context;
    onCheckList checkListener;

    public RSMMappedPatternsDataAdapter(Context context, List<RSMPatternsData> patternsData, onCheckList checkListener) {
        try {
            this.context = context;
            this.patterns = patternsData;
            this.checkListener = checkListener;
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

            // Runs on every bind, so selectedPatterns is emptied each time any row appears.
            selectedPatterns.clear();
            final RSMPatternsData patternData = patterns.get(position);
            // The checked state is set before this bind's listener is attached, so the new
            // listener is not told about it. A listener left from an earlier bind of the same
            // holder would still receive the change.
            holder.chkBoxPattern.setChecked(patternData.isSelected());
            holder.chkBoxPattern.setText(patternData.getTemplateName());

            // Marks the holder as not recyclable, which keeps RecyclerView from reusing it for
            // another position while the flag is set.
            holder.setIsRecyclable(false);
            holder.chkBoxPattern.setOnCheckedChangeListener(new MappedPatternCheckListener(this, patternData));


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
     * Implemented by the caller and stored in checkListener; it receives a single RSMPatternsData.
     */
    public interface onCheckList {
        void onCheckmappedList(RSMPatternsData patternsData);
    }

}
