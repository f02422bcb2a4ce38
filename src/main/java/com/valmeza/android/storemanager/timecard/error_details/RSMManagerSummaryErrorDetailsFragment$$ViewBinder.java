/*
 * ButterKnife binder that looks up the error-details fragment's message text and recycler view by
 * resource id, assigns them to its fields, and clears them on unbind.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMManagerSummaryErrorDetailsFragment$$ViewBinder<T extends RSMManagerSummaryErrorDetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with this field description; castView checks
        // that the found view has the field's type.
        view = (View) finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
        target.errorMsgTV = (TextView) finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
        view = (View) finder.findRequiredView(source, R.id.errorViewList, "field 'errorViewList'");
        target.errorViewList = (RecyclerView) finder.castView(view, R.id.errorViewList, "field 'errorViewList'");
    }

    @Override
    public void unbind(T target) {
        // Clearing both fields releases the views after unbind.
        target.errorMsgTV = null;
        target.errorViewList = null;
    }
}
