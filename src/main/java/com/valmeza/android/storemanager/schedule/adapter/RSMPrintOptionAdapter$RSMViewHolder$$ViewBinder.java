/*
 * Looks up the print option row's text view in the inflated item, casts it and stores it on the
 * holder. Unbinding sets that reference back to null. A missing id fails with a message naming the
 * field.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMPrintOptionAdapter$RSMViewHolder$$ViewBinder<T extends RSMPrintOptionAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.textViewPrintOption, "field 'textViewPrintOption'");
		target.textViewPrintOption = finder.castView(view, R.id.textViewPrintOption, "field 'textViewPrintOption'");
	}

	@Override
	public void unbind(T target) {
		target.textViewPrintOption = null;
	}
}
