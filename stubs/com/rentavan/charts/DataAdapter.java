// Stand-in for the charting API's data adapter: keeps the points of a series in the order they were added.
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

public abstract class DataAdapter<Tx, Ty> {
    private final List<DataPoint<Tx, Ty>> points = new ArrayList<>();

    public boolean add(DataPoint<Tx, Ty> point) {
        return points.add(point);
    }

    public void clear() {
        points.clear();
    }

    public int size() {
        return points.size();
    }

    public DataPoint<Tx, Ty> get(int index) {
        return points.get(index);
    }
}
