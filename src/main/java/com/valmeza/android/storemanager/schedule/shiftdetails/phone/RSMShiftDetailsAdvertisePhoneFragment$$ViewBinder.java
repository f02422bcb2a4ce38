/*
 * Binds the advertise page's header text, advertise button and responders list from the inflated
 * source into the fragment. Clicks on the button go through AdvertiseViewClickListener. unbind
 * clears the same three fields, so the view fields are only valid between the two calls.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsAdvertisePhoneFragment$$ViewBinder<T extends RSMShiftDetailsAdvertisePhoneFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the source layout. The quoted text names
   * the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mHeaderText = finder.castView((View) finder.findRequiredView(source, R.id.header_content_tv, "field 'mHeaderText'"), R.id.header_content_tv, "field 'mHeaderText'");
    view = finder.findRequiredView(source, R.id.btn_advertise_shift, "field 'mAdvertiseBtn' and method 'onViewClicked'");
    target.mAdvertiseBtn = finder.<Button>castView(view, R.id.btn_advertise_shift, "field 'mAdvertiseBtn'");
    // The button is the only view here that gets a listener. It holds both this binder and the
    // target.
    view.setOnClickListener(new AdvertiseViewClickListener(this, target));
    target.mRespondersList = finder.<RecyclerView>castView((View) finder.findRequiredView(source, R.id.rv_responders, "field 'mRespondersList'"), R.id.rv_responders, "field 'mRespondersList'");
  }

  /**
   * Only the fields are cleared. The button's listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.mHeaderText = null;
    target.mAdvertiseBtn = null;
    target.mRespondersList = null;
  }
}
