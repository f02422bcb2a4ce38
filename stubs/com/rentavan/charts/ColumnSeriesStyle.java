// Stand-in for the charting API's column series style: holds the colours and line settings given.
package com.rentavan.charts;

public class ColumnSeriesStyle extends BarColumnSeriesStyle {
}
