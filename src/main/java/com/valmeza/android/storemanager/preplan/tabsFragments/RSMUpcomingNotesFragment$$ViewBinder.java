/*
 * Connects the notes fragment to its layout. It stores the notes field and the delete button on
 * the fragment, and gives the delete, back and save buttons debounced listeners that call the
 * fragment's handlers. unbind clears the two stored fields.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMUpcomingNotesFragment$$ViewBinder<T extends RSMUpcomingNotesFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout has no view with that id. The description string
        // names the field or method in the error message.
        view = finder.findRequiredView(source, R.id.et_notes, "field 'et_notes'");
        target.et_notes = (EditText) finder.castView(view, R.id.et_notes, "field 'et_notes'");
        view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteButtonClick'");
        target.btn_delete = (Button) finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
        // The delete listener goes on the same view that was stored as btn_delete, so the field
        // and its click handler always refer to one view.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onDeleteButtonClick();
                    }
                });
        // Back and save are not kept as fields; only their click listeners are set.
        view = finder.findRequiredView(source, R.id.btn_back, "method 'onBackButtonClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onBackButtonClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_save, "method 'onSaveButtonClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onSaveButtonClick();
                    }
                });
    }

    /**
     * Only the two view fields are cleared. The click listeners stay on the views and still hold
     * target.
     */
    @Override public void unbind(T target) {
        target.et_notes = null;
        target.btn_delete = null;
    }
}
