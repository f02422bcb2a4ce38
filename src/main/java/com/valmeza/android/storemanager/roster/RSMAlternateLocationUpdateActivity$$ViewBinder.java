/*
 * Connects the update screen's views to the fields of RSMAlternateLocationUpdateActivity and sends
 * their clicks to its handler methods. bind finds each view by id in source, casts it to the
 * field's type and stores it on the target. For seven of the eight views it also adds a click
 * listener that calls the matching handler. unbind clears the same eight fields. bind must run
 * after the layout is set, because every lookup is required and fails when its view is absent.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * Generic over subclasses of the activity, so the handlers and package-private fields it touches
 * must stay visible from this package.
 */
public class RSMAlternateLocationUpdateActivity$$ViewBinder<T extends RSMAlternateLocationUpdateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when source has no view with this id,
        // so binding stops here instead of leaving a null field.
        View descView = (View) finder.findRequiredView(source, R.id.et_desc, "field 'et_desc' and method 'onDescClick'");
        target.et_desc = (EditText) finder.castView(descView, R.id.et_desc, "field 'et_desc'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap calls onDescClick once. target is final so the anonymous listener can capture it.
        descView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onDescClick();
            }
        });
        View effDateView = (View) finder.findRequiredView(source, R.id.et_effDate, "field 'et_effDate' and method 'selectEffDate'");
        target.et_effDate = (EditText) finder.castView(effDateView, R.id.et_effDate, "field 'et_effDate'");
        effDateView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.selectEffDate();
            }
        });
        View endDateView = (View) finder.findRequiredView(source, R.id.et_endDate, "field 'et_endDate' and method 'selectEndDate'");
        target.et_endDate = (EditText) finder.castView(endDateView, R.id.et_endDate, "field 'et_endDate'");
        endDateView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.selectEndDate();
            }
        });
        View commentView = (View) finder.findRequiredView(source, R.id.et_comment, "field 'et_comment' and method 'onCommentClick'");
        target.et_comment = (EditText) finder.castView(commentView, R.id.et_comment, "field 'et_comment'");
        commentView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onCommentClick();
            }
        });
        // The location list is only stored. Unlike every other view here, it gets no click
        // listener.
        target.location_recycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.location_recycler, "field 'location_recycler'"), R.id.location_recycler, "field 'location_recycler'");
        View closeView = (View) finder.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onClickCloseButton'");
        target.btn_close = (ImageButton) finder.castView(closeView, R.id.btn_close, "field 'btn_close'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickCloseButton();
            }
        });
        // Update-all and delete-all go to handlers that check the form before any request is sent.
        View updateAllView = (View) finder.findRequiredView(source, R.id.btn_updateAll, "field 'btn_updateAll' and method 'onClickUpdateAll'");
        target.btn_updateAll = (Button) finder.castView(updateAllView, R.id.btn_updateAll, "field 'btn_updateAll'");
        updateAllView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickUpdateAll();
            }
        });
        View deleteAllView = (View) finder.findRequiredView(source, R.id.btn_deleteAll, "field 'btn_deleteAll' and method 'onClickDeleteAll'");
        target.btn_deleteAll = (Button) finder.castView(deleteAllView, R.id.btn_deleteAll, "field 'btn_deleteAll'");
        deleteAllView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickDeleteAll();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls each field set in bind, in the same order. The listeners added in bind stay on the
        // views themselves.
        target.et_desc = null;
        target.et_effDate = null;
        target.et_endDate = null;
        target.et_comment = null;
        target.location_recycler = null;
        target.btn_close = null;
        target.btn_updateAll = null;
        target.btn_deleteAll = null;
    }
}
