// Stand-in for the charting API's series base: holds the data adapter, style and title given; draws nothing.
package com.rentavan.charts;

public abstract class Series<T extends SeriesStyle> {
    /**
     * The running animation of the series, or null when none is attached.
     */
    SeriesAnimation qB;
    /**
     * The two states and the alpha the series is shown with when no animation is attached.
     */
    float qE;
    float qF;
    float alpha = 1.0f;

    private DataAdapter<?, ?> dataAdapter;
    private T style;
    private String title;

    protected Series(T style) {
        this.style = style;
    }

    public void setDataAdapter(DataAdapter<?, ?> dataAdapter) {
        this.dataAdapter = dataAdapter;
    }

    /**
     * A new series already has a style of its own, so callers may change it without setting one.
     */
    public T getStyle() {
        return style;
    }

    public void setStyle(T style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The lowest numeric y value of the series' points, 0 when it has none.
     */
    double fD() {
        return extreme(true);
    }

    /**
     * The highest numeric y value of the series' points, 0 when it has none.
     */
    double fE() {
        return extreme(false);
    }

    private double extreme(boolean lowest) {
        double result = 0.0d;
        boolean found = false;
        int size = dataAdapter == null ? 0 : dataAdapter.size();
        for (int i = 0; i < size; i++) {
            Object y = dataAdapter.get(i).getY();
            if (y instanceof Number) {
                double value = ((Number) y).doubleValue();
                if (!found || (lowest ? value < result : value > result)) {
                    result = value;
                    found = true;
                }
            }
        }
        return result;
    }
}
