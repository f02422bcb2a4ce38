/*
 * Backs a ListView of fix-it action sets, with one row per set showing its description. getView
 * reuses a recycled row view when one is given and inflates the row layout only when none is. On
 * tablets, where the isTab bool resource is true, only the row's fix-it text gets a
 * FixItActionClickListener; otherwise the whole row layout gets a FixItBtnClickListener. Each
 * listener receives this adapter and the row's action set, and the RSMFixItInterface passed to the
 * constructor is kept in a package-private field.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;

import java.util.List;

public class RSMManagerSummaryErrorDetailsActionsFragmentAdapter extends BaseAdapter {

    private List<RSMTimecardFixItActionSetData> actionSets;
    private Context context;
    RSMFixItInterface fixItListener;

    private static final String logTag;

    @Override
    public int getCount() {
        // A null action list makes this throw, because the constructor stores it as given.
        return this.actionSets.size();
    }

    @Override
    public Object getItem(final int n) {
        // Every position returns null here and id 0 from getItemId, so callers must take the
        // action set from the list and not through these methods.
        return null;
    }

    @Override
    public long getItemId(final int n) {
        return 0L;
    }

    @Override
    public View getView(int n, View inflate, final ViewGroup viewGroup) {
        try {
            // convertView is inflated only when the ListView has no recycled row to offer.
            if (inflate == null) {
                inflate = LayoutInflater.from(this.context).inflate(R.layout.timecard_error_details_action_fragment_item, viewGroup, false);
            }
            final TextView textView = (TextView) inflate.findViewById(R.id.tv_action);
            final TextView fixItTextView = (TextView) inflate.findViewById(R.id.tv_Fix_it);
            final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.mainLL);
            final RSMTimecardFixItActionSetData rsmTimecardFixItActionSetData = this.actionSets.get(n);
            textView.setText(rsmTimecardFixItActionSetData.getDescription());
            // isTab is a resource value, so every row in one configuration takes the same branch.
            if (this.context.getResources().getBoolean(R.bool.isTab)) {
                fixItTextView.setOnClickListener(new FixItActionClickListener(this, rsmTimecardFixItActionSetData));
            } else {
                linearLayout.setOnClickListener(new FixItBtnClickListener(this, rsmTimecardFixItActionSetData));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return inflate;
    }

    public RSMManagerSummaryErrorDetailsActionsFragmentAdapter(final Context context, final List<RSMTimecardFixItActionSetData> actionSets, final RSMFixItInterface fixItListener) {
        try {
            this.context = context;
            this.fixItListener = fixItListener;
            this.actionSets = actionSets;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    static {
        logTag = "$" + RSMManagerSummaryErrorDetailsActionsFragmentAdapter.class.getSimpleName() + "$";
    }

    /**
     * Single-method callback that takes the chosen action set.
     */
    public interface RSMFixItInterface {
        void onFixItBtnClick(RSMTimecardFixItActionSetData data);
    }
}
