/*
 * Wires RSMRequestCalendarFilterSelectionActivity's views from source. bind looks up the back
 * button, list, search field, title and error text by id, casts each to its field type, and
 * attaches a click listener to the back button. unbind nulls all five fields again.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRequestCalendarFilterSelectionActivity$$ViewBinder<T extends RSMRequestCalendarFilterSelectionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back-button view is kept in a local so it can be cast into backButton and also given
        // the click listener; its description names onBackPressed as the click target.
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'backButton' and method 'onBackPressed'");
        target.backButton = (ImageButton) finder.castView(view, R.id.btn_back, "field 'backButton'");
        // BackClickListener is given both this binder and the target activity.
        view.setOnClickListener(new BackClickListener(this, target));
        target.rvCommonList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvCommonList, "field 'rvCommonList'"), R.id.rvCommonList, "field 'rvCommonList'");
        target.mSearchEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.searchValueEdt, "field 'mSearchEditText'"), R.id.searchValueEdt, "field 'mSearchEditText'");
        target.tvTitleRequest = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitleRequest, "field 'tvTitleRequest'"), R.id.tvTitleRequest, "field 'tvTitleRequest'");
        target.addActionErr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.addActionErr, "field 'addActionErr'"), R.id.addActionErr, "field 'addActionErr'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after unbind drops the activity's references to its views.
        target.backButton = null;
        target.rvCommonList = null;
        target.mSearchEditText = null;
        target.tvTitleRequest = null;
        target.addActionErr = null;
    }
}
