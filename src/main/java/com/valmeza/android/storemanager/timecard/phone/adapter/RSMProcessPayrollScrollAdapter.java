/*
 * Shows one phone list row per payroll record, with name, type, id, worked hours (and pay, when
 * the wage permission allows), nested soft and hard alert lists, an avatar, and audit and
 * signature icons. The constructor reads the associates list and three maps from the global data
 * store. Each bind then matches the row to an associate by display name, and that match decides
 * the type text and the avatar. Any exception in the constructor or a bind is logged and
 * swallowed, so a row can be left partly filled. Tapping a row hands its payroll record to a click
 * listener.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.content.Context;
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
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMPayrollAlertAdapter;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardPayrollAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMProcessPayrollScrollAdapter extends RecyclerView.Adapter<RSMProcessPayrollScrollAdapter.PayrollViewHolder> {
    private static final String logTag = "$" + RSMTimecardPayrollAdapter.class.getSimpleName() + "$";
    Context context;
    private List<RSMPayrollData> payrollList;
    private List<RSMSchActiveUsersData> associates;
    private Map<String, String> employeeTypeMap;
    private Map<String, String> authorizationFnMap;
    Map<Integer, RSMSchActiveUsersData> associateMap;
    /**
     * Prints at least two integer digits and exactly two decimals: 7.5 becomes "07.50" and 123.456
     * becomes "123.46".
     */
    private DecimalFormat hoursFormat = new DecimalFormat("####00.00");
    /**
     * Keys checked at bind time: the profile image and the type text are visible only when their
     * key is in this list.
     */
    private List<String> visibleColumns = new ArrayList<>();
    /**
     * Scratch state shared across binds; each bind resets it before searching, so it only ever
     * holds the current row's match.
     */
    private RSMSchActiveUsersData currentAssociate;

    Intent intent;
    Bundle bundle;

    /**
     * The list is kept as given, and getItemCount needs it to be non-null. If any global lookup
     * throws, the fields after it stay null and the error is only logged.
     */
    public RSMProcessPayrollScrollAdapter(List<RSMPayrollData> payrollList, Context context) {
        try {
            this.context = context;
            this.payrollList = payrollList;
            this.associates = RSMUtility.getAssociatesList();
            this.employeeTypeMap = (Map<String, String>) RSMGlobalData.getInstance().get(new ProcessPayrollScrollStringMapType(this).getType(), "EMPLOYEE_TYPE_MAP");
            this.authorizationFnMap = (Map<String, String>) RSMGlobalData.getInstance().get(new ProcessPayrollScrollNamesMapType(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            this.associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ProcessPayrollScrollActiveUsersMapType(this).getType(), "ASSOCIATE_MAP");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }


    @Override
    public int getItemCount() {
        return payrollList.size();
    }

    @Override
    public void onBindViewHolder(PayrollViewHolder holder, final int position) {
        try {
            // Several branches below only hide a view and never make it visible again. Because the
            // holder is not recycled, a hidden view cannot carry over to another record's row.
            holder.setIsRecyclable(false);

            RSMPayrollData payroll = payrollList.get(position);
            if (payroll != null) {

                // The last associate whose display name matches wins. currentAssociate is a field,
                // so it is cleared first and stays null when nothing matches.
                currentAssociate = null;
                // Linear scan of all associates on every bind. If two associates share a display
                // name, the later one in the list is used.
                for (RSMSchActiveUsersData associate : associates) {
                    if (associate.getDisplayName().equals(payroll.getEmployeeName())) {
                        currentAssociate = associate;
                    }
                }
                if (!RSMUtility.isStringNullOrEmpty(payroll.getEmployeeName())) {
                    holder.associateNameText.setText(payroll.getEmployeeName());

                }
                // With no matching associate the type text is blank; otherwise the associate's
                // type code is looked up in the employee-type map.
                holder.associateTypeText.setText(currentAssociate != null ? employeeTypeMap.get(currentAssociate.getEmpType()) : "");
                holder.associateIdText.setText(payroll.getEmployeeId());
                // The total shows pay only when the permission map holds "Y" for the wage
                // permission key. For example, 38.5 hours and 412.75 with symbol "$" give
                // "38.50/$412.75"; without the permission it is just "38.50".
                if ("Y".equals(authorizationFnMap.get(context.getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                    holder.totalText.setText(hoursFormat.format(payroll.getWorkDuration()) + "/" + RSMGlobalVariables.currencySymbol + hoursFormat.format(payroll.getTotalAmount()));
                } else {
                    holder.totalText.setText(hoursFormat.format(payroll.getWorkDuration()));
                }

                // A nested alert list gets an adapter only when it has entries; an empty or null
                // list leaves that RecyclerView without one.
                if (payroll.getSoftAlertList() != null && payroll.getSoftAlertList().size() > 0) {
                    RSMPayrollAlertAdapter softAlertAdapter = new RSMPayrollAlertAdapter(context, payroll.getSoftAlertList());
                    holder.softAlertList.setAdapter(softAlertAdapter);
                }
                if (payroll.getHardAlertList() != null && payroll.getHardAlertList().size() > 0) {
                    RSMPayrollAlertAdapter hardAlertAdapter = new RSMPayrollAlertAdapter(context, payroll.getHardAlertList());
                    holder.hardAlertList.setAdapter(hardAlertAdapter);
                }
                // The avatar needs both a matched associate and the global SHOW_PROFILE_ICON flag.
                // A profile URL wins; without one, gender code "F" picks the female drawable and
                // any other code picks the male one.
                if(currentAssociate != null && RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                    if (!RSMUtility.isStringNullOrEmpty(currentAssociate.getProfileImageURL())) {
                        // replaceFirst removes the first slash, so "/img/a.png" is sent as
                        // "img/a.png" and joined to the server URL.
                        GlideUrl gu = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(context), currentAssociate.getProfileImageURL().replaceFirst("\\/", ""));
                        // Glide loads the image as a bitmap, center-cropped, into a target that
                        // gets both the image view and the holder.
                        Glide.with(context).load(gu).asBitmap().centerCrop().into(new ProcessPayrollAvatarTarget(this, holder.profileImage, holder));
                    } else if ("F".equals(currentAssociate.getGenderCd())) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            holder.profileImage.setBackgroundResource(R.drawable.rsm_default_profile_pic_female);
                        } else {
                            holder.profileImage.setBackgroundResource(R.drawable.rsm_default_profile_pic_female);
                        }
                    } else if ("M".equals(currentAssociate.getGenderCd())) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            holder.profileImage.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                        } else {
                            holder.profileImage.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            holder.profileImage.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                        } else {
                            holder.profileImage.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                        }
                    }
                }else{
                    holder.profileImage.setVisibility(View.GONE);
                }

                // This check runs after the avatar branch and overrides whatever visibility that
                // branch set on the profile image.
                if(visibleColumns.contains("EMP_PROFILE_IMAGE")){
                    holder.profileImage.setVisibility(View.VISIBLE);
                }else {
                    holder.profileImage.setVisibility(View.GONE);
                }
                if(visibleColumns.contains("EMP_TYPE")){
                    holder.associateTypeText.setVisibility(View.VISIBLE);
                }else {
                    holder.associateTypeText.setVisibility(View.GONE);
                }


                // Audit icon priority: all edits approved ("Y") first, then any unapproved edits,
                // then any disapproved edits. The icon is hidden only when none of these hold.
                if (!RSMStringManager.isStringNullOrEmpty(payroll.getAllEditsApprov()) && "Y".equals(payroll.getAllEditsApprov())) {
                    holder.auditImage.setImageResource(R.drawable.rsm_clipboardcheck);
                } else if (payroll.getUnapprovEdits() > 0) {
                    holder.auditImage.setImageResource(R.drawable.rsm_clipboard);
                } else if (payroll.getDisapprovEdits() > 0) {
                    holder.auditImage.setImageResource(R.drawable.rsm_xblue);
                } else {
                    holder.auditImage.setVisibility(View.GONE);
                }
                // Signature codes: "U" unsigned, "S" signed, "ES" edited, "X" hidden. Any other
                // non-empty code leaves the image as inflated.
                if (!RSMUtility.isStringNullOrEmpty(payroll.getSigned())) {
                    if (payroll.getSigned().equals("U")) {
                        holder.signImage.setImageResource(R.drawable.rsm_self_unsigned_timecard);
                    } else if (payroll.getSigned().equals("S")) {
                        holder.signImage.setImageResource(R.drawable.rsm_self_signed_timecard);
                    } else if (payroll.getSigned().equals("ES")) {
                        holder.signImage.setImageResource(R.drawable.rsm_self_edited_timecard);
                    } else if (payroll.getSigned().equals("X")) {
                        holder.signImage.setVisibility(View.GONE);
                    }

                } else {
                    holder.signImage.setVisibility(View.GONE);
                }
                // Same code scheme as the associate's own signature, but with the "other"
                // drawables.
                if (!RSMUtility.isStringNullOrEmpty(payroll.getOtherSigned())) {
                    if (payroll.getOtherSigned().equals("U")) {
                        holder.otherSignImage.setImageResource(R.drawable.rsm_other_unsigned_timecard);
                    } else if (payroll.getOtherSigned().equals("S")) {
                        holder.otherSignImage.setImageResource(R.drawable.rsm_other_signed_timecard);
                    } else if (payroll.getOtherSigned().equals("ES")) {
                        holder.otherSignImage.setImageResource(R.drawable.rsm_other_edited_timecard);
                    } else if (payroll.getOtherSigned().equals("X")) {
                        holder.otherSignImage.setVisibility(View.GONE);
                    }

                } else {
                    holder.otherSignImage.setVisibility(View.GONE);
                }
                // Each bind attaches a new listener that holds this row's payroll record.
                holder.timecardLayout.setOnClickListener(new PayrollDetailsClickListener(this, payroll));

                // Both alert lists are read directly here. With 3 soft and 1 hard alert, maxList
                // is 3.
                int maxList = Math.max(payroll.getSoftAlertList().size(), payroll.getHardAlertList().size());

                // getDimension returns pixels as a float, and the fraction is cut off when it
                // becomes an int.
                int defaultHeight = Double.valueOf(context.getResources().getDimension(R.dimen.rsm_timecard_phone_list_item_default_height)).intValue();
                // Grow the row so every alert line fits
                if (maxList != 0) {
                    // For example, a 48px default with 3 alerts gives a minimum height of 144px;
                    // with no alerts the row keeps the default.
                    holder.mainLayout.setMinimumHeight(defaultHeight * maxList);
                } else {
                    holder.mainLayout.setMinimumHeight(defaultHeight);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public PayrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        try {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_payroll_list_item, parent, false);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return new PayrollViewHolder(view);
    }


    /**
     * An inner class, so it can use the adapter's context to build layout managers.
     */
    class PayrollViewHolder extends RecyclerView.ViewHolder {
        TextView deptHeaderText;
        TextView associateNameText;
        TextView associateTypeText;
        TextView associateIdText;
        TextView totalText;
        ImageView profileImage;
        RecyclerView softAlertList;
        RecyclerView hardAlertList;
        LinearLayout timecardLayout;
        ImageView auditImage;
        ImageView signImage;
        ImageView otherSignImage;
        LinearLayout mainLayout;


        public PayrollViewHolder(View view) {
            super(view);
            deptHeaderText = (TextView) view.findViewById(R.id.timecardPayrollDeptHdr);
            associateNameText = (TextView) view.findViewById(R.id.associateNameTV);
            associateTypeText = (TextView) view.findViewById(R.id.associateType);
            associateIdText = (TextView) view.findViewById(R.id.associateIdTV);
            totalText = (TextView) view.findViewById(R.id.totalTV);
            profileImage = (ImageView) view.findViewById(R.id.ass_profile_img);
            softAlertList = (RecyclerView) view.findViewById(R.id.softAlertRecylcerView);
            hardAlertList = (RecyclerView) view.findViewById(R.id.hardAlertRecylcerView);
            timecardLayout = (LinearLayout) view.findViewById(R.id.timecardAssociateLL);
            auditImage = (ImageView) view.findViewById(R.id.associate_audit_image);
            signImage = (ImageView) view.findViewById(R.id.ass_signTimecard_image);
            otherSignImage = (ImageView) view.findViewById(R.id.other_signTimecard_image);
            mainLayout = view.findViewById(R.id.mainLL);
            // Each nested list gets its own LinearLayoutManager, because a layout manager can
            // serve only one RecyclerView. Neither gets one unless both lists were found in the
            // layout.
            if (softAlertList != null && hardAlertList != null) {
                LinearLayoutManager softLayoutManager = new LinearLayoutManager(context);
                softAlertList.setLayoutManager(softLayoutManager);
                LinearLayoutManager hardLayoutManager = new LinearLayoutManager(context);
                hardAlertList.setLayoutManager(hardLayoutManager);
            }

        }

    }

}
