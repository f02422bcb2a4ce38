/*
 * Persists the first day of the week as an int through the RfxDataManager store, reached through a
 * single shared instance.
 */
package com.valmeza.android.reflexisutils.setup;

import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;

import com.valmeza.android.reflexisutils.datamanager.RfxDataManager;

public class RfxDateUtilConfig  extends RfxDataManager {
    private static final String logTag = "$" + RfxDateUtilConfig.class.getSimpleName() + "$";
    /**
     * The static initializer calls getInstance while instance is still null, so the instance
     * created there becomes the one every later call returns.
     */
    private static RfxDateUtilConfig instance = getInstance();

    private RfxDateUtilConfig(@NonNull String dataName) {
        super(dataName);
    }

    /**
     * When nothing has been stored under FIRST_DAY_WEEK, this returns 1.
     */
    public static int getFirstDayOfWeek() {
        return getInstance().getInt("FIRST_DAY_WEEK", 1);
    }

    public static RfxDateUtilConfig getInstance() {
        if (instance == null)
            return new RfxDateUtilConfig("NETWORK_CONFIG_DATA");
        return instance;
    }

    public static void setFirstDayOfWeek( @IntegerRes int day) {
        getInstance().setInt("FIRST_DAY_WEEK", day);
    }
}
