/*
 * Connects RSMReportInputSelectionActivity's annotated fields to the views of its current layout
 * and wires the back button's click to onCloseClick. bind must run after the layout is set,
 * because each lookup searches the source for an id. unbind clears the same fields so the views
 * are not held afterward.
 */
package com.valmeza.android.storemanager.reports;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMReportInputSelectionActivity$$ViewBinder<T extends RSMReportInputSelectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the field or method in the error Butter Knife raises when the
    // required view is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backButton' and method 'onCloseClick'");
    target.backButton = finder.castView(view, R.id.btn_back, "field 'backButton'");
    // The debouncing listener drops clicks that repeat before the previous one has been handled,
    // so a burst of taps calls onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rvCommonList, "field 'rvCommonList'");
    target.rvCommonList = finder.castView(view, R.id.rvCommonList, "field 'rvCommonList'");
    view = finder.findRequiredView(source, R.id.searchValueEdt, "field 'mSearchEditText'");
    target.mSearchEditText = finder.castView(view, R.id.searchValueEdt, "field 'mSearchEditText'");
    view = finder.findRequiredView(source, R.id.tvTitleRequest, "field 'tvTitleRequest'");
    target.tvTitleRequest = finder.castView(view, R.id.tvTitleRequest, "field 'tvTitleRequest'");
    view = finder.findRequiredView(source, R.id.addActionErr, "field 'addActionErr'");
    target.addActionErr = finder.castView(view, R.id.addActionErr, "field 'addActionErr'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view = finder.findRequiredView(source, R.id.llMainContainer, "field 'llMainContainer'");
    target.llMainContainer = finder.castView(view, R.id.llMainContainer, "field 'llMainContainer'");
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the click listener stays attached to the back button view.
    target.backButton = null;
    target.rvCommonList = null;
    target.mSearchEditText = null;
    target.tvTitleRequest = null;
    target.addActionErr = null;
    target.btnDelete = null;
    target.llMainContainer = null;
  }
}
