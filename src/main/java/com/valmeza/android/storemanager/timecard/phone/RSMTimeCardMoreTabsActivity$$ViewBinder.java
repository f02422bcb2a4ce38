/*
 * Connects the views of RSMTimeCardMoreTabsActivity to its fields and click handlers through
 * ButterKnife's ViewBinder interface. bind looks up eight views in the given source, casts each to
 * its field's type and stores it on the target. Four of those views also get a debouncing click
 * listener that calls the matching method on the target. unbind clears the same eight fields. The
 * fields and handlers must stay non-private on the activity, since this class assigns and calls
 * them directly from the same package.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTimeCardMoreTabsActivity$$ViewBinder<T extends RSMTimeCardMoreTabsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and the description string
        // names the field and method in that failure message.
        view = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onBtnCancelClicked'");
        target.btnCancel = (TextView) finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        // DebouncingOnClickListener drops further taps until the main thread has run once more
        // after the first, so one quick double tap cannot run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCancelClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBtnBackClicked'");
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnBackClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onTvTitleClicked'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvTitleClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
        target.btnSave = (TextView) finder.castView(view, R.id.btn_save, "field 'btnSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSaveClicked();
            }
        });
        // The last four views are bound to fields only, with no click handler.
        target.weekOfTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.weekOfTv, "field 'weekOfTv'"), R.id.weekOfTv, "field 'weekOfTv'");
        target.associateName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.associateName, "field 'associateName'"), R.id.associateName, "field 'associateName'");
        target.tabContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_container, "field 'tabContainer'"), R.id.tab_container, "field 'tabContainer'");
        target.reqCoordinatorLayout = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'"), R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's references to the views; the click listeners set
        // in bind still capture the target.
        target.btnCancel = null;
        target.btnBack = null;
        target.tvTitle = null;
        target.btnSave = null;
        target.weekOfTv = null;
        target.associateName = null;
        target.tabContainer = null;
        target.reqCoordinatorLayout = null;
    }
}
