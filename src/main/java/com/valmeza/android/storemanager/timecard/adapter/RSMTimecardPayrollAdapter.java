/*
 * Shows payroll results in a RecyclerView as department header rows and associate rows, each a map
 * whose "isHeader" flag picks the layout. The constructor keeps the caller's permission list and
 * loads the associate list plus employee-type and authorization maps. Binding matches each payroll
 * record to an associate by display name to get type, gender and profile picture. Associate rows
 * also host nested soft and hard alert lists, set audit and signature icons from status codes, and
 * get a click listener built from this adapter and the holder. Wage totals appear only when the
 * authorization map marks the manager wage function as "Y".
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMTimecardPayrollAdapter extends
        RecyclerView.Adapter<RSMTimecardPayrollAdapter.PayrollViewHolder> {

    /**
     * Tag wrapped in "$" marks, passed to every error log call in this class.
     */
    private static final String logTag = "$" + RSMTimecardPayrollAdapter.class.getSimpleName() + "$";
    /**
     * Rows in display order; each must carry a Boolean "isHeader" and, for associate rows, an
     * RSMPayrollData under "payrollList".
     */
    List<Map<String, Object>> rows;
    Activity activity;
    Intent intent;
    Bundle bundle;
    /**
     * Shared across binds and overwritten by each associate row, so it holds the record of the row
     * bound last, not one per row.
     */
    RSMPayrollData payrollData;
    /**
     * Loaded once from RSMUtility.getAssociatesList and searched in full for every associate row
     * bound.
     */
    List<RSMSchActiveUsersData> associates;
    /**
     * Pattern with at least two integer digits and exactly two decimals, used for the total
     * amount: 5.5 gives "05.50" and 1234.567 gives "1234.57".
     */
    private DecimalFormat hoursFormat = new DecimalFormat("####00.00");
    /**
     * Associate matched during the last bind; reset to null before each search, so it is null when
     * no display name matches.
     */
    private RSMSchActiveUsersData associate;
    /**
     * The empty list is replaced by the constructor argument; it is read with contains for
     * "EMP_PROFILE_IMAGE" and "EMP_TYPE".
     */
    private List<String> permissions = new ArrayList<>();
    private Map<String, String> employeeTypeDescriptions;
    private Map<String, String> authorizationFunctions;

    /**
     * Failures are logged and swallowed; fields assigned before the failing step keep their values
     * and the rest stay unset.
     */
    public RSMTimecardPayrollAdapter(Activity activity, List<Map<String, Object>> rows, List<String> permissions) {
        try {
            this.activity = activity;
            this.rows = rows;
            this.permissions = permissions;

            associates = RSMUtility.getAssociatesList();
            this.employeeTypeDescriptions = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
            }.getType(), "EMPLOYEE_TYPE_MAP");

            this.authorizationFunctions = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
            }.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    // 0: department header, 1: associate row
    @Override
    public int getItemViewType(int position) {
        // A row without "isHeader" gives null here, and the unboxing throws, so every row must
        // carry the flag.
        if ((boolean) rows.get(position).get("isHeader")) {
            return 0;
        } else {
            return 1;
        }
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(PayrollViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);
            Map<String, Object> map = rows.get(position);
            // Several branches below only hide views and never make them visible again; turning
            // off recycling keeps a hidden audit or signature icon from carrying over into another
            // row's holder.
            holder.setIsRecyclable(false);
            switch (viewType) {
                case 0:
                    // String.valueOf turns a missing department id into the text "null".
                    holder.departmentHeaderTextView.setText(String.valueOf(map.get("departmentId")));
                    break;
                case 1:
                    // When this is null the row keeps its layout's default content, since every
                    // setter below is inside the null check.
                    payrollData = (RSMPayrollData) map.get("payrollList");

                    if (payrollData != null) {
                        // The loop does not stop at the first match, so with duplicate display
                        // names the last one wins. associate is cleared first and stays null
                        // when nothing matches.
                        associate = null;
                        for (RSMSchActiveUsersData empData : associates) {
                            if (empData.getDisplayName().equals(payrollData.getEmployeeName())) {
                                associate = empData;
                            }
                        }

                        if (!RSMStringManager.isStringNullOrEmpty(payrollData.getEmployeeName())) {
                            holder.associateNameTextView.setText(payrollData.getEmployeeName());
                        }

                        // Shows no text when there is no matched associate or the type has no
                        // description; whether the view is visible is settled later by the
                        // EMP_TYPE permission.
                        holder.associateTypeTextView.setText(associate != null ? employeeTypeDescriptions.get(associate.getEmpType()) : null);

                        holder.associateIdTextView.setText(payrollData.getEmployeeId());

                        // With the wage permission the total reads duration then amount, so 7.5
                        // and 123.4 give "7.50/$123.40" when the symbol is "$"; without it only
                        // "7.50" is shown.
                        if ("Y".equals(this.authorizationFunctions.get(activity.getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                            String val = String.format("%.2f", payrollData.getPayDurationDec());
                            holder.totalTextView.setText(val + "/" + RSMGlobalVariables.currencySymbol + this.hoursFormat.format(payrollData.getTotalAmount()));
                        } else {
                            holder.totalTextView.setText(String.format("%.2f", payrollData.getPayDurationDec()));
                        }
                        // Each alert list gets its own adapter only when it has entries; a null or
                        // empty list sets no adapter, so that nested list shows nothing on a fresh
                        // holder.
                        if ((payrollData.getSoftAlertList() != null) && (payrollData.getSoftAlertList().size() > 0)) {
                            RSMPayrollAlertAdapter payrollSoftAlertAdapter = new RSMPayrollAlertAdapter(activity, payrollData.getSoftAlertList());
                            holder.softAlertRecyclerView.setAdapter(payrollSoftAlertAdapter);
                        }

                        if ((payrollData.getHardAlertList() != null) && (payrollData.getHardAlertList().size() > 0)) {
                            RSMPayrollAlertAdapter payrollSoftAlertAdapter = new RSMPayrollAlertAdapter(activity, payrollData.getHardAlertList());
                            holder.hardAlertRecyclerView.setAdapter(payrollSoftAlertAdapter);
                        }

                        // The whole profile picture block runs only when the global
                        // SHOW_PROFILE_ICON flag is set; otherwise the image is hidden. The
                        // picture is still loaded or defaulted when the EMP_PROFILE_IMAGE
                        // permission hides the view.
                        if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                            if (this.permissions.contains("EMP_PROFILE_IMAGE")) {
                                holder.profileImageView.setVisibility(View.VISIBLE);
                            } else {
                                holder.profileImageView.setVisibility(View.GONE);
                            }
                            if (associate != null && !RSMUtility.isStringNullOrEmpty(associate.getProfileImageURL())) {
                                String userImageUrl = RSMStringManager.getServerUrl(activity);
                                // replaceFirst drops the first slash in the stored path, so
                                // "/img/a.png" becomes "img/a.png" before it is joined with the
                                // server URL.
                                GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(userImageUrl, associate.getProfileImageURL().replaceFirst("\\/", ""));
                                Glide.with(activity)
                                        .load(glideUrl)
                                        .asBitmap().centerCrop()
                                        .into(new PayrollImageTarget(this, holder.profileImageView, holder));
                            } else {
                                // Without a loadable picture, gender code "F" picks the female
                                // default; "M", any other code or no matched associate all get the
                                // male default. It is set as the background, not the image source.
                                if (associate != null && "F".equals(associate.getGenderCd())) {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                        holder.profileImageView.setBackgroundResource(R.drawable.rsm_default_profile_pic_female);
                                    } else {
                                        holder.profileImageView.setBackgroundResource(R.drawable.rsm_default_profile_pic_female);
                                    }
                                } else if (associate != null && "M".equals(associate.getGenderCd())) {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                        holder.profileImageView.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                                    } else {
                                        holder.profileImageView.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                        holder.profileImageView.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                                    } else {
                                        holder.profileImageView.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                                    }
                                }
                            }

                        } else {
                            holder.profileImageView.setVisibility(View.GONE);
                        }
                        // The employee type text is visible only with the EMP_TYPE permission,
                        // whatever text was set above.
                        if (this.permissions.contains("EMP_TYPE")) {
                            holder.associateTypeTextView.setVisibility(View.VISIBLE);
                        } else {
                            holder.associateTypeTextView.setVisibility(View.GONE);
                        }

                        // Audit icon priority: all edits approved "Y", then any unapproved edits,
                        // then any disapproved ones; e.g. flag "N" with 0 unapproved and 2
                        // disapproved shows the blue x. With none of these the icon is hidden.
                        if (!RSMStringManager.isStringNullOrEmpty(payrollData.getAllEditsApprov())
                                && "Y".equals(payrollData.getAllEditsApprov())) {
                            holder.auditImageView.setImageResource(R.drawable.rsm_clipboardcheck);
                        } else if (payrollData.getUnapprovEdits() > 0) {
                            holder.auditImageView.setImageResource(R.drawable.rsm_clipboard);
                        } else if (payrollData.getDisapprovEdits() > 0) {
                            holder.auditImageView.setImageResource(R.drawable.rsm_xblue);
                        } else {
                            holder.auditImageView.setVisibility(View.GONE);
                        }


                        // Self-signature codes "U", "S" and "ES" pick an icon, and "X" or an empty
                        // code hides it; any other code leaves the layout's default image.
                        if (!RSMUtility.isStringNullOrEmpty(payrollData.getSigned())) {
                            if (payrollData.getSigned().equals("U")) {
                                holder.associateSignImageView.setImageResource(R.drawable.rsm_self_unsigned_timecard);
                            } else if (payrollData.getSigned().equals("S")) {
                                holder.associateSignImageView.setImageResource(R.drawable.rsm_self_signed_timecard);
                            } else if (payrollData.getSigned().equals("ES")) {
                                holder.associateSignImageView.setImageResource(R.drawable.rsm_self_edited_timecard);
                            } else if (payrollData.getSigned().equals("X")) {
                                holder.associateSignImageView.setVisibility(View.GONE);
                            }
                        } else {
                            holder.associateSignImageView.setVisibility(View.GONE);
                        }
                        // The other-party signature follows the same codes as the self signature,
                        // with its own icon set.
                        if (!RSMUtility.isStringNullOrEmpty(payrollData.getOtherSigned())) {
                            if (payrollData.getOtherSigned().equals("U")) {
                                holder.otherSignImageView.setImageResource(R.drawable.rsm_other_unsigned_timecard);
                            } else if (payrollData.getOtherSigned().equals("S")) {
                                holder.otherSignImageView.setImageResource(R.drawable.rsm_other_signed_timecard);
                            } else if (payrollData.getOtherSigned().equals("ES")) {
                                holder.otherSignImageView.setImageResource(R.drawable.rsm_other_edited_timecard);
                            } else if (payrollData.getOtherSigned().equals("X")) {
                                holder.otherSignImageView.setVisibility(View.GONE);
                            }
                        } else {
                            holder.otherSignImageView.setVisibility(View.GONE);
                        }

                        // A new listener built from this adapter and the holder is attached on
                        // every associate bind.
                        holder.timecardAssociateLayout.setOnClickListener(new PayrollAssociateClickListener(this, holder));
                        break;
                    }
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public PayrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only 0 or 1, so every call matches one of the two cases.
        View mView = null;
        switch (viewType) {
            case 0:
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.timecard_payroll_hdr,
                                parent, false);
                break;
            case 1:
                mView = LayoutInflater.from(parent
                        .getContext())
                        .inflate(
                                R.layout.timecard_payroll_list_item,
                                parent, false);
                break;
        }
        return new PayrollViewHolder(mView);
    }

    /**
     * Declared as an inner class so it can use the adapter's activity when building layout
     * managers for the nested alert lists.
     */
    class PayrollViewHolder extends RecyclerView.ViewHolder {

        TextView departmentHeaderTextView;
        TextView associateNameTextView;
        TextView associateTypeTextView;
        TextView associateIdTextView;
        TextView totalTextView;

        ImageView profileImageView;
        ImageView auditImageView;
        ImageView associateSignImageView;
        ImageView otherSignImageView;

        RecyclerView softAlertRecyclerView;
        RecyclerView hardAlertRecyclerView;

        LinearLayout timecardAssociateLayout;

        public PayrollViewHolder(View itemView) {
            super(itemView);

            departmentHeaderTextView = (TextView) itemView.findViewById(R.id.timecardPayrollDeptHdr);
            associateNameTextView = (TextView) itemView.findViewById(R.id.associateNameTV);
            associateTypeTextView = (TextView) itemView.findViewById(R.id.associateType);
            associateIdTextView = (TextView) itemView.findViewById(R.id.associateIdTV);
            totalTextView = (TextView) itemView.findViewById(R.id.totalTV);

            profileImageView = (ImageView) itemView.findViewById(R.id.ass_profile_img);

            softAlertRecyclerView = (RecyclerView) itemView.findViewById(R.id.softAlertRecylcerView);
            hardAlertRecyclerView = (RecyclerView) itemView.findViewById(R.id.hardAlertRecylcerView);

            timecardAssociateLayout = (LinearLayout) itemView.findViewById(R.id.timecardAssociateLL);

            auditImageView = (ImageView) itemView.findViewById(R.id.associate_audit_image);
            associateSignImageView = (ImageView) itemView.findViewById(R.id.ass_signTimecard_image);
            otherSignImageView = (ImageView) itemView.findViewById(R.id.other_signTimecard_image);

            // The alert lists exist only in the associate layout, so header holders skip this
            // step. Each list gets its own LinearLayoutManager because RecyclerView throws when
            // one layout manager is attached to two views.
            if ((this.softAlertRecyclerView != null) && (this.hardAlertRecyclerView != null)) {
                RecyclerView.LayoutManager alertRecyclerLayoutMgr = new LinearLayoutManager(activity);
                softAlertRecyclerView.setLayoutManager(alertRecyclerLayoutMgr);

                RecyclerView.LayoutManager hardAlertRecyclerLayoutMgr = new LinearLayoutManager(activity);
                hardAlertRecyclerView.setLayoutManager(hardAlertRecyclerLayoutMgr);
            }
        }
    }
}
