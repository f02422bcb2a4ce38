package com.valmeza.android.storemanager.preplan.model;

import java.io.Serializable;

/**
 * Stands for the gregorianDays, periods, quaters and weeks objects of a frequency pattern, which
 * are read but whose contents are never used.
 */
public class RSMFrequencyPatternEmptyModel implements Serializable {
}
