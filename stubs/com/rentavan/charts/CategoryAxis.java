// Stand-in for the charting API's category axis: one slot per distinct x value; holds the settings given.
package com.rentavan.charts;

public class CategoryAxis extends Axis<Double, Double> {
}
