/*
 * Butter Knife view binder for the store filter dialog. bind looks up each annotated view in the
 * inflated layout, casts it into the fragment's field, and attaches debouncing click listeners to
 * the three buttons. unbind clears those fields again. The fragment calls ButterKnife.bind in
 * onCreateView and ButterKnife.unbind in onDestroyView, so the fields are non-null only between
 * those calls.
 */
package com.valmeza.android.storemanager.switchstore;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSwitchStoreFilterFragment$$ViewBinder<T extends RSMSwitchStoreFilterFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.btnFilterClose, "field 'btnFilterClose' and method 'onCloseClick'");
        target.btnFilterClose = ((ImageButton) finder.castView(view, R.id.btnFilterClose, "field 'btnFilterClose'"));
        // The close button gets FilterApplyClickListener, whose doClick calls onCloseClick rather
        // than onApplyClick.
        view.setOnClickListener(new FilterApplyClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.etStoreName, "field 'etStoreName'");
        target.etStoreName = ((EditText) finder.castView(view, R.id.etStoreName, "field 'etStoreName'"));
        view = (View) finder.findRequiredView(source, R.id.etStoreId, "field 'etStoreId'");
        target.etStoreId = ((EditText) finder.castView(view, R.id.etStoreId, "field 'etStoreId'"));
        view = (View) finder.findRequiredView(source, R.id.rvOrgLevel, "field 'rvOrgLevel'");
        target.rvOrgLevel = ((RecyclerView) finder.castView(view, R.id.rvOrgLevel, "field 'rvOrgLevel'"));
        view = (View) finder.findRequiredView(source, R.id.btnFilterReset, "field 'btnFilterReset' and method 'onResetClick'");
        target.btnFilterReset = ((Button) finder.castView(view, R.id.btnFilterReset, "field 'btnFilterReset'"));
        view.setOnClickListener(new FilterResetClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnFilterApply, "field 'btnFilterApply' and method 'onApplyClick'");
        target.btnFilterApply = ((Button) finder.castView(view, R.id.btnFilterApply, "field 'btnFilterApply'"));
        // The apply button is wired through FilterApplyClickListener2, which gets the same binder
        // and target.
        view.setOnClickListener(new FilterApplyClickListener2(this, target));
    }

    @Override
    public void unbind(T target) {
        target.btnFilterClose = null;
        target.etStoreName = null;
        target.etStoreId = null;
        target.rvOrgLevel = null;
        target.btnFilterReset = null;
        target.btnFilterApply = null;
    }
}
