/*
 * Wires the status fragment's views to its fields through ButterKnife. bind finds each required
 * view by id in the source, casts it to the field's type, stores it on the target, and attaches
 * click listeners to the five picker texts. unbind sets the same fields back to null, so bind must
 * run before the fragment uses any of them, and nothing should read them after unbind. Each
 * description string is the text ButterKnife puts in the exception when a view is missing or has
 * the wrong type.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterStatusFragment$$ViewBinder<T extends com.valmeza.android.storemanager.roster.phone.RSMRosterStatusFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in declaration order and stop at the first missing or mistyped view, so on
     * failure the fields before it are set and the rest stay null. The single view variable is
     * reused for every lookup, and each setOnClickListener call acts on the view found just before
     * it.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when swipeRefreshLayout is not in the inflated layout, so every
        // id below must exist in the layout passed as source.
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.status_list, "field 'mStatusRecyclerView'");
        target.mStatusRecyclerView = finder.castView(view, R.id.status_list, "field 'mStatusRecyclerView'");
        view = finder.findRequiredView(source, R.id.no_data_tv, "field 'mStatusErrTv'");
        target.mStatusErrTv = finder.castView(view, R.id.no_data_tv, "field 'mStatusErrTv'");
        view = finder.findRequiredView(source, R.id.status_add_ll, "field 'mStatusAddLL'");
        // mStatusAddLL is declared as a plain View, so no cast is needed and the found view is
        // stored as it is.
        target.mStatusAddLL = view;
        view = finder.findRequiredView(source, R.id.statusTypeLL, "field 'mStatusTypeLL'");
        target.mStatusTypeLL = finder.castView(view, R.id.statusTypeLL, "field 'mStatusTypeLL'");
        view = finder.findRequiredView(source, R.id.statusTypeInd, "field 'mStatusTypeInd'");
        target.mStatusTypeInd = finder.castView(view, R.id.statusTypeInd, "field 'mStatusTypeInd'");
        // This description also names onStatusTypeClick, the method the fragment marks for a click
        // on statusTypeTv, so a missing view reports both the field and the click method.
        view = finder.findRequiredView(source, R.id.statusTypeTv, "field 'mStatusTypeTv' and method 'onStatusTypeClick'");
        target.mStatusTypeTv = finder.castView(view, R.id.statusTypeTv, "field 'mStatusTypeTv'");
        // The listener receives both this binder and the target, and it is attached to the same
        // view that was just stored in mStatusTypeTv.
        view.setOnClickListener(new RosterStatusTypeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.dateLL, "field 'mDateLL'");
        target.mDateLL = finder.castView(view, R.id.dateLL, "field 'mDateLL'");
        view = finder.findRequiredView(source, R.id.startDateLL, "field 'mStartDateLL'");
        target.mStartDateLL = finder.castView(view, R.id.startDateLL, "field 'mStartDateLL'");
        // The start date, end date, hire date, type and max working days texts follow the same
        // pattern: cast the view into the field, then give that same view its own listener class.
        view = finder.findRequiredView(source, R.id.startDateTv, "field 'mStartDateTv' and method 'onStartDateClick'");
        target.mStartDateTv = finder.castView(view, R.id.startDateTv, "field 'mStartDateTv'");
        view.setOnClickListener(new RosterStatusStartDateClickListener(this, target));
        view = finder.findRequiredView(source, R.id.startDateInd, "field 'mStartDateInd'");
        target.mStartDateInd = finder.castView(view, R.id.startDateInd, "field 'mStartDateInd'");
        // The field name mendDateLL has a lowercase letter after m, and the description matches
        // it; it must stay in step with the fragment's field declaration.
        view = finder.findRequiredView(source, R.id.endDateLL, "field 'mendDateLL'");
        target.mendDateLL = finder.castView(view, R.id.endDateLL, "field 'mendDateLL'");
        view = finder.findRequiredView(source, R.id.endDateTv, "field 'mEndDateTv' and method 'onEndDateClick'");
        target.mEndDateTv = finder.castView(view, R.id.endDateTv, "field 'mEndDateTv'");
        view.setOnClickListener(new RosterStatusEndDateClickListener(this, target));
        view = finder.findRequiredView(source, R.id.endDateInd, "field 'mEndDateInd'");
        target.mEndDateInd = finder.castView(view, R.id.endDateInd, "field 'mEndDateInd'");
        view = finder.findRequiredView(source, R.id.dateOfHireLL, "field 'mDateOfHireLL'");
        target.mDateOfHireLL = finder.castView(view, R.id.dateOfHireLL, "field 'mDateOfHireLL'");
        view = finder.findRequiredView(source, R.id.dateOfHireInd, "field 'mDateOfHireInd'");
        target.mDateOfHireInd = finder.castView(view, R.id.dateOfHireInd, "field 'mDateOfHireInd'");
        view = finder.findRequiredView(source, R.id.dateOfHireTv, "field 'mDateOfHireTv' and method 'onDateOfHireClick'");
        target.mDateOfHireTv = finder.castView(view, R.id.dateOfHireTv, "field 'mDateOfHireTv'");
        view.setOnClickListener(new RosterStatusHireDateClickListener(this, target));
        view = finder.findRequiredView(source, R.id.statusLL, "field 'mStatusLL'");
        target.mStatusLL = finder.castView(view, R.id.statusLL, "field 'mStatusLL'");
        view = finder.findRequiredView(source, R.id.statusInd, "field 'mStatusInd'");
        target.mStatusInd = finder.castView(view, R.id.statusInd, "field 'mStatusInd'");
        // statusTv gets a field but no listener, because the fragment only ever shows the status
        // text read-only.
        view = finder.findRequiredView(source, R.id.statusTv, "field 'mStatusTv'");
        target.mStatusTv = finder.castView(view, R.id.statusTv, "field 'mStatusTv'");
        view = finder.findRequiredView(source, R.id.typeLL, "field 'mTypeLL'");
        target.mTypeLL = finder.castView(view, R.id.typeLL, "field 'mTypeLL'");
        view = finder.findRequiredView(source, R.id.typeInd, "field 'mTypeInd'");
        target.mTypeInd = finder.castView(view, R.id.typeInd, "field 'mTypeInd'");
        view = finder.findRequiredView(source, R.id.typeTv, "field 'mTypeTv' and method 'onTypeClick'");
        target.mTypeTv = finder.castView(view, R.id.typeTv, "field 'mTypeTv'");
        view.setOnClickListener(new RosterStatusTypeFieldClickListener(this, target));
        view = finder.findRequiredView(source, R.id.maxWorkingDaysLL, "field 'mMaxWorkingDaysLL'");
        target.mMaxWorkingDaysLL = finder.castView(view, R.id.maxWorkingDaysLL, "field 'mMaxWorkingDaysLL'");
        view = finder.findRequiredView(source, R.id.maxWorkingDaysInd, "field 'mMaxWorkingDaysInd'");
        target.mMaxWorkingDaysInd = finder.castView(view, R.id.maxWorkingDaysInd, "field 'mMaxWorkingDaysInd'");
        view = finder.findRequiredView(source, R.id.maxWorkingDaysTv, "field 'mMaxWorkingDaysTv' and method 'onMaxWorkingDaysClick'");
        target.mMaxWorkingDaysTv = finder.castView(view, R.id.maxWorkingDaysTv, "field 'mMaxWorkingDaysTv'");
        view.setOnClickListener(new RosterStatusMaxWorkingDaysClickListener(this, target));
        // Daily hours have one container, minDailyHrsLL, with separate indicator and edit views
        // for min and max; there is no container lookup for max daily hours.
        view = finder.findRequiredView(source, R.id.minDailyHrsLL, "field 'mMinDailyHrsLL'");
        target.mMinDailyHrsLL = finder.castView(view, R.id.minDailyHrsLL, "field 'mMinDailyHrsLL'");
        view = finder.findRequiredView(source, R.id.minDailyHrsInd, "field 'mMinDailyHrsInd'");
        target.mMinDailyHrsInd = finder.castView(view, R.id.minDailyHrsInd, "field 'mMinDailyHrsInd'");
        // The hour inputs are EditText fields, which the fragment enables and disables according
        // to permissions; castView checks that the view at each Edt id really is one.
        view = finder.findRequiredView(source, R.id.minDailyHrsEdt, "field 'mMinDailyHrsEdt'");
        target.mMinDailyHrsEdt = finder.castView(view, R.id.minDailyHrsEdt, "field 'mMinDailyHrsEdt'");
        view = finder.findRequiredView(source, R.id.maxDailyHrsInd, "field 'mMaxDailyHrsInd'");
        target.mMaxDailyHrsInd = finder.castView(view, R.id.maxDailyHrsInd, "field 'mMaxDailyHrsInd'");
        view = finder.findRequiredView(source, R.id.maxDailyHrsEdt, "field 'mMaxDailyHrsEdt'");
        target.mMaxDailyHrsEdt = finder.castView(view, R.id.maxDailyHrsEdt, "field 'mMaxDailyHrsEdt'");
        // The weekly hour rows are TableRow fields, so castView must produce a TableRow here, and
        // any other view type at these ids makes bind fail.
        view = finder.findRequiredView(source, R.id.minNormalWeeklyHrsRow, "field 'mMinNormalWeeklyHrsRow'");
        target.mMinNormalWeeklyHrsRow = finder.castView(view, R.id.minNormalWeeklyHrsRow, "field 'mMinNormalWeeklyHrsRow'");
        view = finder.findRequiredView(source, R.id.minNormalWeeklyHrsInd, "field 'mMinNormalWeeklyHrsInd'");
        target.mMinNormalWeeklyHrsInd = finder.castView(view, R.id.minNormalWeeklyHrsInd, "field 'mMinNormalWeeklyHrsInd'");
        view = finder.findRequiredView(source, R.id.minNormalWeeklyHrsEdt, "field 'mMinNormalWeeklyHrsEdt'");
        target.mMinNormalWeeklyHrsEdt = finder.castView(view, R.id.minNormalWeeklyHrsEdt, "field 'mMinNormalWeeklyHrsEdt'");
        view = finder.findRequiredView(source, R.id.maxNormalWeeklyHrsRow, "field 'mMaxNormalWeeklyHrsRow'");
        target.mMaxNormalWeeklyHrsRow = finder.castView(view, R.id.maxNormalWeeklyHrsRow, "field 'mMaxNormalWeeklyHrsRow'");
        view = finder.findRequiredView(source, R.id.maxNormalWeeklyHrsInd, "field 'mMaxNormalWeeklyHrsInd'");
        target.mMaxNormalWeeklyHrsInd = finder.castView(view, R.id.maxNormalWeeklyHrsInd, "field 'mMaxNormalWeeklyHrsInd'");
        view = finder.findRequiredView(source, R.id.maxNormalWeeklyHrsEdt, "field 'mMaxNormalWeeklyHrsEdt'");
        target.mMaxNormalWeeklyHrsEdt = finder.castView(view, R.id.maxNormalWeeklyHrsEdt, "field 'mMaxNormalWeeklyHrsEdt'");
    }

    /**
     * Clears every field set in bind, in the same order, so the fragment keeps no view references
     * once its view is gone. Listeners attached in bind are not removed and stay on the views.
     */
    @Override public void unbind(T target) {
        target.mSwipeRefreshLayout = null;
        target.mStatusRecyclerView = null;
        target.mStatusErrTv = null;
        target.mStatusAddLL = null;
        target.mStatusTypeLL = null;
        target.mStatusTypeInd = null;
        target.mStatusTypeTv = null;
        target.mDateLL = null;
        target.mStartDateLL = null;
        target.mStartDateTv = null;
        target.mStartDateInd = null;
        target.mendDateLL = null;
        target.mEndDateTv = null;
        target.mEndDateInd = null;
        target.mDateOfHireLL = null;
        target.mDateOfHireInd = null;
        target.mDateOfHireTv = null;
        target.mStatusLL = null;
        target.mStatusInd = null;
        target.mStatusTv = null;
        target.mTypeLL = null;
        target.mTypeInd = null;
        target.mTypeTv = null;
        target.mMaxWorkingDaysLL = null;
        target.mMaxWorkingDaysInd = null;
        target.mMaxWorkingDaysTv = null;
        target.mMinDailyHrsLL = null;
        target.mMinDailyHrsInd = null;
        target.mMinDailyHrsEdt = null;
        target.mMaxDailyHrsInd = null;
        target.mMaxDailyHrsEdt = null;
        target.mMinNormalWeeklyHrsRow = null;
        target.mMinNormalWeeklyHrsInd = null;
        target.mMinNormalWeeklyHrsEdt = null;
        target.mMaxNormalWeeklyHrsRow = null;
        target.mMaxNormalWeeklyHrsInd = null;
        target.mMaxNormalWeeklyHrsEdt = null;
    }
}
