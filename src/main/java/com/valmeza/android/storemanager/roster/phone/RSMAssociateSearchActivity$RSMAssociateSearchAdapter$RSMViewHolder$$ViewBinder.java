/*
 * Binds a search result row's name TextView and profile ImageView into the view holder's fields by
 * resource id, and nulls both on unbind. findRequiredView fails if either id is missing from the
 * row view. Unlike the activity binder it attaches no click listener, because the holder sets its
 * own in its constructor.
 */
package com.valmeza.android.storemanager.roster.phone;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateSearchActivity$RSMAssociateSearchAdapter$RSMViewHolder$$ViewBinder<T extends RSMAssociateSearchActivity.RSMAssociateSearchAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mAssociateName = finder.castView(finder.findRequiredView(source, R.id.associate_name, "field 'mAssociateName'"), R.id.associate_name, "field 'mAssociateName'");
    target.mProfileImage = finder.castView(finder.findRequiredView(source, R.id.profile_pic, "field 'mProfileImage'"), R.id.profile_pic, "field 'mProfileImage'");
  }

  @Override public void unbind(T target) {
    target.mAssociateName = null;
    target.mProfileImage = null;
  }
}
