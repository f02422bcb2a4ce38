/*
 * Copies the twelve views of an exception management scroll row into the package-level fields of a
 * RSMExceptionMgmtScrollListAdapter.DetailFixedHolder, and clears them again. Ten fields come as
 * five pairs of a status ImageView and a count TextView: violation, review warning, errors,
 * UnSchAbsence and UnSchWork. The other two are hours and cost text. bind runs through
 * ButterKnife.bind in the holder's constructor and must finish before onBindViewHolder reads any
 * field; unbind releases the views.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMExceptionMgmtScrollListAdapter$DetailFixedHolder$$ViewBinder<T extends RSMExceptionMgmtScrollListAdapter.DetailFixedHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every id is required. findRequiredView fails, naming the quoted field, when the row
        // layout lacks the id, and castView turns the found View into the field's ImageView or
        // TextView type.
        View view;
        view = finder.findRequiredView(source, R.id.ivViolationStatus, "field 'ivViolationStatus'");
        target.ivViolationStatus = finder.castView(view, R.id.ivViolationStatus, "field 'ivViolationStatus'");
        view = finder.findRequiredView(source, R.id.tvTotalViolationCount, "field 'tvTotalViolationCount'");
        target.tvTotalViolationCount = finder.castView(view, R.id.tvTotalViolationCount, "field 'tvTotalViolationCount'");
        view = finder.findRequiredView(source, R.id.ivReviewWarningStatus, "field 'ivReviewWarningStatus'");
        target.ivReviewWarningStatus = finder.castView(view, R.id.ivReviewWarningStatus, "field 'ivReviewWarningStatus'");
        view = finder.findRequiredView(source, R.id.tvTotalReviewWarningCount, "field 'tvTotalReviewWarningCount'");
        target.tvTotalReviewWarningCount = finder.castView(view, R.id.tvTotalReviewWarningCount, "field 'tvTotalReviewWarningCount'");
        view = finder.findRequiredView(source, R.id.ivTotalErrorsStatus, "field 'ivTotalErrorsStatus'");
        target.ivTotalErrorsStatus = finder.castView(view, R.id.ivTotalErrorsStatus, "field 'ivTotalErrorsStatus'");
        view = finder.findRequiredView(source, R.id.tvTotalErrorsCount, "field 'tvTotalErrorsCount'");
        target.tvTotalErrorsCount = finder.castView(view, R.id.tvTotalErrorsCount, "field 'tvTotalErrorsCount'");
        view = finder.findRequiredView(source, R.id.ivTotalUnSchAbsenceStatus, "field 'ivTotalUnSchAbsenceStatus'");
        target.ivTotalUnSchAbsenceStatus = finder.castView(view, R.id.ivTotalUnSchAbsenceStatus, "field 'ivTotalUnSchAbsenceStatus'");
        view = finder.findRequiredView(source, R.id.tvTotalUnSchAbsenceCount, "field 'tvTotalUnSchAbsenceCount'");
        target.tvTotalUnSchAbsenceCount = finder.castView(view, R.id.tvTotalUnSchAbsenceCount, "field 'tvTotalUnSchAbsenceCount'");
        view = finder.findRequiredView(source, R.id.ivTotalUnSchWorkStatus, "field 'ivTotalUnSchWorkStatus'");
        target.ivTotalUnSchWorkStatus = finder.castView(view, R.id.ivTotalUnSchWorkStatus, "field 'ivTotalUnSchWorkStatus'");
        view = finder.findRequiredView(source, R.id.tvTotalUnSchWorkCount, "field 'tvTotalUnSchWorkCount'");
        target.tvTotalUnSchWorkCount = finder.castView(view, R.id.tvTotalUnSchWorkCount, "field 'tvTotalUnSchWorkCount'");
        // These last two ids have no icon partner; tvTotalHours and tvTotalCost are plain text
        // fields.
        view = finder.findRequiredView(source, R.id.tvTotalHours, "field 'tvTotalHours'");
        target.tvTotalHours = finder.castView(view, R.id.tvTotalHours, "field 'tvTotalHours'");
        view = finder.findRequiredView(source, R.id.tvTotalCost, "field 'tvTotalCost'");
        target.tvTotalCost = finder.castView(view, R.id.tvTotalCost, "field 'tvTotalCost'");
    }

    @Override
    public void unbind(T target) {
        // Nulls all twelve fields in the order they were bound, so a holder keeps no views after
        // unbind, and reading a field then gives null.
        target.ivViolationStatus = null;
        target.tvTotalViolationCount = null;
        target.ivReviewWarningStatus = null;
        target.tvTotalReviewWarningCount = null;
        target.ivTotalErrorsStatus = null;
        target.tvTotalErrorsCount = null;
        target.ivTotalUnSchAbsenceStatus = null;
        target.tvTotalUnSchAbsenceCount = null;
        target.ivTotalUnSchWorkStatus = null;
        target.tvTotalUnSchWorkCount = null;
        target.tvTotalHours = null;
        target.tvTotalCost = null;
    }
}
