/*
 * Connects each view of the status tab layout to a field of RSMRosterStatusTabFragment, and later
 * clears those links. bind looks up every view id in source through the Finder, casts it to the
 * field's declared type and stores it on the target. For the editable text fields and the two
 * buttons, bind also sets a click listener built from this binder and the target. unbind clears
 * the same fields afterwards. bind must run before the fragment reads any of these fields, and
 * after unbind they are all null.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The type bound lets one binder serve RSMRosterStatusTabFragment or any subclass, because it sets
 * only fields that class declares.
 */
public class RSMRosterStatusTabFragment$$ViewBinder<T extends RSMRosterStatusTabFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup, so each listener below attaches to the view found
        // just before it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.recyclerStatusList, "field 'recyclerStatusList'");
        target.recyclerStatusList = finder.castView(view, R.id.recyclerStatusList, "field 'recyclerStatusList'");
        view = (View) finder.findRequiredView(source, R.id.errorTv, "field 'errorTv'");
        target.errorTv = finder.castView(view, R.id.errorTv, "field 'errorTv'");
        view = (View) finder.findRequiredView(source, R.id.statusTypeET, "field 'statusTypeET' and method 'onStatusTypeETClicked'");
        target.statusTypeET = finder.castView(view, R.id.statusTypeET, "field 'statusTypeET'");
        // The listener goes on the raw view found above. Its description string names both the
        // field and a handler method, so a missing view reports both.
        view.setOnClickListener(new StatusTypeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llEmpStatusType, "field 'llEmpStatusType'");
        target.llEmpStatusType = finder.castView(view, R.id.llEmpStatusType, "field 'llEmpStatusType'");
        view = (View) finder.findRequiredView(source, R.id.effectiveDateET, "field 'effectiveDateET' and method 'onEffectiveDateETClicked'");
        target.effectiveDateET = finder.castView(view, R.id.effectiveDateET, "field 'effectiveDateET'");
        view.setOnClickListener(new StatusEffectiveDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llEmpEffectiveDate, "field 'llEmpEffectiveDate'");
        target.llEmpEffectiveDate = finder.castView(view, R.id.llEmpEffectiveDate, "field 'llEmpEffectiveDate'");
        view = (View) finder.findRequiredView(source, R.id.endDateET, "field 'endDateET' and method 'onEndDateETClicked'");
        target.endDateET = finder.castView(view, R.id.endDateET, "field 'endDateET'");
        view.setOnClickListener(new StatusEndDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llEmpEndDate, "field 'llEmpEndDate'");
        target.llEmpEndDate = finder.castView(view, R.id.llEmpEndDate, "field 'llEmpEndDate'");
        view = (View) finder.findRequiredView(source, R.id.dateOfHireET, "field 'dateOfHireET' and method 'onDateOfHireETClicked'");
        target.dateOfHireET = finder.castView(view, R.id.dateOfHireET, "field 'dateOfHireET'");
        view.setOnClickListener(new StatusDateOfHireClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llEmpDateOfHire, "field 'llEmpDateOfHire'");
        target.llEmpDateOfHire = finder.castView(view, R.id.llEmpDateOfHire, "field 'llEmpDateOfHire'");
        view = (View) finder.findRequiredView(source, R.id.statusET, "field 'statusET' and method 'onStatusETClicked'");
        target.statusET = finder.castView(view, R.id.statusET, "field 'statusET'");
        view.setOnClickListener(new StatusClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llStatus, "field 'llStatus'");
        target.llStatus = finder.castView(view, R.id.llStatus, "field 'llStatus'");
        view = (View) finder.findRequiredView(source, R.id.associateTypeET, "field 'associateTypeET' and method 'onTypeETClicked'");
        target.associateTypeET = finder.castView(view, R.id.associateTypeET, "field 'associateTypeET'");
        view.setOnClickListener(new TypeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llEmpType, "field 'llEmpType'");
        target.llEmpType = finder.castView(view, R.id.llEmpType, "field 'llEmpType'");
        view = (View) finder.findRequiredView(source, R.id.maxWorkingDaysET, "field 'maxWorkingDaysET' and method 'onMaxWorkingDaysETClicked'");
        target.maxWorkingDaysET = finder.castView(view, R.id.maxWorkingDaysET, "field 'maxWorkingDaysET'");
        view.setOnClickListener(new MaxWorkingDaysClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llMaxWorkingDays, "field 'llMaxWorkingDays'");
        target.llMaxWorkingDays = finder.castView(view, R.id.llMaxWorkingDays, "field 'llMaxWorkingDays'");
        view = (View) finder.findRequiredView(source, R.id.minDailyHoursET, "field 'minDailyHoursET' and method 'onMinDailyHoursETClicked'");
        target.minDailyHoursET = finder.castView(view, R.id.minDailyHoursET, "field 'minDailyHoursET'");
        view.setOnClickListener(new MinDailyHoursClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llMinDailyHrs, "field 'llMinDailyHrs'");
        target.llMinDailyHrs = finder.castView(view, R.id.llMinDailyHrs, "field 'llMinDailyHrs'");
        view = (View) finder.findRequiredView(source, R.id.maxDailyHoursET, "field 'maxDailyHoursET' and method 'onMaxDailyHoursETClicked'");
        target.maxDailyHoursET = finder.castView(view, R.id.maxDailyHoursET, "field 'maxDailyHoursET'");
        view.setOnClickListener(new MaxDailyHoursClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llMaxDailyHrs, "field 'llMaxDailyHrs'");
        target.llMaxDailyHrs = finder.castView(view, R.id.llMaxDailyHrs, "field 'llMaxDailyHrs'");
        // Container rows like this one get no listener; only the editable fields and the two
        // buttons do.
        view = (View) finder.findRequiredView(source, R.id.llMinMaxDailyHrs, "field 'llMinMaxDailyHrs'");
        target.llMinMaxDailyHrs = finder.castView(view, R.id.llMinMaxDailyHrs, "field 'llMinMaxDailyHrs'");
        view = (View) finder.findRequiredView(source, R.id.minNormalWeeklyHoursET, "field 'minNormalWeeklyHoursET' and method 'onMinNormalWeeklyHoursETClicked'");
        target.minNormalWeeklyHoursET = finder.castView(view, R.id.minNormalWeeklyHoursET, "field 'minNormalWeeklyHoursET'");
        view.setOnClickListener(new MinWeeklyHoursClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llMinNormalWeeklyHrs, "field 'llMinNormalWeeklyHrs'");
        target.llMinNormalWeeklyHrs = finder.castView(view, R.id.llMinNormalWeeklyHrs, "field 'llMinNormalWeeklyHrs'");
        view = (View) finder.findRequiredView(source, R.id.maxNormalWeeklyHoursET, "field 'maxNormalWeeklyHoursET' and method 'onMaxNormalWeeklyHoursETClicked'");
        target.maxNormalWeeklyHoursET = finder.castView(view, R.id.maxNormalWeeklyHoursET, "field 'maxNormalWeeklyHoursET'");
        view.setOnClickListener(new MaxNormalWeeklyHoursClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llMaxNormalWeeklyHrs, "field 'llMaxNormalWeeklyHrs'");
        target.llMaxNormalWeeklyHrs = finder.castView(view, R.id.llMaxNormalWeeklyHrs, "field 'llMaxNormalWeeklyHrs'");
        view = (View) finder.findRequiredView(source, R.id.llMinMaxNormalWeeklyHrs, "field 'llMinMaxNormalWeeklyHrs'");
        target.llMinMaxNormalWeeklyHrs = finder.castView(view, R.id.llMinMaxNormalWeeklyHrs, "field 'llMinMaxNormalWeeklyHrs'");
        // The outer container and allErrorTv are looked up like any other view, so the layout must
        // define them even when the fragment hides them.
        view = (View) finder.findRequiredView(source, R.id.llAllLayoutsContainer, "field 'llAllLayoutsContainer'");
        target.llAllLayoutsContainer = finder.castView(view, R.id.llAllLayoutsContainer, "field 'llAllLayoutsContainer'");
        view = (View) finder.findRequiredView(source, R.id.allErrorTv, "field 'allErrorTv'");
        target.allErrorTv = finder.castView(view, R.id.allErrorTv, "field 'allErrorTv'");
        // The button ids use underscore names while their fields use camel case, so here the id
        // and the field name in the message differ.
        view = (View) finder.findRequiredView(source, R.id.btn_cancel_settings, "field 'btnCancelSettings' and method 'onBtnCancelSettingsClicked'");
        target.btnCancelSettings = finder.castView(view, R.id.btn_cancel_settings, "field 'btnCancelSettings'");
        view.setOnClickListener(new StatusCancelSettingsClickListener(this, target));
        // The save button is bound after cancel and before the row that holds both buttons,
        // following the same find, cast, listen order.
        view = (View) finder.findRequiredView(source, R.id.btn_save_settings, "field 'btnSaveSettings' and method 'onBtnSaveSettingsClicked'");
        target.btnSaveSettings = finder.castView(view, R.id.btn_save_settings, "field 'btnSaveSettings'");
        view.setOnClickListener(new StatusSaveSettingsClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.llSaveCancelButtons, "field 'llSaveCancelButtons'");
        target.llSaveCancelButtons = finder.castView(view, R.id.llSaveCancelButtons, "field 'llSaveCancelButtons'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerStatusList = null;
        target.errorTv = null;
        target.statusTypeET = null;
        target.llEmpStatusType = null;
        target.effectiveDateET = null;
        target.llEmpEffectiveDate = null;
        target.endDateET = null;
        target.llEmpEndDate = null;
        target.dateOfHireET = null;
        target.llEmpDateOfHire = null;
        target.statusET = null;
        target.llStatus = null;
        target.associateTypeET = null;
        target.llEmpType = null;
        target.maxWorkingDaysET = null;
        target.llMaxWorkingDays = null;
        target.minDailyHoursET = null;
        target.llMinDailyHrs = null;
        target.maxDailyHoursET = null;
        target.llMaxDailyHrs = null;
        target.llMinMaxDailyHrs = null;
        target.minNormalWeeklyHoursET = null;
        target.llMinNormalWeeklyHrs = null;
        target.maxNormalWeeklyHoursET = null;
        target.llMaxNormalWeeklyHrs = null;
        target.llMinMaxNormalWeeklyHrs = null;
        target.llAllLayoutsContainer = null;
        target.allErrorTv = null;
        target.btnCancelSettings = null;
        target.btnSaveSettings = null;
        target.llSaveCancelButtons = null;
    }
}
