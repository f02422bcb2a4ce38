/*
 * Shows a list of warning strings and marks the one equal to the selected code with a check icon.
 * warningList holds what is on screen, and allWarnings holds the full set. getFilter hands a new
 * filter built on this adapter. Each row's click listener is built once with its holder and this
 * adapter, and the OnItemClickListener passed in receives a chosen warning string.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardWarningsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMReviewWarningPhoneAdapter extends RecyclerView.Adapter<RSMReviewWarningPhoneAdapter.WarningViewHolder> implements Filterable {

    final static String logTag = "$" + RSMReviewWarningPhoneAdapter.class.getSimpleName() + "$";
    OnItemClickListener listener;
    private RSMTimecardWarningsData warningsData;
    private String selectedErrorCode;
    /**
     * The list currently shown; getItemCount and binding read it, so it must be non-null.
     */
    List<String> warningList;
    // The unfiltered warnings; each search runs over these.
    List<String> allWarnings;


    public RSMReviewWarningPhoneAdapter(RSMTimecardWarningsData warningsData, List<String> warningList, String selectedErrorCode, OnItemClickListener listener) {
        try {
            this.warningsData = warningsData;
            this.warningList = warningList;
            // Both fields start as the same list object, so a change made through one shows
            // through the other until warningList is replaced.
            this.allWarnings = warningList;
            this.listener = listener;
            this.selectedErrorCode = selectedErrorCode;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public Filter getFilter() {
        // A new filter object is created on each call.
        return new ReviewWarningFilter(RSMReviewWarningPhoneAdapter.this);
    }



    @Override
    public int getItemCount() {
        return warningList.size();
    }


    @Override
    public void onBindViewHolder(WarningViewHolder holder, int position) {
        try {
            String warning = warningList.get(position);
            holder.associateNameText.setText(warning);
            // The row of the selected text shows the check.
            if (!RSMUtility.isStringNullOrEmpty(selectedErrorCode) && selectedErrorCode.equals(warning)) {
                // The match is exact and case-sensitive; a null or empty selected code leaves
                // every row unchecked.
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.INVISIBLE);
            }

        } catch (Exception err) {
            ValmezaLogger.error(logTag, err);
        }
    }


    @Override
    public WarningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WarningViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_selected_item, parent, false));
    }


    /**
     * Callback that receives the text of a chosen warning.
     */
    public interface OnItemClickListener {
        public void onItemClick(String warning);
    }

    class WarningViewHolder extends RecyclerView.ViewHolder {

        TextView associateNameText;
        ImageView checkIcon;

        public WarningViewHolder(View view) {
            super(view);
            associateNameText = (TextView) view.findViewById(R.id.TV_associate);
            checkIcon = (ImageView) view.findViewById(R.id.im_check);
            // Attached once when the holder is created rather than on each bind; it is given this
            // holder and the adapter.
            view.setOnClickListener(new ReviewWarningClickListener(this, RSMReviewWarningPhoneAdapter.this));
        }

    }

}
