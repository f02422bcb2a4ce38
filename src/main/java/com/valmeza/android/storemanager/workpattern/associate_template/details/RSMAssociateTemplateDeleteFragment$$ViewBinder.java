/*
 * Connects the delete fragment's cancel and confirm buttons to click listeners built from this
 * binder and the bound fragment. findRequiredView fails when either id is missing from the view
 * tree.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateTemplateDeleteFragment$$ViewBinder<T extends RSMAssociateTemplateDeleteFragment>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
		view.setOnClickListener(new DeleteCancelClickListener(this, target));
		view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onUnAssignClick'");
		view.setOnClickListener(new DeleteUnAssignClickListener(this, target));
	}

	/**
	 * bind assigns no target fields, so there is nothing to clear here.
	 */
	@Override
	public void unbind(T target) {
	}
}
