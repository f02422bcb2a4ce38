/*
 * Binds RSMSaveFilterFragment's name field and its cancel and save buttons, finding each one by id
 * in the inflated source. findRequiredView fails when an id is missing. Each button gets a
 * listener that forwards its clicks to the fragment, and unbind clears all three fields.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSaveFilterFragment$$ViewBinder<T extends RSMSaveFilterFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.saveET = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.saveET, "field 'saveET'"), R.id.saveET, "field 'saveET'");
        View view = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onBtnCancelClicked'");
        target.btnCancel = (TextView) finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view.setOnClickListener(new SaveFilterCancelClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
        target.btnSave = (TextView) finder.castView(view, R.id.btn_save, "field 'btnSave'");
        view.setOnClickListener(new SaveFilterSaveClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Reached through ButterKnife.unbind in onDestroyView. Nulling the fields stops the
        // fragment from holding views after they are destroyed.
        target.saveET = null;
        target.btnCancel = null;
        target.btnSave = null;
    }
}
