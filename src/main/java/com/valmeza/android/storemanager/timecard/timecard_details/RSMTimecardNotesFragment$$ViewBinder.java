/*
 * Binds the notes RecyclerView and the error message TextView to the notes fragment by ID, failing
 * if either is missing from the layout, and nulls both fields on unbind. The fragment then
 * switches between the two views by visibility.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardNotesFragment$$ViewBinder<T extends RSMTimecardNotesFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.notesRecylcerView, "field 'notesRecylcerView'");
        target.notesRecylcerView = finder.castView(view, R.id.notesRecylcerView, "field 'notesRecylcerView'");
        view = finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
        target.errorMsgTV = finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
    }

    @Override public void unbind(T target) {
        target.notesRecylcerView = null;
        target.errorMsgTV = null;
    }
}
