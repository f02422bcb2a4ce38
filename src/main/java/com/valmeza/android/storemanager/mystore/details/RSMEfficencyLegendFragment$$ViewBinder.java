/*
 * Binds the legend dialog's three LinearLayout sections, looking each one up by id in the source
 * and casting it. unbind clears the same fields.
 */
package com.valmeza.android.storemanager.mystore.details;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMEfficencyLegendFragment$$ViewBinder<T extends RSMEfficencyLegendFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent from the inflated layout, so all three sections
    // must exist in rsm_efficency_legend.
    target.overShortsLL = finder.castView((View) finder.findRequiredView(source, R.id.overShortsLL, "field 'overShortsLL'"), R.id.overShortsLL, "field 'overShortsLL'");
    target.scheduledDemandLL = finder.castView((View) finder.findRequiredView(source, R.id.scheduledDemandLL, "field 'scheduledDemandLL'"), R.id.scheduledDemandLL, "field 'scheduledDemandLL'");
    target.minimumcoverageLL = finder.castView((View) finder.findRequiredView(source, R.id.minimumcoverageLL, "field 'minimumcoverageLL'"), R.id.minimumcoverageLL, "field 'minimumcoverageLL'");
  }

  /**
   * Nulling the fields releases the view references; after this, the fields may not be used until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.overShortsLL = null;
    target.scheduledDemandLL = null;
    target.minimumcoverageLL = null;
  }
}
