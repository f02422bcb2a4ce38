// Stand-in for the charting API's title style: holds the title position given.
package com.rentavan.charts;

public class TitleStyle {
    private Title.Position position;

    public void setPosition(Title.Position position) {
        this.position = position;
    }
}
