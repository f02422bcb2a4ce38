// Stand-in for the charting API's title: the places a title can take.
package com.rentavan.charts;

public final class Title {
    public enum Position {
        TOP_OR_RIGHT
    }

    private Title() {
    }
}
