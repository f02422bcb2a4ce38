/*
 * Binds one type-list row's text, selection icon and container onto its view holder by resource
 * id, and clears them in unbind. It uses the same three ids as the status rows, because both
 * adapters inflate filter_list_item. Binding fails if any id is missing, and the holder attaches
 * its own click listener.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRequestFilterPopup$RSMTypeListAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.requestcalendar.RSMRequestFilterPopup.RSMTypeListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The holder constructor calls this through ButterKnife.bind right after it sets its click
    // listener.
    target.mFilterListText = finder.castView(finder.<View>findRequiredView(source, R.id.filterText, "field 'mFilterListText'"), R.id.filterText, "field 'mFilterListText'");
    target.mSelectedImage = finder.castView(finder.<View>findRequiredView(source, R.id.selectedImage, "field 'mSelectedImage'"), R.id.selectedImage, "field 'mSelectedImage'");
    target.mSelectedLL = finder.castView(finder.<View>findRequiredView(source, R.id.selectedItemLL, "field 'mSelectedLL'"), R.id.selectedItemLL, "field 'mSelectedLL'");
  }

  /**
   * Nulls exactly the three fields bind set.
   */
  @Override public void unbind(T target) {
    target.mFilterListText = null;
    target.mSelectedImage = null;
    target.mSelectedLL = null;
  }
}
