/*
 * Connects the audit-details activity's view fields to the views in its inflated layout, following
 * ButterKnife's ViewBinder contract. bind looks up each required id in the source through the
 * Finder, casts the view to the field's type and stores it in the target, and also puts a click
 * listener on the home button. unbind sets the same fields back to null. bind must run before the
 * activity reads any of these fields, and any view field added to the activity needs a matching
 * line in both methods.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The binder is generic over T, so it serves the activity and any subclass of it. It writes the
 * fields directly, so they must stay visible to this class; the activity declares them
 * package-private for that reason.
 */
public class RSMAuditDetailsActivity$$ViewBinder<T extends RSMAuditDetailsActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target,
			Object source) {
		View view;
		// findRequiredView fails with the given description when the id is absent from source. So
		// a layout without btn_home stops binding at the first view instead of leaving null
		// fields.
		view = finder.findRequiredView(source, R.id.btn_home,
				"field 'btnHome' and method 'onBackPressed'");
		// castView converts the found view to the field's declared type, here an ImageButton. If
		// the view has another type, it reports the failure using the description.
		target.btnHome = finder.castView(view, R.id.btn_home, "field 'btnHome'");
		// The listener goes on the same view just stored in btnHome, and it is built with both
		// this binder and the target.
		view.setOnClickListener(new AuditDetailsBackClickListener(
 this, target));
		// The fields below follow the same find-then-cast pattern with no listeners. Every lookup
		// is required, so every id used here must exist in the bound layout.
		target.tvTitle = finder.castView(
				finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
				R.id.tv_title, "field 'tvTitle'");
		target.includeLayout = finder.castView(
				finder.findRequiredView(source, R.id.include_layout,
						"field 'includeLayout'"), R.id.include_layout,
				"field 'includeLayout'");
		target.tvType = finder.castView(
				finder.findRequiredView(source, R.id.tvType, "field 'tvType'"),
				R.id.tvType, "field 'tvType'");
		target.tvSource = finder.castView(
				finder.findRequiredView(source, R.id.tvSource, "field 'tvSource'"),
				R.id.tvSource, "field 'tvSource'");
		target.tvBy = finder.castView(
				finder.findRequiredView(source, R.id.tvBy, "field 'tvBy'"),
				R.id.tvBy, "field 'tvBy'");
		target.tvOn = finder.castView(
				finder.findRequiredView(source, R.id.tvOn, "field 'tvOn'"),
				R.id.tvOn, "field 'tvOn'");
		target.tvAction = finder.castView(
				finder.findRequiredView(source, R.id.tvAction, "field 'tvAction'"),
				R.id.tvAction, "field 'tvAction'");
		target.tvStatus = finder.castView(
				finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"),
				R.id.tvStatus, "field 'tvStatus'");
		target.tvTransactionType = finder.castView(
				finder.findRequiredView(source, R.id.tvTransactionType,
						"field 'tvTransactionType'"), R.id.tvTransactionType,
				"field 'tvTransactionType'");
		target.tvDate = finder.castView(
				finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"),
				R.id.tvDate, "field 'tvDate'");
		// Values come in New and Old pairs. The activity fills the New view with the current value
		// and the Old view with the previous one.
		target.tvTimeNew = finder.castView(
				finder.findRequiredView(source, R.id.tvTimeNew, "field 'tvTimeNew'"),
				R.id.tvTimeNew, "field 'tvTimeNew'");
		target.tvTimeOld = finder.castView(
				finder.findRequiredView(source, R.id.tvTimeOld, "field 'tvTimeOld'"),
				R.id.tvTimeOld, "field 'tvTimeOld'");
		target.tvLocationNew = finder.castView(
				finder.findRequiredView(source, R.id.tvLocationNew,
						"field 'tvLocationNew'"), R.id.tvLocationNew,
				"field 'tvLocationNew'");
		target.tvLocationOld = finder.castView(
				finder.findRequiredView(source, R.id.tvLocationOld,
						"field 'tvLocationOld'"), R.id.tvLocationOld,
				"field 'tvLocationOld'");
		target.tvDepartmentNew = finder.castView(
				finder.findRequiredView(source, R.id.tvDepartmentNew,
						"field 'tvDepartmentNew'"), R.id.tvDepartmentNew,
				"field 'tvDepartmentNew'");
		target.tvDepartmentOld = finder.castView(
				finder.findRequiredView(source, R.id.tvDepartmentOld,
						"field 'tvDepartmentOld'"), R.id.tvDepartmentOld,
				"field 'tvDepartmentOld'");
		target.tvActivityNew = finder.castView(
				finder.findRequiredView(source, R.id.tvActivityNew,
						"field 'tvActivityNew'"), R.id.tvActivityNew,
				"field 'tvActivityNew'");
		target.tvActivityOld = finder.castView(
				finder.findRequiredView(source, R.id.tvActivityOld,
						"field 'tvActivityOld'"), R.id.tvActivityOld,
				"field 'tvActivityOld'");
		target.tvPayCodeNew = finder.castView(
				finder.findRequiredView(source, R.id.tvPayCodeNew,
						"field 'tvPayCodeNew'"), R.id.tvPayCodeNew,
				"field 'tvPayCodeNew'");
		target.tvPayCodeOld = finder.castView(
				finder.findRequiredView(source, R.id.tvPayCodeOld,
						"field 'tvPayCodeOld'"), R.id.tvPayCodeOld,
				"field 'tvPayCodeOld'");
		target.tvAmountNew = finder.castView(
				finder.findRequiredView(source, R.id.tvAmountNew,
						"field 'tvAmountNew'"), R.id.tvAmountNew,
				"field 'tvAmountNew'");
		target.tvAmountOld = finder.castView(
				finder.findRequiredView(source, R.id.tvAmountOld,
						"field 'tvAmountOld'"), R.id.tvAmountOld,
				"field 'tvAmountOld'");
		target.tvReasonNew = finder.castView(
				finder.findRequiredView(source, R.id.tvReasonNew,
						"field 'tvReasonNew'"), R.id.tvReasonNew,
				"field 'tvReasonNew'");
		target.tvReasonOld = finder.castView(
				finder.findRequiredView(source, R.id.tvReasonOld,
						"field 'tvReasonOld'"), R.id.tvReasonOld,
				"field 'tvReasonOld'");
	}

	/**
	 * Drops every view reference that bind stored, so the target no longer holds the views after
	 * unbinding.
	 */
	@Override
	public void unbind(T target) {
		target.btnHome = null;
		target.tvTitle = null;
		target.includeLayout = null;
		target.tvType = null;
		target.tvSource = null;
		target.tvBy = null;
		target.tvOn = null;
		target.tvAction = null;
		target.tvStatus = null;
		target.tvTransactionType = null;
		target.tvDate = null;
		target.tvTimeNew = null;
		target.tvTimeOld = null;
		target.tvLocationNew = null;
		target.tvLocationOld = null;
		target.tvDepartmentNew = null;
		target.tvDepartmentOld = null;
		target.tvActivityNew = null;
		target.tvActivityOld = null;
		target.tvPayCodeNew = null;
		target.tvPayCodeOld = null;
		target.tvAmountNew = null;
		target.tvAmountOld = null;
		target.tvReasonNew = null;
		target.tvReasonOld = null;
	}
}
