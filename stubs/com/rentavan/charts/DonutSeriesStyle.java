// Stand-in for the charting API's donut series style: holds the slice colours and label settings given.
package com.rentavan.charts;

public class DonutSeriesStyle extends PieDonutSeriesStyle {
}
