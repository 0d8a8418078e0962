// Stand-in for MPAndroidChart's Legend: one colour square and label per data set, drawn under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
