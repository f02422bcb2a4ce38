package com.valmeza.android.reflexisutils.utils.date;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class RfxDateUtilsTest {

    /** A Wednesday afternoon in weeks that start on Saturday: the week starts at that Saturday's midnight. */
    @Test
    public void weekStartBeforeTheDatesWeekdayIsAtMidnight() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.US);
        assertEquals("20240113 00:00", format.format(RfxDateUtils.getWeekStartDate(format.parse("20240117 15:30"), Calendar.SATURDAY)));
    }
}
