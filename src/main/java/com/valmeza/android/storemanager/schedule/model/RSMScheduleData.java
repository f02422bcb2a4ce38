package com.valmeza.android.storemanager.schedule.model;

import java.io.Serializable;

/**
 * Element type under which request conflict lists are kept in global data. The lists hold their
 * own records, which Gson writes by their runtime class.
 */
public class RSMScheduleData implements Serializable {
}
