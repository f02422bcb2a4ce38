/*
 * Lists candidates for reassigning a shift, one row per RSMReassignCustomData, showing the
 * person's name, the unit, and a cleaned-up issue description. A non-empty description gets a red
 * alert icon; otherwise the row shows a check icon and a fixed string. onCreateViewHolder inflates
 * sch_details_reassign_list_item into an RSMViewHolder. onBindViewHolder fills that holder and
 * attaches a new ReassignAssignClickListener to the assign button, built from this adapter, the
 * item and the holder.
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

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMShiftDetailsReassignAdapter extends RecyclerView.Adapter<RSMShiftDetailsReassignAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMScheduleListAdapter.class.getSimpleName() + "$";
    RSMReassignShiftInterface reassignListener;
    private Context context;
    private List<RSMReassignCustomData> reassignList;

    public RSMShiftDetailsReassignAdapter(Context context, List<RSMReassignCustomData> reassignList, RSMReassignShiftInterface reassignListener) {
        this.context = context;
        this.reassignList = reassignList;
        this.reassignListener = reassignListener;
    }

    @Override
    public int getItemCount() {
        return reassignList.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, final int position) {
        final RSMViewHolder currentHolder = holder;

        try {
            final RSMReassignCustomData data = reassignList.get(position);
            holder.mReassignName.setText(data.getPersonName());

            // A null description throws here and the exception is logged, so the rest of the row
            // is left as it was.
            String reassignDetailString[] = data.getReassignDesc().split(",");
            String reassignDetail = "";

            for (int i = 0; i < reassignDetailString.length; i++) {
                if (!reassignDetailString[i].equals(" ") && !reassignDetailString.equals("")) {
                    reassignDetail += reassignDetailString[i] + "," + "\n";
                }
                // Brackets are stripped and trim runs on every pass, so the newline just appended
                // is removed again before the next piece joins; with "[A, B]" the pieces are "[A"
                // and " B]", and the text is "A," after the first pass and "A, B," after the
                // second.
                reassignDetail = reassignDetail.replaceAll("\\[", "").replaceAll("\\]", "").trim();
            }

            String category = data.getUnitName();
            if (!RSMUtility.isStringNullOrEmpty(category)) {
                holder.mUnitName.setText(data.getUnitName());
            } else {
                holder.mUnitName.setText(data.getUnitName());
            }

            // Drops the trailing comma the loop leaves, so "A, B," becomes "A, B"; an empty
            // description becomes "," in the loop and so empty here, which takes the check-icon
            // branch.
            String finalString = reassignDetail.substring(0, reassignDetail.length() - 1);

            if (!RSMUtility.isStringNullOrEmpty(finalString)) {
                holder.mReassignImg.setImageResource(R.drawable.rsm_alert_red);
                holder.mReassignDetails.setText(finalString);
            } else {
                holder.mReassignImg.setImageResource(R.drawable.rsm_check_selected);
                holder.mReassignDetails.setText(context.getString(R.string.R_1000000000117));
            }

            // A new listener is attached on every bind, so a recycled row never keeps the previous
            // item's data.
            currentHolder.mAssignBtn.setOnClickListener(new ReassignAssignClickListener(this, data, currentHolder));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sch_details_reassign_list_item, parent, false);
        return new RSMViewHolder(v);
    }

    /**
     * Implemented by whoever creates the adapter and handed in through the constructor as
     * reassignListener.
     */
    public interface RSMReassignShiftInterface {
        public void onAssignBtnClicked(int position, int shiftDatePos);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_reassign_name)
        TextView mReassignName;

        @Bind(R.id.tv_reassign_details)
        TextView mReassignDetails;

        @Bind(R.id.img_reassign)
        ImageView mReassignImg;

        @Bind(R.id.btn_assign)
        Button mAssignBtn;

        @Bind(R.id.tv_unit_name)
        TextView mUnitName;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
