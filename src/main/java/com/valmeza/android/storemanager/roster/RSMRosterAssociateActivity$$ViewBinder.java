/*
 * Looks up the activity's nine annotated views by resource id in the given source, casts each one,
 * and stores it in the matching field of the target. Two of these views, the back button and the
 * associate field, also get debounced click listeners that call back into the activity. unbind
 * clears the same nine fields so the activity no longer holds its views after teardown.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

public class RSMRosterAssociateActivity$$ViewBinder<T extends com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names both the field and the method that depend on it in that error.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackClick'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // A debouncing listener drops a second click that arrives while the first is still being
    // handled, so a double tap calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.profileImage = finder.castView(finder.findRequiredView(source, R.id.associate_profile_pic_iv, "field 'profileImage'"), R.id.associate_profile_pic_iv, "field 'profileImage'");
    // The associate field is looked up once into the shared local so the same view can both be
    // stored and receive the click listener below.
    view = finder.findRequiredView(source, R.id.associate_et, "field 'associateSelectorET' and method 'onViewClicked'");
    target.associateSelectorET = finder.castView(view, R.id.associate_et, "field 'associateSelectorET'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The click view is not passed here, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.sideEditBtn = finder.castView(finder.findRequiredView(source, R.id.ib_side_btn, "field 'sideEditBtn'"), R.id.ib_side_btn, "field 'sideEditBtn'");
    target.sideAddBtn = finder.castView(finder.findRequiredView(source, R.id.ib_side_btn_plus, "field 'sideAddBtn'"), R.id.ib_side_btn_plus, "field 'sideAddBtn'");
    target.includeLayout = finder.castView(finder.findRequiredView(source, R.id.include_layout, "field 'includeLayout'"), R.id.include_layout, "field 'includeLayout'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.tab_view_pager_vp, "field 'viewPager'"), R.id.tab_view_pager_vp, "field 'viewPager'");
    target.coordinatorLayout = finder.castView(finder.findRequiredView(source, R.id.roster_coordinator_layout, "field 'coordinatorLayout'"), R.id.roster_coordinator_layout, "field 'coordinatorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so any field added to bind also needs a matching
    // line here.
    target.backBtn = null;
    target.profileImage = null;
    target.associateSelectorET = null;
    target.sideEditBtn = null;
    target.sideAddBtn = null;
    target.includeLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
  }
}
