// Stand-in for the charting API's pie series style: holds the slice colours and label settings given.
package com.rentavan.charts;

public class PieSeriesStyle extends PieDonutSeriesStyle {
}
