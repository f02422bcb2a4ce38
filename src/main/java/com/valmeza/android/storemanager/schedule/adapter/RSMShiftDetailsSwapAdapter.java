/*
 * Lists proposed shift swaps, one row per RSMSchDetailsSwapShiftData, showing the associate's
 * name, the unit name, the shift's day and time, and the issues on each side of the swap. The
 * constructor keeps the list, the active user and the swap listener, and reads an associate map
 * from RSMGlobalData. onBindViewHolder builds the two issue texts in the shared fields
 * donIssuesText and issuesText. It shows each with a red alert icon or, when empty, a check icon
 * and a fixed string, then attaches a new SwapShiftClickListener to the swap button.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

public class RSMShiftDetailsSwapAdapter extends RecyclerView.Adapter<RSMShiftDetailsSwapAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMShiftDetailsSwapAdapter.class.getSimpleName() + "$";
    RSMSwapShiftInterface swapListener;
    private Context context;
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    private RSMSchActiveUsersData activeUser;
    List<RSMSchDetailsSwapShiftData> swapList;
    /**
     * Scratch buffers reused by every bind; onBindViewHolder resets both before building, so one
     * row's issues never leak into the next.
     */
    private String donIssuesText = "";
    private String issuesText = "";

    public RSMShiftDetailsSwapAdapter(Context context, List<RSMSchDetailsSwapShiftData> swapList, RSMSchActiveUsersData activeUser, RSMSwapShiftInterface swapListener) {
        this.context = context;
        this.swapList = swapList;
        this.swapListener = swapListener;
        this.activeUser = activeUser;
        RSMGlobalData globalData = RSMGlobalData.getInstance();
        // Read once at construction from the shared RSMGlobalData instance under ASSOCIATE_MAP and
        // cast to an Integer-keyed map; replacing that entry later does not update this field.
        associateMap = (Map<Integer, RSMSchActiveUsersData>) globalData.get(new ActiveUsersMapToken(this).getType(), "ASSOCIATE_MAP");
    }

    @Override
    public int getItemCount() {
        return swapList.size();
    }

    @Override
    public void onBindViewHolder(final RSMViewHolder holder, final int position) {
        // Any exception while filling the row, for example a null shift object, is logged and
        // leaves the remaining views as they were.
        try {
            RSMSchDetailsSwapShiftData data = swapList.get(position);
            holder.associateTV.setText(data.getName());
            // The shift date key is turned into a string and reformatted from the yyyyMMdd pattern
            // to a short weekday and day of month (EEE dd), shown above the time range in shiftTV.
            String shiftDate = RSMUtility.getFormattedDate(String.valueOf(data.getmShiftObj().getShiftDateSkey()), "yyyyMMdd", "EEE dd", context);
            String shiftTime = RSMUtility.getConvertedTime(data.getmShiftObj().getStartTime(), data.getmShiftObj().getEndTime(), context);

            holder.unitTV.setText(RSMScheduleContextCommons.getUnitName(data.getUnitId()));
            holder.shiftTV.setText(shiftDate + "\n" + shiftTime);

            donIssuesText = "";
            issuesText = "";
            // Each issue gets a comma and a newline; for issues A and B this builds "A,\nB,\n",
            // and a null or empty collection leaves the text empty.
            if (data.getDonIssuesVec() != null && data.getDonIssuesVec().size() > 0) {
                for (String donViolations : data.getDonIssuesVec()) {
                    donIssuesText += donViolations + "," + "\n";
                }
            }
            if (data.getIssuesVec() != null && data.getIssuesVec().size() > 0) {
                for (String randViolations : data.getIssuesVec()) {
                    issuesText += randViolations + "," + "\n";
                }
            }

            // Removing only the last newline leaves "A,\nB,"; the comma is dropped and the text
            // trimmed further down, once the text is known to be non-empty.
            if (donIssuesText.endsWith(",\n")) {
                donIssuesText = donIssuesText.substring(0, donIssuesText.length() - 1);
            }
            if (issuesText.endsWith(",\n")) {
                issuesText = issuesText.substring(0, issuesText.length() - 1);
            }

            if (!RSMUtility.isStringNullOrEmpty(donIssuesText)) {
                // Drops the trailing comma, giving "A,\nB" for the example.
                donIssuesText = donIssuesText.substring(0, donIssuesText.length() - 1).trim();
                holder.mSourceSwapImage.setImageResource(R.drawable.rsm_alert_red);
                holder.violationsTVSrc.setText(donIssuesText);
            } else {
                holder.mSourceSwapImage.setImageResource(R.drawable.rsm_check_selected);
                holder.violationsTVSrc.setText(context.getString(R.string.R_1000000000117));
            }

            // The target side uses the same steps on issuesText.
            if (!RSMUtility.isStringNullOrEmpty(issuesText)) {
                issuesText = issuesText.substring(0, issuesText.length() - 1).trim();
                holder.mTargetSwapImage.setImageResource(R.drawable.rsm_alert_red);
                holder.violationsTVTrgt.setText(issuesText);
            } else {
                holder.mTargetSwapImage.setImageResource(R.drawable.rsm_check_selected);
                holder.violationsTVTrgt.setText(context.getString(R.string.R_1000000000117));
            }

            // A new listener is created on every bind and carries this adapter and the current
            // holder.
            holder.btnSwap.setOnClickListener(new SwapShiftClickListener(this, holder));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    @OnClick(R.id.btn_swap)
    void onSwapClick() {

    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sch_details_swap_list_item, parent, false);
        return new RSMViewHolder(v);
    }

    /**
     * Implemented by the creator of the adapter and passed in as swapListener.
     */
    public interface RSMSwapShiftInterface {
        public void onSwapShiftClicked(RSMSchDetailsSwapShiftData shiftData, int shiftDatePos);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.associateTV)
        TextView associateTV;

        @Bind(R.id.unitTV)
        TextView unitTV;

        @Bind(R.id.shiftTV)
        TextView shiftTV;

        @Bind(R.id.mSourceSwapImage)
        ImageView mSourceSwapImage;

        @Bind(R.id.violationsTVSrc)
        TextView violationsTVSrc;

        @Bind(R.id.mTargetSwapImage)
        ImageView mTargetSwapImage;

        @Bind(R.id.violationsTVTrgt)
        TextView violationsTVTrgt;

        @Bind(R.id.btn_swap)
        Button btnSwap;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
