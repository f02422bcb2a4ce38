/*
 * Puts the release-unit search screen's views into the activity's fields. bind looks up each
 * required view by id in the source, casts it to the field's type and stores it; unbind clears the
 * same four fields so the activity stops holding the views. bind has to run before any of these
 * fields are read.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMReleaseUnitSearchActivity$$ViewBinder<T extends RSMReleaseUnitSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.associateList, "field 'mAssociateList'");
    target.mAssociateList = finder.castView(view, R.id.associateList, "field 'mAssociateList'");
    // The back button's description names both the field and onBackBtnClick, because this view
    // also gets a click listener built from this binder and the target.
    view = finder.findRequiredView(source, R.id.ib_back_btn, "field 'mBackBtn' and method 'onBackBtnClick'");
    target.mBackBtn = finder.castView(view, R.id.ib_back_btn, "field 'mBackBtn'");
    view.setOnClickListener(new ReleaseUnitSearchBackListener(this, target));
    view = finder.findRequiredView(source, R.id.edt_associate_search, "field 'mSearchAssociate'");
    target.mSearchAssociate = finder.castView(view, R.id.edt_associate_search, "field 'mSearchAssociate'");
    view = finder.findRequiredView(source, R.id.search_title, "field 'mPageTitle'");
    target.mPageTitle = finder.castView(view, R.id.search_title, "field 'mPageTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mAssociateList = null;
    target.mBackBtn = null;
    target.mSearchAssociate = null;
    target.mPageTitle = null;
  }
}
