package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.Series;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SupportChartFragment;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardSummaryByDayFragment;
import com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardSummaryPayStats;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import standin.StoreServer;

/** The week's statistics as charts, read from the series the app gives the renderer (phone). */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

    @Test
    public void byDayAndPayStatsChartTheWeeksExceptionsAndHours() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment screen = AssociateExceptionsTest.openExceptions(server, "PHONE");
            TabLayout tabs = screen.getView().findViewById(R.id.tabs);
            tabs.getTabAt(1).select();
            Landing.settle();
            ShinobiChart byDay = chart(Tc.page(screen, RSMTimecardSummaryByDayFragment.class), R.id.chart);
            // one column series per kind: missed punches, warnings, errors, unscheduled absences and work
            assertEquals("[" + week(5) + ", " + week(2) + ", " + week(1, 3, 4) + ", " + week(6) + ", " + week() + "]", series(byDay).toString());
            tabs.getTabAt(3).select();
            Landing.settle();
            ShinobiChart hours = chart(Tc.page(screen, RSMTimecardSummaryPayStats.class), R.id.hoursChart);
            // regular (2100 + 1215 minutes) and overtime (210 minutes) hours, then the app's small fillers
            List<List<String>> byPayType = series(hours);
            assertEquals("[=55.25]", byPayType.get(0).toString());
            assertEquals("[=3.5]", byPayType.get(1).toString());
        }
    }

    /** A by-day series: the week's seven days, 1 on the given days and 0 on the others. */
    static List<String> week(int... days) throws Exception {
        List<String> points = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            int count = 0;
            for (int day : days) {
                count += day == d ? 1 : 0;
            }
            points.add(TimecardDetailsTest.day(d) + "=" + count);
        }
        return points;
    }

    static ShinobiChart chart(Fragment page, int id) {
        SupportChartFragment chart = (SupportChartFragment) page.getChildFragmentManager().findFragmentById(id);
        assertNotNull(chart);
        return chart.getShinobiChart();
    }

    /** Each series as the list of its points' "x=y", read from the renderer stand-in's fields. */
    static List<List<String>> series(ShinobiChart chart) {
        List<List<String>> all = new ArrayList<>();
        for (Series<?> series : chart.getSeries()) {
            DataAdapter<?, ?> data = ReflectionHelpers.getField(series, "dataAdapter");
            List<String> points = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                points.add(ReflectionHelpers.getField(data.get(i), "x") + "=" + data.get(i).getY());
            }
            all.add(points);
        }
        return all;
    }
}
