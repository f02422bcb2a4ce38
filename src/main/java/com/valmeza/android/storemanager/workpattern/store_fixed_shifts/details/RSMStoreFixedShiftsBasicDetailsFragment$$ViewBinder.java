/*
 * Wires the basic-details fragment to its layout. bind looks up each required view by id, casts it
 * into the matching field of the fragment, and attaches listeners that pass clicks and checked
 * changes on to the fragment's handler methods. ButterKnife.bind in the fragment calls bind with
 * the inflated view as the source, so every id used here must exist in that layout or the
 * required-view lookup fails. unbind clears the same thirteen fields, so the fragment stops
 * holding references to the views.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder<T extends RSMStoreFixedShiftsBasicDetailsFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The description names both the field and the click method, so a missing-view error
		// points at everything that depends on this id; the one looked-up view is then used for
		// both the field and the listener.
		view = finder.findRequiredView(source, R.id.etTemplateName, "field 'etTemplateName' and method 'onClickEmployee'");
		target.etTemplateName = finder.castView(view, R.id.etTemplateName, "field 'etTemplateName'");
		// DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself
		// on the main thread, so a quick double tap on the name field calls onClickEmployee once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClickEmployee();
			}
		});
		// The effective-date fields, the cluster toggle and the cluster layout are bound without
		// listeners; the fragment only reads and writes their content or visibility.
		target.etEffectiveFrom = finder.castView(finder.findRequiredView(source, R.id.etEffectiveFrom, "field 'etEffectiveFrom'"), R.id.etEffectiveFrom, "field 'etEffectiveFrom'");
		target.etEffectiveTo = finder.castView(finder.findRequiredView(source, R.id.etEffectiveTo, "field 'etEffectiveTo'"), R.id.etEffectiveTo, "field 'etEffectiveTo'");
		view = finder.findRequiredView(source, R.id.etRotations, "field 'etRotations' and method 'onRotationsClick'");
		target.etRotations = finder.castView(view, R.id.etRotations, "field 'etRotations'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onRotationsClick();
			}
		});
		target.clusterToggle = finder.castView(finder.findRequiredView(source, R.id.clusterToggle, "field 'clusterToggle'"), R.id.clusterToggle, "field 'clusterToggle'");
		target.clusterLL = finder.castView(finder.findRequiredView(source, R.id.clusterLL, "field 'clusterLL'"), R.id.clusterLL, "field 'clusterLL'");
		// All three option radio buttons send their changes to setClusterCheckGroupBy, which tells
		// them apart by view id.
		view = finder.findRequiredView(source, R.id.toOneAssocaiteRB, "field 'toOneAssocaiteRB' and method 'setClusterCheckGroupBy'");
		target.toOneAssocaiteRB = finder.castView(view, R.id.toOneAssocaiteRB, "field 'toOneAssocaiteRB'");
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// castParam checks that the changed view is a RadioButton before passing it on;
				// isChecked is not forwarded, so the handler reads the checked state back from the
				// button itself.
				target.setClusterCheckGroupBy(finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setClusterCheckGroupBy", 0));
			}
		});
		view = finder.findRequiredView(source, R.id.markAsOpenShiftRB, "field 'markAsOpenShiftRB' and method 'setClusterCheckGroupBy'");
		target.markAsOpenShiftRB = finder.castView(view, R.id.markAsOpenShiftRB, "field 'markAsOpenShiftRB'");
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				target.setClusterCheckGroupBy(finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setClusterCheckGroupBy", 0));
			}
		});
		view = finder.findRequiredView(source, R.id.toMultipleAssocaiteRB, "field 'toMultipleAssocaiteRB' and method 'setClusterCheckGroupBy'");
		target.toMultipleAssocaiteRB = finder.castView(view, R.id.toMultipleAssocaiteRB, "field 'toMultipleAssocaiteRB'");
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				target.setClusterCheckGroupBy(finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setClusterCheckGroupBy", 0));
			}
		});
		// The cancel, save and delete buttons each get their own debounced click handler.
		view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClickCancel'");
		target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClickCancel();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClickSave'");
		target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClickSave();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteClick'");
		target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onDeleteClick();
			}
		});
		// editButtonRL is bound as a field only, with no listener attached.
		target.editButtonRL = finder.castView(finder.findRequiredView(source, R.id.editButtonRL, "field 'editButtonRL'"), R.id.editButtonRL, "field 'editButtonRL'");
	}

	/**
	 * Only the fields are set to null; listeners attached in bind stay on the views, which still
	 * refer to the fragment through them.
	 */
	@Override public void unbind(T target) {
		target.etTemplateName = null;
		target.etEffectiveFrom = null;
		target.etEffectiveTo = null;
		target.etRotations = null;
		target.clusterToggle = null;
		target.clusterLL = null;
		target.toOneAssocaiteRB = null;
		target.markAsOpenShiftRB = null;
		target.toMultipleAssocaiteRB = null;
		target.btn_cancel = null;
		target.btn_save = null;
		target.btn_delete = null;
		target.editButtonRL = null;
	}
}
