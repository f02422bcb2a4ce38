/*
 * Connects RSMRawPunchesDetailsActivity's view fields to the views in its layout, and later
 * disconnects them. bind looks up each required view by resource id in source, casts it to the
 * field's type and stores it on the target. It also gives the close button a click listener built
 * from this binder and the target. unbind sets the same fields back to null, so it belongs after
 * bind and leaves the target holding none of those views.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRawPunchesDetailsActivity$$ViewBinder<T extends RSMRawPunchesDetailsActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each findRequiredView fails when the id is absent from source, and castView fails when the
	 * view is not of the field's type. The quoted text names the field, and for the close button
	 * also the method, so the error message says which binding broke. A failure part way through
	 * leaves the fields bound before it still set on the target.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// The close button view is kept in a local because it is both stored on the target and
		// given a listener, while every other view is only stored.
		View view;
		view = finder.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onClickClose'");
		target.btn_close = finder.castView(view, R.id.btn_close, "field 'btn_close'");
		// The listener receives this binder and the target; what a click does is decided inside
		// RawPunchesCloseClickListener.
		view.setOnClickListener(new RawPunchesCloseClickListener(this, target));
		// The remaining fields are bound in one expression each, with no listener attached.
		target.rawPuchesDetailRV = finder.castView((View) finder.findRequiredView(source, R.id.rawPuchesDetailRV, "field 'rawPuchesDetailRV'"), R.id.rawPuchesDetailRV, "field 'rawPuchesDetailRV'");
		target.headerBar = finder.castView((View) finder.findRequiredView(source, R.id.headerBar, "field 'headerBar'"), R.id.headerBar, "field 'headerBar'");
		target.detailsLL = finder.castView((View) finder.findRequiredView(source, R.id.detailsLL, "field 'detailsLL'"), R.id.detailsLL, "field 'detailsLL'");
		target.clockDateTV = finder.castView((View) finder.findRequiredView(source, R.id.clockDateTV, "field 'clockDateTV'"), R.id.clockDateTV, "field 'clockDateTV'");
		target.clockTimeTV = finder.castView((View) finder.findRequiredView(source, R.id.clockTimeTV, "field 'clockTimeTV'"), R.id.clockTimeTV, "field 'clockTimeTV'");
		target.receiptTimeTV = finder.castView((View) finder.findRequiredView(source, R.id.receiptTimeTV, "field 'receiptTimeTV'"), R.id.receiptTimeTV, "field 'receiptTimeTV'");
		target.badgeIdTV = finder.castView((View) finder.findRequiredView(source, R.id.badgeIdTV, "field 'badgeIdTV'"), R.id.badgeIdTV, "field 'badgeIdTV'");
		target.temporaryTV = finder.castView((View) finder.findRequiredView(source, R.id.temporaryTV, "field 'temporaryTV'"), R.id.temporaryTV, "field 'temporaryTV'");
		target.txnTypeTV = finder.castView((View) finder.findRequiredView(source, R.id.txnTypeTV, "field 'txnTypeTV'"), R.id.txnTypeTV, "field 'txnTypeTV'");
		target.storeTV = finder.castView((View) finder.findRequiredView(source, R.id.storeTV, "field 'storeTV'"), R.id.storeTV, "field 'storeTV'");
		target.departmentTV = finder.castView((View) finder.findRequiredView(source, R.id.departmentTV, "field 'departmentTV'"), R.id.departmentTV, "field 'departmentTV'");
		target.staffGroupTV = finder.castView((View) finder.findRequiredView(source, R.id.staffGroupTV, "field 'staffGroupTV'"), R.id.staffGroupTV, "field 'staffGroupTV'");
		target.activityTV = finder.castView((View) finder.findRequiredView(source, R.id.activityTV, "field 'activityTV'"), R.id.activityTV, "field 'activityTV'");
		target.entryModeTV = finder.castView((View) finder.findRequiredView(source, R.id.entryModeTV, "field 'entryModeTV'"), R.id.entryModeTV, "field 'entryModeTV'");
		target.acceptModeTV = finder.castView((View) finder.findRequiredView(source, R.id.acceptModeTV, "field 'acceptModeTV'"), R.id.acceptModeTV, "field 'acceptModeTV'");
		target.biometricTV = finder.castView((View) finder.findRequiredView(source, R.id.biometricTV, "field 'biometricTV'"), R.id.biometricTV, "field 'biometricTV'");
		target.managerTV = finder.castView((View) finder.findRequiredView(source, R.id.managerTV, "field 'managerTV'"), R.id.managerTV, "field 'managerTV'");
		target.dateTimeTV = finder.castView((View) finder.findRequiredView(source, R.id.dateTimeTV, "field 'dateTimeTV'"), R.id.dateTimeTV, "field 'dateTimeTV'");
		target.deviceTV = finder.castView((View) finder.findRequiredView(source, R.id.deviceTV, "field 'deviceTV'"), R.id.deviceTV, "field 'deviceTV'");
		target.typeTV = finder.castView((View) finder.findRequiredView(source, R.id.typeTV, "field 'typeTV'"), R.id.typeTV, "field 'typeTV'");
		target.deviceStoreTV = finder.castView((View) finder.findRequiredView(source, R.id.deviceStoreTV, "field 'deviceStoreTV'"), R.id.deviceStoreTV, "field 'deviceStoreTV'");
		target.deviceLocationTV = finder.castView((View) finder.findRequiredView(source, R.id.deviceLocationTV, "field 'deviceLocationTV'"), R.id.deviceLocationTV, "field 'deviceLocationTV'");
	}

	/**
	 * Clears every field set in bind, in the same order, so the target holds no reference to those
	 * views afterward.
	 */
	@Override
	public void unbind(T target) {
		target.btn_close = null;
		target.rawPuchesDetailRV = null;
		target.headerBar = null;
		target.detailsLL = null;
		target.clockDateTV = null;
		target.clockTimeTV = null;
		target.receiptTimeTV = null;
		target.badgeIdTV = null;
		target.temporaryTV = null;
		target.txnTypeTV = null;
		target.storeTV = null;
		target.departmentTV = null;
		target.staffGroupTV = null;
		target.activityTV = null;
		target.entryModeTV = null;
		target.acceptModeTV = null;
		target.biometricTV = null;
		target.managerTV = null;
		target.dateTimeTV = null;
		target.deviceTV = null;
		target.typeTV = null;
		target.deviceStoreTV = null;
		target.deviceLocationTV = null;
	}
}
