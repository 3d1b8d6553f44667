/*
 * Dialog button handler that, when clicked, stores -30 at one point of a LineView series, where
 * negative values are left out of the drawn lines, then lays the chart out again and closes the
 * dialog.
 */
package com.evnoto.leadership.LineView;

import android.content.DialogInterface;

class DeleteDotListener implements DialogInterface.OnClickListener {
    final LineView chart;
    final int seriesIndex;
    final int pointIndex;

    DeleteDotListener(LineView chart, int seriesIndex, int pointIndex) {
        this.chart = chart;
        this.seriesIndex = seriesIndex;
        this.pointIndex = pointIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        chart.dataList.get(seriesIndex).set(pointIndex, -30);
        chart.updateLayout();
        dialog.dismiss();
    }
}
