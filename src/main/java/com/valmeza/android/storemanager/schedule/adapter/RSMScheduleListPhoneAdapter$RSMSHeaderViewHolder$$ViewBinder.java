/*
 * Connects the three views of a header row to its holder. bind finds each id in the inflated row
 * with findRequiredView, which fails when an id is absent, then casts the view into tvHeaderTitle,
 * ivAssociateImage or tvHeaderSubTitle. unbind clears the same three fields, so after it runs the
 * holder keeps no reference to the row's views.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleListPhoneAdapter$RSMSHeaderViewHolder$$ViewBinder<T extends RSMScheduleListPhoneAdapter.RSMSHeaderViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.img_associate, "field 'ivAssociateImage'");
    target.ivAssociateImage = finder.castView(view, R.id.img_associate, "field 'ivAssociateImage'");
    view = finder.findRequiredView(source, R.id.tv_header_sub_title, "field 'tvHeaderSubTitle'");
    target.tvHeaderSubTitle = finder.castView(view, R.id.tv_header_sub_title, "field 'tvHeaderSubTitle'");
  }

  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.ivAssociateImage = null;
    target.tvHeaderSubTitle = null;
  }
}
