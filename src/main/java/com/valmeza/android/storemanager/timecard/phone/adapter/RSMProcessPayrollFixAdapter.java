/*
 * Lists payroll records as rows showing the associate's photo and name, employee id and employee
 * type, with a row height scaled by alert count. The constructor copies the list and reads an
 * associate map, an employee type map and two display flags from RSMGlobalData. onBindViewHolder
 * joins each RSMPayrollData to its associate by person id and applies those flags. Each row's
 * layout gets a click listener built from this adapter and that row's payroll data. Exceptions in
 * construction, inflation and binding are logged, not thrown.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMProcessPayrollFixAdapter extends RecyclerView.Adapter<RSMProcessPayrollFixAdapter.DetailFixedHolder> {
    private static final String logTag = "$" + RSMProcessPayrollFixAdapter.class.getSimpleName() + "$";
    private List<RSMPayrollData> payrolls;
    OnFixedItemClick listener;
    private Context context;

    private Map<Integer, RSMSchActiveUsersData> associateMap;
    private Map<String, String> employeeTypeMap;

    private boolean displayEmployeeType;
    private boolean displayAssociateIcon;

    public RSMProcessPayrollFixAdapter(List<RSMPayrollData> payrolls, OnFixedItemClick listener, Context context) {
        try {
            // The list is copied, so later changes to the caller's list do not change what the
            // adapter shows. A failure in this block is logged and leaves the fields after it
            // unset.
            this.payrolls = new ArrayList<>(payrolls);
            this.listener = listener;
            this.context = context;
            associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ProcessPayrollActiveUsersMapType(this).getType(), "ASSOCIATE_MAP");
            employeeTypeMap = (Map<String, String>) RSMGlobalData.getInstance().get(new ProcessPayrollStringMapType(this).getType(), "EMPLOYEE_TYPE_MAP");
            displayEmployeeType = RSMGlobalData.getInstance().getBoolean("DISPLAY_EMP_TYPE", true);
            displayAssociateIcon = RSMGlobalData.getInstance().getBoolean("DISPLAY_ASSOCIATE_ICON", true);
        } catch (Exception exp) {
            ValmezaLogger.error(logTag, exp);
        }
    }

    @Override
    public int getItemCount() {
        return payrolls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DetailFixedHolder holder, int position) {
        try {
            RSMPayrollData payrollData = payrolls.get(position);
            // Marks the holder not recyclable, so RecyclerView does not hand it to another
            // position and each row keeps its own view.
            holder.setIsRecyclable(false);

            //Associate Name
            RSMSchActiveUsersData user = associateMap.get(payrollData.getPersonId());
            // The associate is found by person id. If there is no entry, user is null, and the
            // exception that follows is caught below, leaving the rest of the row unset.
            if (displayAssociateIcon) {
                holder.imgAssociate.setVisibility(View.VISIBLE);
                RSMGlobalMethods.setProfileImage(holder.imgAssociate, user.getProfileImageURL(), user.getGenderCd());
            } else {
                holder.imgAssociate.setVisibility(View.GONE);
            }

            holder.tvAssociateName.setText(user.getDisplayName());

            // Employee ID
            holder.tvEmployeeId.setText(payrollData.getEmployeeId());

            // With the flag on, an empty employee type map shows the raw type code. Otherwise the
            // mapped description is shown, and an unmapped code gives empty text.
            if (displayEmployeeType) {
                holder.tvEmployeeType.setVisibility(View.VISIBLE);
                if (!RSMUtility.isEmpty(employeeTypeMap)) {
                    holder.tvEmployeeType.setText(employeeTypeMap.get(payrollData.getEmployeeType()));
                } else {
                    holder.tvEmployeeType.setText(payrollData.getEmployeeType());
                }
            } else {
                holder.tvEmployeeType.setVisibility(View.GONE);
            }

            // Row height grows with whichever alert list is longer. With a default height of 48 px
            // and 3 soft and 1 hard alerts, the minimum height is 144 px; with no alerts it is the
            // default height.
            int max = Math.max(payrollData.getSoftAlertList().size(), payrollData.getHardAlertList().size());

            // getDimension returns pixels as a float, and intValue drops any fraction.
            int height = Double.valueOf(context.getResources().
                    getDimension(R.dimen.rsm_timecard_phone_list_item_default_height)).intValue();

            if (max != 0) {
                holder.llFixedItem.setMinimumHeight(height * max);
            } else {
                holder.llFixedItem.setMinimumHeight(height);
            }

            // The click handler receives the payroll record itself rather than the position.
            holder.llFixedItem.setOnClickListener(new ProcessPayrollClickListener(this, payrollData));
        } catch (Exception exp) {
            ValmezaLogger.error(logTag, exp);
        }
    }

    @NonNull
    @Override
    public DetailFixedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        try {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.exception_mgmt_fix_list_item, parent, false);
        } catch (Exception exp) {
            ValmezaLogger.error(logTag, exp);
        }
        return new DetailFixedHolder(itemView);
    }

    /**
     * Click callback passed in by the caller and held as listener; its method takes a row
     * position.
     */
    public interface OnFixedItemClick {
        void onAssociateClick(int position);
    }

    class DetailFixedHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_associate)
        ImageView imgAssociate;

        @Bind(R.id.tvAssociateName)
        TextView tvAssociateName;

        @Bind(R.id.tvEmployeeId)
        TextView tvEmployeeId;

        @Bind(R.id.tvEmployeeType)
        TextView tvEmployeeType;

        @Bind(R.id.ivTimeCardStatus1)
        ImageView ivTimeCardStatus1;

        @Bind(R.id.ivTimeCardStatus2)
        ImageView ivTimeCardStatus2;

        @Bind(R.id.llFixedItem)
        LinearLayout llFixedItem;

        DetailFixedHolder(View itemView) {
            super(itemView);
            try {
                // Binding errors are logged, so a holder can exist with null view fields.
                ButterKnife.bind(this, itemView);
            } catch (Exception exp) {
                ValmezaLogger.error(logTag, exp);
            }
        }
    }
}
