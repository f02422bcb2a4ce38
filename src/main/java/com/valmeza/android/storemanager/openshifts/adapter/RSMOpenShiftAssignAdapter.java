/*
 * Lists candidates for an open shift. Each row shows a name, a home unit id and a cleaned-up
 * description, plus assign and decline buttons whose clicks go to an RSMAssignShiftInterface
 * listener. The description is rebuilt on every bind in a shared field, and its presence chooses
 * between an alert icon with the text and a check icon with a fixed string. Button visibility
 * depends on hideActions, the row's showDecline flag, and whether shiftDate is today or later.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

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
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleListAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Date;
import java.util.List;

public class RSMOpenShiftAssignAdapter extends RecyclerView.Adapter<RSMOpenShiftAssignAdapter.RSMViewHolder> {
    private final static String logTag = "$" + RSMScheduleListAdapter.class.getSimpleName() + "$";
    /**
     * Appended after each description part. A later trim removes the newline before the next part
     * is added.
     */
    private static final String newLine = ",\n";
    private List<RSMReassignData> assignments;
    private Context context;
    /**
     * Shared by all rows. It is reset at the start of each bind, so it holds only the row
     * currently being bound.
     */
    private String description = "";
    RSMAssignShiftInterface listener;
    private boolean hideActions;
    private Date shiftDate;

    public RSMOpenShiftAssignAdapter(Context context, List<RSMReassignData> assignments, boolean hideActions, Date shiftDate, RSMAssignShiftInterface listener){
        this.context = context;
        this.assignments = assignments;
        this.listener = listener;
        this.hideActions = hideActions;
        this.shiftDate = shiftDate;
    }

    @Override
    public int getItemCount() {
        return assignments.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        try {
            final RSMReassignData assignData = assignments.get(position);

            // display assign name
            holder.mAssignName.setText(assignData.getDisplayName());
            description = "";
            // The description is split on commas, parts equal to a single space are skipped, and
            // brackets are stripped and the text trimmed after each part. For example, "[A, B]"
            // gives "A," and then "A, B,"; the trailing comma is removed below.
            String[] separated = assignData.getReassignDesc().split(",");
            for (int i=0; i< separated.length; i++) {
                if (!separated[i].equals(" ")) {
                    description = description + separated[i] + RSMOpenShiftAssignAdapter.newLine;
                }
                description = description.replaceAll("\\[","");
                description = description.replaceAll("\\]","").trim();
            }
            if(hideActions){
                holder.mDeclineBtn.setVisibility(View.GONE);
            }else{
                // Both buttons show only when the row allows declining and shiftDate is after now
                // or equals RSMUtility.getZeroTimeDate for now. When hideActions is set, the
                // assign button's visibility is left as it was.
                if(assignData.isShowDecline() && (shiftDate.after(new Date())  || RSMUtility.getZeroTimeDate(new Date()).equals(shiftDate))){
                    holder.mDeclineBtn.setVisibility(View.VISIBLE);
                    holder.mAssignBtn.setVisibility(View.VISIBLE);
                }else{
                    holder.mDeclineBtn.setVisibility(View.INVISIBLE);
                    holder.mAssignBtn.setVisibility(View.INVISIBLE);
                }
            }
            // display home unit id and assign details (desc)
            holder.tvStoreUnitId.setText(assignData.getHomeUnitId());
            // drop the trailing comma
            if (description.length() > 0) {
                description = description.substring(0,description.length()-1);
            }
            // A non-empty description shows the text with a red alert icon. An empty one shows a
            // check icon and a fixed string resource.
            if (!RSMStringManager.isStringNullOrEmpty(description)) {
                holder.mAssignDetails.setText(description);
                holder.mReassignImg.setImageResource(R.drawable.rsm_alert_red);
            } else {
                holder.mReassignImg.setImageResource(R.drawable.rsm_check_selected);
                holder.mAssignDetails.setText(R.string.R_1000000000117);
            }

            // The listeners capture this row's data object, so a click passes that item rather
            // than a position.
            holder.mAssignBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAssignBtnClicked(assignData);
                }
            });

            holder.mDeclineBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeclineBtnClicked(assignData);
                }
            });
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_shift_assign_list_item, parent, false);
        return new RSMViewHolder(rootView);
    }

    /**
     * Class for View holder
     */
    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_assign_name)
        TextView mAssignName;

        @Bind(R.id.tv_assign_details)
        TextView mAssignDetails;

        @Bind(R.id.btn_assign_open_shift)
        Button mAssignBtn;

        @Bind(R.id.img_reassign)
        ImageView mReassignImg;

        @Bind(R.id.btn_decline_open_shift)
        Button mDeclineBtn;

        @Bind(R.id.tvStoreUnitId)
        TextView tvStoreUnitId;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the data item of the row whose assign or decline button was clicked; the adapter
     * itself changes nothing in response.
     */
    public interface RSMAssignShiftInterface{
        public void onAssignBtnClicked(RSMReassignData reassignData);
        public void onDeclineBtnClicked(RSMReassignData reassignData);
    }
}
