/*
 * Dialog button handler that, when clicked, sets one point of a LineView series back to 0, lays
 * the chart out again so the dot returns to the bottom row, and closes the dialog.
 */
package com.evnoto.leadership.LineView;

import android.content.DialogInterface;

class ResetDotListener implements DialogInterface.OnClickListener {
    final LineView chart;
    final int seriesIndex;
    final int pointIndex;

    ResetDotListener(LineView chart, int seriesIndex, int pointIndex) {
        this.chart = chart;
        this.seriesIndex = seriesIndex;
        this.pointIndex = pointIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        chart.dataList.get(seriesIndex).set(pointIndex, 0);
        chart.updateLayout();
        dialog.dismiss();
    }
}
