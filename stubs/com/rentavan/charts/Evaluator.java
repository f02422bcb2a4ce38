// Stand-in for the charting API's animation evaluator: turns a curve proportion into an animated value.
package com.rentavan.charts;

public interface Evaluator<T> {
    T evaluate(float proportion);
}
