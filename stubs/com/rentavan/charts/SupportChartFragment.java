// Stand-in for the charting API's chart fragment (a renderer): an androidx Fragment whose view is a ChartView around its one chart.
package com.rentavan.charts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportChartFragment extends Fragment {
    /**
     * Made with the fragment, so callers may set the chart up before or after its view exists.
     */
    private final ShinobiChart chart = new ShinobiChart();

    public SupportChartFragment() {
    }

    public ShinobiChart getShinobiChart() {
        return chart;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ChartView(inflater.getContext(), chart);
    }
}
