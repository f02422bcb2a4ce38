/*
 * Shows one associate's profile, read from RSMGlobalData under "ASSOCIATE_DATA" when the view is
 * created. A tablet resource flag chooses between two fill methods. inflateDetails sets texts on
 * the tablet layout. inflatePhoneDetails also makes each view visible as it fills it and adds
 * certifications, jobs and status. The phone and email views open the dialer or a mail chooser for
 * the loaded associate, and ButterKnife binding must happen before either fill method runs.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.CaseFormat;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMAssociateCertificationsAdapter;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * A PagerFragment page, so it carries a title set through setTitle and returns its layout wrapped
 * by initialiseZoomView.
 */
public class RSMProfileFragment extends PagerFragment {

    /**
     * The simple class name wrapped in dollar signs, used as the tag for every error logged here.
     */
    private static final String TAG = "$" + RSMProfileFragment.class.getSimpleName() + "$";

    @Bind(R.id.tv_name)
    TextView mNameTV;
    @Bind(R.id.tv_phone)
    TextView mPhoneTV;
    @Bind(R.id.tv_email)
    TextView mEmailTV;
    @Bind(R.id.tv_home_dept)
    TextView mHomeDeptTV;
    @Bind(R.id.tv_staff_group)
    TextView mStaffGroupTV;
    @Bind(R.id.tv_hours_per_day)
    TextView mHoursPerDayTV;
    @Bind(R.id.tv_hours_per_week)
    TextView mHoursPerWeekTV;
    @Bind(R.id.tv_details_emp_type)
    TextView mEmpDetailsType;
    @Bind(R.id.tv_max_days)
    TextView mMaxDays;
    @Bind(R.id.tv_date_of_hire)
    TextView mEmpDateOfHireTV;
    @Bind(R.id.tv_primary_job)
    TextView mPrimaryJobTv;
    @Bind(R.id.tv_secondary_job)
    TextView mSecondaryJobTv;
    @Bind(R.id.rv_certifications_list)
    RecyclerView mCertificationsList;
    @Bind(R.id.tv_status)
    TextView mStatusTv;

    /**
     * Set in onCreateView and read by both click handlers. It stays null if that lookup did not
     * run or threw.
     */
    RSMSchActiveUsersData associateData;

    /**
     * Sets the pager title and attaches an empty argument bundle. No associate is passed here,
     * because the data comes from RSMGlobalData at view creation.
     */
    public static RSMProfileFragment newInstance(String title) {
        RSMProfileFragment f = new RSMProfileFragment();
        f.setTitle(title);

        Bundle args = new Bundle();
        f.setArguments(args);

        return f;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Fills the tablet layout. Each text is set only when its source value is non-empty, otherwise
     * the layout's text stays. Any exception ends the method at that step and is logged, so later
     * fields stay unfilled.
     */
    public void inflateDetails(RSMSchActiveUsersData data) {

        try {

            // The staff group map is read before any field is set, even when the associate has no
            // staff group.
            Map<String, String> unitStaffGrouMap = RSMGlobalData.getInstance().get(new StaffGroupMapType(this).getType(),
                    "STAFF_GROUP_MAP");

            // The name is shown only when both parts are present. A first name with no last name
            // leaves the name view unchanged.
            if (!RSMUtility.isStringNullOrEmpty(data.getFirstName()) && !RSMUtility.isStringNullOrEmpty(data.getLastName())) {
                mNameTV.setText(data.getFirstName() + " " + data.getLastName());
            }

            if (!RSMUtility.isStringNullOrEmpty(data.getMobilePhone())) {
                mPhoneTV.setText(data.getMobilePhone());
            }

            if (!RSMUtility.isStringNullOrEmpty(data.getEmailId())) {
                mEmailTV.setText(data.getEmailId());
            }

            if (!RSMUtility.isStringNullOrEmpty(data.getHomeDeptId())) {
                // The department id is turned into a display name by RSMScheduleContextCommons
                // rather than shown raw.
                mHomeDeptTV.setText(RSMScheduleContextCommons.getDepartmentName(data.getHomeDeptId()));
            }

            if (!RSMUtility.isStringNullOrEmpty(data.getPrimaryStaffGroupId())) {
                // The id is looked up as a string key. An id missing from the map sets null text.
                mStaffGroupTV.setText(unitStaffGrouMap.get(String.valueOf(data.getPrimaryStaffGroupId())));
            }

            // The two ranges are always written, as "min - max". For example, a daily min of 4 and
            // max of 8 shows "4 - 8".
            mHoursPerDayTV.setText(data.getMinDailyHours() + " - " + data.getMaxDailyHours());
            mHoursPerWeekTV.setText(data.getMinNormalHours() + " - " + data.getMaxNormalHours());

            // The value is rounded to a whole number of days, so 4.6 shows "5".
            mMaxDays.setText(Math.round(data.getMaxWorkingDays()) + "");

            if (!RSMUtility.isStringNullOrEmpty(data.getEmpType())) {

                // The employee type map is read only when the associate has a type, and the type
                // code is shown as its mapped label.
                Map<String, String> employeeTypes = RSMGlobalData.getInstance().get(new EmployeeTypeMapType(this).getType(),
                        "EMPLOYEE_TYPE_MAP");
                mEmpDetailsType.setText(employeeTypes.get(data.getEmpType()));
            }

            // The hire date is read as yyyyMMdd text and redrawn in
            // RSMGlobalVariables.dateOfHireSDF. A value that does not parse throws, and the catch
            // leaves the hire date unset.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date dt = sdf.parse(String.valueOf(data.getDateOfHire()));
            sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            mEmpDateOfHireTV.setText(sdf.format(dt));

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Fills the phone layout. Each view is made visible only on the path that fills it. Hours and
     * max days are always shown, with "h" and "d" suffixes. An exception stops the remaining
     * steps, which run in order, and is logged.
     */
    public void inflatePhoneDetails(RSMSchActiveUsersData data) {

        try {

            Map<String, String> unitStaffGrouMap = RSMGlobalData.getInstance().get(new PhoneStaffGroupMapType(this).getType(),
                    "STAFF_GROUP_MAP");

            if (!RSMUtility.isStringNullOrEmpty(data.getMobilePhone())) {
                mPhoneTV.setVisibility(View.VISIBLE);
                mPhoneTV.setText(data.getMobilePhone());
            }

            if (!RSMUtility.isStringNullOrEmpty(data.getEmailId())) {
                mEmailTV.setVisibility(View.VISIBLE);
                mEmailTV.setText(data.getEmailId());
            }

            if (!RSMUtility.isStringNullOrEmpty(data.getHomeDeptId())) {
                mHomeDeptTV.setVisibility(View.VISIBLE);
                mHomeDeptTV.setText(RSMScheduleContextCommons.getDepartmentName(data.getHomeDeptId()));
            }

            if (!RSMUtility.isStringNullOrEmpty(data.getPrimaryStaffGroupId())) {
                mStaffGroupTV.setVisibility(View.VISIBLE);
                mStaffGroupTV.setText(unitStaffGrouMap.get(String.valueOf(data.getPrimaryStaffGroupId())));
            }

            // Each call builds a new vertical layout manager and adapter for the certifications.
            // With no certifications, the list is neither shown nor given an adapter.
            if (!RSMUtility.isEmpty(data.getCertifications())) {
                mCertificationsList.setVisibility(View.VISIBLE);
                RecyclerView.LayoutManager mCertificationsLayoutManager = new LinearLayoutManager(getActivity());
                mCertificationsList.setLayoutManager(mCertificationsLayoutManager);

                RSMAssociateCertificationsAdapter mCertificationsAdapter =
                        new RSMAssociateCertificationsAdapter(getActivity(), data.getCertifications());
                mCertificationsList.setAdapter(mCertificationsAdapter);
            }

            if (!RSMUtility.isStringNullOrEmpty(data.getPrimaryJobs())) {
                mPrimaryJobTv.setVisibility(View.VISIBLE);
                mPrimaryJobTv.setText(data.getPrimaryJobs());
            }

            if (!RSMUtility.isStringNullOrEmpty(data.getSecondaryJobs())) {
                mSecondaryJobTv.setVisibility(View.VISIBLE);
                mSecondaryJobTv.setText(data.getSecondaryJobs());
            }

            mHoursPerDayTV.setVisibility(View.VISIBLE);
            // Adds an "h" suffix to the tablet form, so a min of 4 and max of 8 reads "4 - 8h".
            mHoursPerDayTV.setText(data.getMinDailyHours() + " - " + data.getMaxDailyHours() + "h");

            mHoursPerWeekTV.setVisibility(View.VISIBLE);
            mHoursPerWeekTV.setText(data.getMinNormalHours() + " - " + data.getMaxNormalHours() + "h");

            mMaxDays.setVisibility(View.VISIBLE);
            // Rounds and adds "d", so 4.6 max working days shows "5d".
            mMaxDays.setText(Math.round(data.getMaxWorkingDays()) + "d");

            if (!RSMUtility.isStringNullOrEmpty(data.getEmpType())) {

                Map<String, String> employeeTypes = RSMGlobalData.getInstance().get(new PhoneEmployeeTypeMapType(this).getType(),
                        "EMPLOYEE_TYPE_MAP");
                mEmpDetailsType.setText(employeeTypes.get(data.getEmpType()));

            }

            // Status comes from the day info stored for the date under "SELECTED_DATE". If no
            // entry exists for that date, the status is left hidden.
            RSMDayInfoData dayInfoData = data.getContextinfo().getDayInfoData().get(RSMGlobalData.getInstance().getString(
                    "SELECTED_DATE"));
            // A missing day entry yields a null status, which the check below treats as empty.
            String employeeStatus = dayInfoData != null ? dayInfoData.getEmployeeStatus() : null;
            if (!RSMUtility.isStringNullOrEmpty(employeeStatus)) {
                // Guava turns the upper underscore code into upper camel form, so "ON_LEAVE"
                // becomes "OnLeave".
                String finalText = CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, employeeStatus);
                mStatusTv.setVisibility(View.VISIBLE);
                mStatusTv.setText(finalText);
            }

            // The hire date is parsed and shown last, so an exception in any earlier step, such as
            // a missing context info, leaves it hidden.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date dt = sdf.parse(String.valueOf(data.getDateOfHire()));
            sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            mEmpDateOfHireTV.setVisibility(View.VISIBLE);
            mEmpDateOfHireTV.setText(sdf.format(dt));

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Inflates the profile layout, binds it, loads the associate and fills it. Binding must come
     * before either fill method, because both write the bound fields. Errors are logged and the
     * wrapped layout is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle sIS) {

        View convertView = inflater.inflate(R.layout.associate_profile_details_fragment, container, false);

        // The wrapped layout, not the inflated one, is returned to the pager.
        View zoomLayout = initialiseZoomView(convertView);

        try {

            ButterKnife.bind(this, convertView);

            associateData = RSMGlobalData.getInstance().get(new ActiveUsersDataType(this).getType(),
                    "ASSOCIATE_DATA");

            // The isTab boolean resource picks the tablet or phone fill. Its value comes from the
            // configuration-qualified resources.
            if (getResources().getBoolean(R.bool.isTab)) {
                inflateDetails(associateData);
            } else {
                inflatePhoneDetails(associateData);
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        return zoomLayout;
    }

    /**
     * Package-private so EmailClickListener can call it. It opens a chooser for an ACTION_SEND
     * intent addressed to the associate, with the fixed subject "subject" and an empty body.
     * Nothing happens when the email is empty.
     */
    @OnClick(R.id.tv_email)
    void onEmailClick() {

        if (!RSMUtility.isStringNullOrEmpty(associateData.getEmailId())) {

            Intent Email = new Intent(Intent.ACTION_SEND);
            Email.setType("plain/text");
            Email.putExtra(Intent.EXTRA_EMAIL, new String[]{associateData.getEmailId()});
            Email.putExtra(Intent.EXTRA_SUBJECT, "subject");
            Email.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(Email, ""));
        }
    }

    /**
     * Opens the dialer with the displayed mobile phone number prefilled, without placing a call.
     * It does nothing when the mobile phone is empty.
     */
    @OnClick(R.id.tv_phone)
    void onPhoneClick() {

        if (!RSMUtility.isStringNullOrEmpty(associateData.getMobilePhone())) {
            // ACTION_DIAL only prefills the dialer, so no call permission is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + associateData.getMobilePhone()));
            startActivity(callIntent);
        }
    }

}
