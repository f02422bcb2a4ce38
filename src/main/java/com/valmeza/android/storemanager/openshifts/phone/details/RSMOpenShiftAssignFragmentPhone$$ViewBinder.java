/*
 * Binds the open shift assign fragment's views for ButterKnife. bind looks up each required view
 * by id, casts it into the matching fragment field and attaches click listeners that forward to
 * the fragment's handlers. unbind clears those fields. The description strings passed to
 * findRequiredView and castView name the field or method and appear in the error ButterKnife
 * raises when a view is missing or has the wrong type.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftAssignFragmentPhone$$ViewBinder<T extends RSMOpenShiftAssignFragmentPhone> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // One view object serves as both the button field and the listener target, so the field
        // and the clickable view are the same instance.
        View view = (View) finder.findRequiredView(obj, R.id.myStoreReassignBtn, "field 'btnMyStoreAssign' and method 'onMyStoreAssignClick'");
        t.btnMyStoreAssign = (Button) finder.castView(view, R.id.myStoreReassignBtn, "field 'btnMyStoreAssign'");
        view.setOnClickListener(new MyStoreAssignClickListener(this, t));
        view = (View) finder.findRequiredView(obj, R.id.nearByStoreReassignBtn, "field 'btnNearByStoreAssign' and method 'onClickAssignNearbyStoreButton'");
        t.btnNearByStoreAssign = (Button) finder.castView(view, R.id.nearByStoreReassignBtn, "field 'btnNearByStoreAssign'");
        view.setOnClickListener(new NearbyStoreClickListener(this, t));
        // The search text, the list, the error text and the two headers are only assigned; they
        // get no listener.
        t.edtSearch = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'");
        view = (View) finder.findRequiredView(obj, R.id.ib_search, "field 'ibSearch' and method 'onIbSearchClicked'");
        t.ibSearch = (ImageButton) finder.castView(view, R.id.ib_search, "field 'ibSearch'");
        view.setOnClickListener(new SearchClickListener(this, t));
        t.rvOpenShiftAssignList = (RecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.open_shift_assign_list, "field 'rvOpenShiftAssignList'"), R.id.open_shift_assign_list, "field 'rvOpenShiftAssignList'");
        t.tvAssignErr = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_assign_err, "field 'tvAssignErr'"), R.id.tv_assign_err, "field 'tvAssignErr'");
        t.RLSearchHeader = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.RLSearchHeader, "field 'RLSearchHeader'"), R.id.RLSearchHeader, "field 'RLSearchHeader'");
        t.RLButtonsHeader = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.RLButtonsHeader, "field 'RLButtonsHeader'"), R.id.RLButtonsHeader, "field 'RLButtonsHeader'");
        ((View) finder.findRequiredView(obj, R.id.btnClearSearch, "method 'onBtnClearSearchClicked'")).setOnClickListener(new ClearSearchClickListener2(this, t));
    }

    @Override
    public void unbind(T t) {
        // Nulls each field assigned in bind so the fragment keeps no view references after
        // unbinding; the listeners on the views are not removed here.
        t.btnMyStoreAssign = null;
        t.btnNearByStoreAssign = null;
        t.edtSearch = null;
        t.ibSearch = null;
        t.rvOpenShiftAssignList = null;
        t.tvAssignErr = null;
        t.RLSearchHeader = null;
        t.RLButtonsHeader = null;
    }
}
