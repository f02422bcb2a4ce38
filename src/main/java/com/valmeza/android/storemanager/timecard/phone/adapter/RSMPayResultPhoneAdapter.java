/*
 * Shows one row per RSMTimecardPayDetailsData with the day, store, department, activity, job code,
 * pay category and total. The constructor reads an activity code map and a job code description
 * map from RSMGlobalData once. onBindViewHolder uses these maps to turn codes into descriptions
 * and falls back to the raw job code where no description exists. onCreateViewHolder inflates the
 * pay result row, and ViewHolderItem binds its views through ButterKnife.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPayDetailsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMPayResultPhoneAdapter extends RecyclerView.Adapter<RSMPayResultPhoneAdapter.ViewHolderItem> {
    private static final String logTag = "$" + RSMPayResultPhoneAdapter.class.getSimpleName() + "$";
    private List<RSMTimecardPayDetailsData> details;

    private Map<String, RSMActivityCodeModel> activityCodeMap;
    private Map<String, String> jobCodeDescMap;

    public RSMPayResultPhoneAdapter(List<RSMTimecardPayDetailsData> details) {
        this.details = details;
        // Both maps are fetched once under fixed keys, each with a Type from a helper class that
        // describes the generic map type. Every later bind reads from these stored maps.
        activityCodeMap = (Map<String, RSMActivityCodeModel>) RSMGlobalData.getInstance().get(new PayResultActivityCodeMapType(this).getType(), "ACTIVITY_CODE_DESC");
        jobCodeDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new PayResultStringHashMapType(this).getType(), "JOB_CODE_DESC_MAP");
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolderItem holder, int position) {
        try {
            RSMTimecardPayDetailsData detailsData = details.get(position);

            // The segment date is read as an eight-digit yyyyMMdd value and shown as a short
            // weekday name and two-digit day of month in the device locale. A value that does not
            // parse throws ParseException, which the outer catch logs.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date date = sdf.parse(String.valueOf(detailsData.getSegmentDate()));
            sdf = new SimpleDateFormat("EEE dd", Locale.getDefault());
            holder.dateTV.setText(sdf.format(date));

            // Every row shows the same store name, the global HOME_UNIT_NAME value.
            holder.storeTV.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));

            holder.departmentTV.setText(RSMScheduleContextCommons.getDepartmentName(detailsData.getDeptId()));

            // "-1" counts as no activity code, and the activity text is left empty.
            holder.activityTV.setText("");
            if (!RSMUtility.isStringNullOrEmpty(detailsData.getActivityCode()) && !detailsData.getActivityCode().equals("-1")) {
                RSMActivityCodeModel activityCode = activityCodeMap.get(detailsData.getActivityCode());
                // A code with no entry in activityCodeMap also leaves the activity text empty.
                if (activityCode != null) {
                    holder.activityTV.setText(activityCode.getDescription());
                }
            }
            // If job code "120" has no non-empty description in jobCodeDescMap, the row shows
            // "120" itself.
            String jobCodeDesc = jobCodeDescMap.get(detailsData.getJobCode());
            if (!RSMUtility.isStringNullOrEmpty(jobCodeDesc)) {
                holder.jobCodeTV.setText(jobCodeDesc);
            } else {
                holder.jobCodeTV.setText(detailsData.getJobCode());
            }

            // Both fields are cleared first, so a recycled holder does not keep an earlier row's
            // pay category or total when the new data has none.
            holder.payCategoryTV.setText("");
            holder.totalTV.setText("");
            if (!RSMUtility.isStringNullOrEmpty(detailsData.getPayCategoryDesc())) {
                holder.payCategoryTV.setText(detailsData.getPayCategoryDesc());
            }
            if (!RSMUtility.isStringNullOrEmpty(detailsData.getUnitUsage())) {
                // Unit usage "D" takes the total from getUnitsUsed, and any other usage takes it
                // from getPayDurationDec. Both are rounded to two decimals in the default locale
                // and followed by the usage description, so 8.25 becomes "8.25 " plus that
                // description.
                if (detailsData.getUnitUsage().equals("D")) {
                    holder.totalTV.setText(String.format("%.2f", Double.valueOf(detailsData.getUnitsUsed())) + " " + detailsData.getUnitUsageDesc());
                } else {
                    holder.totalTV.setText(String.format("%.2f", Double.valueOf(detailsData.getPayDurationDec())) + " " + detailsData.getUnitUsageDesc());
                }
            }
        } catch (ParseException exp) {
            ValmezaLogger.error(logTag, exp);
        }
    }

    @NonNull
    @Override
    public ViewHolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_details_pay_result_list_item, parent, false);
        return new ViewHolderItem(itemView);
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        @Bind(R.id.dateTV)
        TextView dateTV;

        @Bind(R.id.storeTV)
        TextView storeTV;

        @Bind(R.id.departmentTV)
        TextView departmentTV;

        @Bind(R.id.activityTV)
        TextView activityTV;

        @Bind(R.id.jobCodeTV)
        TextView jobCodeTV;

        @Bind(R.id.payCategoryTV)
        TextView payCategoryTV;

        @Bind(R.id.totalTV)
        TextView totalTV;

        ViewHolderItem(View itemView) {
            super(itemView);
            // Binding errors are logged, which leaves unbound fields null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception exp) {
                ValmezaLogger.error(logTag, exp);
            }
        }
    }
}
