/*
 * ButterKnife binder that looks up the action fragment's list, layout and message views by
 * resource id, assigns them to its fields, and clears those fields on unbind.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMManagerSummaryErrorDetailsActionsFragment$$ViewBinder<T extends RSMManagerSummaryErrorDetailsActionsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description if the id is absent from the
        // inflated layout; castView then checks the view's type against the field.
        view = (View) finder.findRequiredView(source, R.id.llActionList, "field 'llActionList'");
        target.llActionList = (ListView) finder.castView(view, R.id.llActionList, "field 'llActionList'");
        view = (View) finder.findRequiredView(source, R.id.actionListLL, "field 'actionListLL'");
        target.actionListLL = (LinearLayout) finder.castView(view, R.id.actionListLL, "field 'actionListLL'");
        view = (View) finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
        target.errorMsgTV = (TextView) finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the fragment from holding views after unbind.
        target.llActionList = null;
        target.actionListLL = null;
        target.errorMsgTV = null;
    }
}
