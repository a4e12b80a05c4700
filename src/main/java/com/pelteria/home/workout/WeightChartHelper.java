/*
 * Turns parallel lists of date labels and weights into hellocharts line data. Fill dateLabels and
 * weightValues first, then run initAxisLabels, initPointValues, initAxisX, initAxisY, createLine
 * and buildChartData, because each step reads what the earlier ones built.
 */
package com.pelteria.home.workout;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;

/**
 * Builds the weight chart's data from its date labels and weights, one point per record.
 */
public class WeightChartHelper {
    public final List<String> dateLabels = new ArrayList<>();
    public final List<Float> weightValues = new ArrayList<>();
    public final List<AxisValue> axisLabels = new ArrayList<>();
    public final List<PointValue> pointValues = new ArrayList<>();
    public Axis axisX;
    public Axis axisY;
    public LineChartData chartData;

    /**
     * The init methods append to their lists, so calling one twice doubles its entries.
     */
    public void initAxisLabels() {
        for (int i = 0; i < dateLabels.size(); i++) {
            // Label i sits at x = i, matching point i; e.g. dates ["5/1","5/2"] and weights [60.5,
            // 60.1] give points (0, 60.5) and (1, 60.1) under those labels.
            axisLabels.add(new AxisValue(i).setLabel(dateLabels.get(i)));
        }
    }

    public void initPointValues() {
        for (int i = 0; i < weightValues.size(); i++) {
            pointValues.add(new PointValue(i, weightValues.get(i)));
        }
    }

    public void initAxisX() {
        axisX = new Axis(axisLabels).setHasLines(true).setTextColor(0xFF888888);
    }

    public void initAxisY() {
        axisY = new Axis().setHasLines(true).setTextColor(0xFF888888);
    }

    public Line createLine(int color) {
        // The formatter labels each point with one decimal digit, e.g. 60.5.
        return new Line(pointValues).setColor(color).setHasLabels(true)
                .setFormatter(new SimpleLineChartValueFormatter(1));
    }

    public void buildChartData(List<Line> lines) {
        chartData = new LineChartData(lines);
        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);
    }
}
