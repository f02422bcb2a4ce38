/*
 * Connects the fragment's fields and click handlers to the views of its inflated layout.
 * ButterKnife calls bind with a finder and a source once the layout exists, so the target's fields
 * are usable only after that call, and unbind clears the same fields when the view is gone. Each
 * view is looked up by resource id and cast to the field's declared type. Where a handler is
 * named, the view also gets a debouncing listener that forwards the click to a method on the
 * target. The target must expose these fields and methods with at least package access.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTemplateCalendarFragment$$ViewBinder<T extends com.valmeza.android.storemanager.workpattern.template_calendar.RSMTemplateCalendarFragment>
        implements ButterKnife.ViewBinder<T> {
	/**
	 * Every view is looked up as required, so a layout missing one of these ids makes bind fail
	 * with the quoted description instead of leaving a field null. When one view serves both a
	 * field and a handler, the description names both.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'mNavLines' and method 'onNavigationClick'");
		target.mNavLines = (ImageButton) finder.castView(view, R.id.ib_nav_lines, "field 'mNavLines'");
		// The debouncing listener drops further clicks that arrive before it re-enables itself on
		// the main thread, so rapid taps do not queue repeated calls on the target.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
					android.view.View v
			) {
				// This is the only handler here that receives the clicked view; the others take no
				// argument.
				target.onNavigationClick(v);
			}
		});
		// Views bound without a handler are only looked up and cast, with no listener attached.
		target.titleText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_request, "field 'titleText'"), R.id.tv_title_request, "field 'titleText'");
		target.tv_store_id = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_id, "field 'tv_store_id'"), R.id.tv_store_id, "field 'tv_store_id'");
		view = finder.findRequiredView(source, R.id.btn_prev, "field 'btn_prev' and method 'onPrevButtonClick'");
		target.btn_prev = (ImageButton) finder.castView(view, R.id.btn_prev, "field 'btn_prev'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
					android.view.View v
			) {
				target.onPrevButtonClick();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextButtonClick'");
		target.btn_next = (ImageButton) finder.castView(view, R.id.btn_next, "field 'btn_next'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
					android.view.View v
			) {
				target.onNextButtonClick();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_cal_year, "field 'btn_cal_year' and method 'onClickButton'");
		target.btn_cal_year = (Button) finder.castView(view, R.id.btn_cal_year, "field 'btn_cal_year'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
					android.view.View v
			) {
				target.onClickButton();
			}
		});
		target.gridViewList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.gridViewList, "field 'gridViewList'"), R.id.gridViewList, "field 'gridViewList'");
		view = finder.findRequiredView(source, R.id.btn_action, "field 'btn_action' and method 'onActionClickButton'");
		target.btn_action = (Button) finder.castView(view, R.id.btn_action, "field 'btn_action'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
					android.view.View v
			) {
				target.onActionClickButton();
			}
		});
		target.mCoordinatorLayout = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'"), R.id.coordinator_layout, "field 'mCoordinatorLayout'");
		target.workPatternWebview = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.workPatternWebview, "field 'workPatternWebview'"), R.id.workPatternWebview, "field 'workPatternWebview'");
		view = finder.findRequiredView(source, R.id.btn_legend, "field 'btn_legend' and method 'onLegendClick'");
		target.btn_legend = (ImageButton) finder.castView(view, R.id.btn_legend, "field 'btn_legend'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
					android.view.View v
			) {
				target.onLegendClick();
			}
		});
		target.errorText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.errorText, "field 'errorText'"), R.id.errorText, "field 'errorText'");
		target.nativeLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nativeLL, "field 'nativeLL'"), R.id.nativeLL, "field 'nativeLL'");
		// The functions label gets a click handler but no field, so unbind has nothing to clear
		// for it.
		view = finder.findRequiredView(source, R.id.tv_fuctions, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
					android.view.View v
			) {
				target.onClick();
			}
		});
	}

	/**
	 * Nulls each field that bind assigned so the target holds no views once the layout is gone.
	 * The click listeners stay on the views themselves.
	 */
	@Override public void unbind(T target) {
		target.mNavLines = null;
		target.titleText = null;
		target.tv_store_id = null;
		target.btn_prev = null;
		target.btn_next = null;
		target.btn_cal_year = null;
		target.gridViewList = null;
		target.btn_action = null;
		target.mCoordinatorLayout = null;
		target.workPatternWebview = null;
		target.btn_legend = null;
		target.errorText = null;
		target.nativeLL = null;
	}
}
