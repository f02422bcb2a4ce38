/*
 * Binds the staff group picker's back button, list, search field and clear icon to the activity's
 * fields by id. The back button and the clear icon each get a debounced listener, which calls
 * onBackPressed or onViewClicked. The list and the search field get no listener here. unbind only
 * drops the field references.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftStaffGroupActivity$$ViewBinder<T extends RSMOpenShiftStaffGroupActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'backButton' and method 'onBackPressed'");
        target.backButton = (ImageButton) finder.castView(view, R.id.btn_back, "field 'backButton'");
        view.setOnClickListener(new StaffGroupBackClickListener(this, target));
        // The list and the search box are required as well, and findRequiredView throws when the
        // layout lacks either id.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_staff_group_list, "field 'recyclerView'"), R.id.rv_staff_group_list, "field 'recyclerView'");
        target.mSearchEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.searchValueEdt, "field 'mSearchEditText'"), R.id.searchValueEdt, "field 'mSearchEditText'");
        view = (View) finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = (ImageView) finder.castView(view, R.id.ivClear, "field 'ivClear'");
        view.setOnClickListener(new StaffGroupSearchClearClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // The listeners set in bind stay on the views; only the activity's references are cleared.
        target.backButton = null;
        target.recyclerView = null;
        target.mSearchEditText = null;
        target.ivClear = null;
    }
}
