/*
 * Binds the seven views of one request-detail row to the fields of the adapter's RSMViewHolder,
 * and clears them again in unbind. Unlike the activity binder, it adds no listeners; the adapter
 * sets the row's click handlers each time it binds a row in onBindViewHolder. Every lookup is
 * required, so a row layout missing any of these ids fails when the holder is built.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAlternateLocationUpdateActivity$RequestDetailsAdapter$RSMViewHolder$$ViewBinder<T extends RSMAlternateLocationUpdateActivity.RequestDetailsAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // unit_tv, status_tv and dest_status_tv are cast to EditText, so the row layout must
        // declare those ids as EditText or a subclass, or castView fails.
        target.unit_tv = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.unit_tv, "field 'unit_tv'"), R.id.unit_tv, "field 'unit_tv'");
        target.status_tv = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'"), R.id.status_tv, "field 'status_tv'");
        // The four buttons are bound here without listeners because their listeners depend on the
        // row position, which is known only in onBindViewHolder.
        target.btn_update = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_update, "field 'btn_update'"), R.id.btn_update, "field 'btn_update'");
        target.btn_approve = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_approve, "field 'btn_approve'"), R.id.btn_approve, "field 'btn_approve'");
        target.btn_delete = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'"), R.id.btn_delete, "field 'btn_delete'");
        target.btn_withdraw = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw'"), R.id.btn_withdraw, "field 'btn_withdraw'");
        target.dest_status_tv = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.dest_status_tv, "field 'dest_status_tv'"), R.id.dest_status_tv, "field 'dest_status_tv'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field bound above, so the holder keeps no view references after unbind.
        target.unit_tv = null;
        target.status_tv = null;
        target.btn_update = null;
        target.btn_approve = null;
        target.btn_delete = null;
        target.btn_withdraw = null;
        target.dest_status_tv = null;
    }
}
