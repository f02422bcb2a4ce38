/*
 * Shows timecard exceptions as a list of rows, each with a colored triangle for its review status
 * and the text for its error code. The constructor stores the timecard, store, department, index
 * and user context and loads the error code description map from RSMGlobalData. onBindViewHolder
 * fills the row and attaches a SummaryErrorClickListener to the error area, while each holder
 * attaches a SummaryErrorSelectListener to its whole row when it is created. The class is
 * abstract, so subclasses must supply onActivityRequest, which takes an Intent.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;

import java.util.List;
import java.util.Map;

public abstract class RSMSummaryAdapter extends RecyclerView.Adapter<RSMSummaryAdapter.RSMViewHolder> {
    private static final String LOG_TAG = "$" + RSMSummaryAdapter.class.getSimpleName() + "$";
    /**
     * Package-private, so listener classes in this package that receive the adapter can read these
     * values.
     */
    String timecardId, storeId, departmentId;
    int index = 0;
    Context context;
    RSMTimecardClickInterface clickCallback;
    Bundle homeBundle;
    Intent homeIntent;
    List<RSMExceptionsBasicDTOData> items;
    RSMSchActiveUsersData activeUser;
    private Map<String, String> errorCodeDescMap;

    public RSMSummaryAdapter(Context context, List<RSMExceptionsBasicDTOData> items, RSMTimecardClickInterface callback, String timecardId, RSMSchActiveUsersData activeUser, String storeId, String departmentId, int index) {
        try {
            this.context = context;
            this.items = items;
            this.clickCallback = callback;
            this.timecardId = timecardId;
            this.activeUser = activeUser;
            this.storeId = storeId;
            this.departmentId = departmentId;
            this.index = index;
            // If this lookup throws, errorCodeDescMap stays null; every later bind then fails
            // inside its try and is only logged.
            this.errorCodeDescMap = (Map<String, String>) (RSMGlobalData.getInstance().get(new SummaryStringMapToken(this).getType(), "ERROR_CODE_DESC"));
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        try {
            // Reads the item through the holder's current adapter position rather than the
            // position argument.
            int adapterPosition = holder.getAdapterPosition();
            RSMExceptionsBasicDTOData exception = items.get(adapterPosition);
            // Clearing first matters because holders are reused: without it, a row whose status
            // has no triangle would keep the previous item's triangle.
            holder.mSummaryImage.setBackgroundResource(0);
            // P, R and N show orange, green and red triangles; M, null and any other status show
            // no triangle.
            if ("P".equals(exception.getReviewStatus())) {
                holder.mSummaryImage.setBackgroundResource(R.drawable.rsm_triangle_orange_right);
            } else if ("R".equals(exception.getReviewStatus())) {
                holder.mSummaryImage.setBackgroundResource(R.drawable.rsm_triangle_green_right);
            } else if ("N".equals(exception.getReviewStatus())) {
                holder.mSummaryImage.setBackgroundResource(R.drawable.rsm_triangle_red_right);
            } else if ("M".equals(exception.getReviewStatus())) {
                // no indicator for this status
            }
            // Unknown codes give null, which shows as an empty description.
            String descriptionStr = errorCodeDescMap.get(exception.getErrorCode());
            holder.mSummaryDesc.setText(descriptionStr);
            // A new listener is attached on each bind, holding this adapter and the holder.
            holder.errorLL.setOnClickListener(new SummaryErrorClickListener(this, holder));
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.summary_list_item, parent, false);
        return new RSMViewHolder(view);
    }

    public abstract void onActivityRequest(Intent intent);

    /**
     * The implementation is kept in clickCallback; its one method takes an exception model.
     */
    public interface RSMTimecardClickInterface {
        void onErrorClicked(RSMExceptionsBasicDTOData model);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.summaryImage)
        ImageView mSummaryImage;
        @Bind(R.id.summaryDescTV)
        TextView mSummaryDesc;
        @Bind(R.id.errorLL)
        FrameLayout errorLL;

        public RSMViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @Bind fields here through the matching ViewBinder, before the
            // row listener is attached.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new SummaryErrorSelectListener(this, RSMSummaryAdapter.this));

        }
    }

}
