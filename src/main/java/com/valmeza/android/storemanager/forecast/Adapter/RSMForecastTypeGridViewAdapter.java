/*
 * Backs a grid of forecast types; each cell shows the type's title and a coloured icon, and the
 * whole cell is highlighted when the type is selected. Cell views are reused through the convert
 * view the grid passes in.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.forecast.model.RSMForecastType;

import java.util.List;

public class RSMForecastTypeGridViewAdapter extends BaseAdapter {

    private static final String logTag = "$"
            + RSMForecastTypeGridViewAdapter.class.getSimpleName()
            + "$";

    private List<RSMForecastType> types ;
    private Context context ;

    public RSMForecastTypeGridViewAdapter(Context context, List<RSMForecastType> types) {
        this.types = types;
        this.context =context;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int i) {
        return types.get(i) ;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        try {
            if (view == null) {

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflated with a null parent, so layout params on the item layout's root are not
                // applied.
                view = inflater.inflate(R.layout.forecast_type_gridview_item, null);

            }

            TextView titleText = view.findViewById(R.id.tv_forecast_type_display_title);
            ImageView iconView = view.findViewById(R.id.iv_type);
            LinearLayout forecastTypeLayout = view.findViewById(R.id.ll_forecastType);

            RSMForecastType type = types.get(i);
            titleText.setText(type.getDisplayTitle());

            // Here getBackground is read as a color resource id.
            iconView.setBackgroundColor(ContextCompat.getColor(context, type.getBackground()));

            // Both branches set the background and the text colour, so a reused view never keeps
            // the previous type's look. A selected type gets the base fill with white text; an
            // unselected one gets light grey with black text.
            if (type.isSelected()) {
                forecastTypeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_avail_base));
                titleText.setTextColor(ContextCompat.getColor(context, R.color.rsm_white_color));
            } else {
                forecastTypeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_light_grey));
                titleText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
            }
        }catch (Exception exception) {
            // After a failure the view is returned as far as it was filled, or null if inflation
            // itself failed.
            ValmezaLogger.error(logTag, exception);
        }
        return view;
    }
}
