/*
 * Binds the copy-from fragment's name field, cancel and save buttons, and edit-button container by
 * id, routing taps through debounced listeners to the fragment's handlers; unbind sets the four
 * fields back to null.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMStoreFixedShiftsCopyFromFragment$$ViewBinder<T extends RSMStoreFixedShiftsCopyFromFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.etTemplateName, "field 'etTemplateName' and method 'onTemplateNameClick'");
		target.etTemplateName = finder.castView(view, R.id.etTemplateName, "field 'etTemplateName'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				// Unlike the other handlers, onTemplateNameClick receives the tapped view, which
				// it passes on to its drop-down.
				target.onTemplateNameClick(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelBtnClick'");
		target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onCancelBtnClick();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveBtnClick'");
		target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onSaveBtnClick();
			}
		});
		// editBtnLL is bound as a field only; the fragment just switches its visibility.
		target.editBtnLL = finder.castView(finder.findRequiredView(source, R.id.editBtnLL, "field 'editBtnLL'"), R.id.editBtnLL, "field 'editBtnLL'");
	}

	@Override public void unbind(T target) {
		target.etTemplateName = null;
		target.btn_cancel = null;
		target.btn_save = null;
		target.editBtnLL = null;
	}
}
