/*
 * Looks up the audit trail screen's views in the given source and stores them in the activity's
 * fields. It also attaches a listener to the close button, and unbind clears the same four fields.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAuditTrailReportActivity$$ViewBinder<T extends RSMAuditTrailReportActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming this description when the id is absent, so
        // each view listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.ib_close_button,
                "field 'ib_close_button' and method 'onCloseIconClick'");
        target.ib_close_button = finder.castView(view, R.id.ib_close_button, "field "
                + "'ib_close_button'");
        // The listener receives both this binder and the activity, and it is set on the found view
        // itself rather than on the cast field.
        view.setOnClickListener(new AuditTrailCloseClickListener(this, target));
        target.error_msg_LL = finder.castView(finder.findRequiredView(source,
                R.id.error_msg_LL,
                "field 'error_msg_LL'"), R.id.error_msg_LL, "field 'error_msg_LL'");
        target.main_LL = finder.castView(finder.findRequiredView(source,
                R.id.main_LL,
                "field 'main_LL'"), R.id.main_LL, "field 'main_LL'");
        target.auditTrail_RV = finder.castView(finder.findRequiredView(source,
                R.id.auditTrail_RV,
                "field 'auditTrail_RV'"), R.id.auditTrail_RV, "field 'auditTrail_RV'");


    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views.
        target.ib_close_button = null;
        target.error_msg_LL = null;
        target.main_LL = null;
        target.auditTrail_RV = null;
    }
}
