// Stand-in for the charting API's series style base: the fill styles a series can use.
package com.rentavan.charts;

public abstract class SeriesStyle {
    public enum FillStyle {
        FLAT
    }
}
