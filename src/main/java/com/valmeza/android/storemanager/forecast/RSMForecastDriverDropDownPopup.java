/*
 * Shows a drop-down list of drivers beneath an anchor view as soon as an instance is constructed.
 * showPopup inflates the layout, binds the ListView, configures a fixed-size PopupWindow and
 * attaches DriverListAdapter. The adapter renders each driver as "driver - department" and gives
 * each row a click listener that holds the row's position. The owner hears about choices through
 * OnDriverListItemSelectedListener.
 */
package com.valmeza.android.storemanager.forecast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.forecast.model.RSMForecastGraphDriverDisplayModel;

import java.util.List;

public class RSMForecastDriverDropDownPopup {

    PopupWindow popupWindow;
    @Bind(R.id.driverListView)
    ListView driverListView;
    private Context context;
    private OnDriverListItemSelectedListener listener;
    private List<RSMForecastGraphDriverDisplayModel> drivers;
    private View anchor;
    private static final String TAG = "$" + RSMForecastDriverDropDownPopup.class.getSimpleName() + "$";


    public RSMForecastDriverDropDownPopup(Context context, View anchor,
                                          List<RSMForecastGraphDriverDisplayModel> drivers,
                                          OnDriverListItemSelectedListener listener) {
        this.context = context;
        this.drivers = drivers;
        this.listener = listener;
        this.anchor = anchor;
        // The popup is shown from the constructor, so every field must be assigned before this
        // call.
        showPopup();
    }

    private void showPopup() {
        try {
            View popupView = LayoutInflater.from(context).inflate(
                    R.layout.forecast_driver_drop_down_popup_layout, null);
            ButterKnife.bind(this, popupView);
            popupWindow = new PopupWindow(context);
            popupWindow.setContentView(popupView);
            // Height and width are raw pixel values, so the on-screen size changes with screen
            // density.
            popupWindow.setHeight(500);
            popupWindow.setWidth(350);
            // A background drawable is set, here a transparent one, because PopupWindow needs one
            // on older Android versions for an outside touch to dismiss it. Making it focusable
            // lets it take key input such as back.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color
                    .TRANSPARENT));
            popupWindow.setFocusable(true);
            DriverListAdapter adapter = new DriverListAdapter(
                    context, listener);
            driverListView.setAdapter(adapter);
            popupWindow.showAsDropDown(anchor);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Adapter for the driver list of the drop down popup
     */
    class DriverListAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        OnDriverListItemSelectedListener listener;
        /**
         * Holds the enclosing popup, so code handed this adapter can reach it.
         */
        final RSMForecastDriverDropDownPopup popup = RSMForecastDriverDropDownPopup.this;

        public DriverListAdapter(Context context,
                                 OnDriverListItemSelectedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            // The count and the items come straight from the popup's drivers list.
            return drivers.size();
        }

        @Override
        public Object getItem(int position) {
            return drivers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            try {
                RSMForecastGraphDriverDisplayModel model = drivers.get(position);
                // A recycled row is reused, and a new row is inflated only when none is given.
                if (convertView == null) {
                    inflater = LayoutInflater.from(context);
                    convertView = inflater.inflate(
                            R.layout.predictability_reason_list_item, null);
                }
                TextView tv = (TextView) convertView.findViewById(R.id.tvPredictPayReason);
                tv.setText(model.getDriverName() + " - " +
                        model.getDeptName());
                // A new listener is set on every bind, so a recycled row reports its current
                // position and not the position it was first created for.
                tv.setOnClickListener(new DropDownItemClickListener(this, position));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
            return convertView;
        }
    }

    public interface OnDriverListItemSelectedListener {
        /**
         * Implemented by the owner to receive the position of the chosen row.
         */
        void onDropdownItemSelected(int position);
    }
}
