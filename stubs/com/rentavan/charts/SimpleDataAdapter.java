// Stand-in for the charting API's simple data adapter: a plain list of points filled by the app.
package com.rentavan.charts;

public class SimpleDataAdapter<Tx, Ty> extends DataAdapter<Tx, Ty> {
}
