/*
 * Custom Android view that plots several integer series as coloured dot lines over a grid of value
 * rows, with a band of labelled marker boxes and category brackets along the bottom. Measuring
 * sets the column width and the height split, then updateLayout rebuilds row positions, dot
 * coordinates and marker and bracket geometry, which onDraw paints in layers. Touch input lets the
 * user drag a dot up or down to change its stored value, or drag a marker box sideways or
 * downward, and the outcomes go to the attached fragment. The dialog listener classes write into
 * dataList and call updateLayout, so dataList is state shared between this view and those
 * listeners.
 */
package com.evnoto.leadership.LineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evnoto.leadership.R;
import com.evnoto.leadership.util.AppConfig;
import com.evnoto.leadership.fragment.FroitFragment;
import com.evnoto.leadership.model.FrameItem;
import com.evnoto.leadership.model.ProfileSummary;
import com.evnoto.leadership.views.AlertDialogHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class LineView extends View {
    public boolean popupVisible = false;
    PathEffect[] dashEffects = {null, new DashPathEffect(new float[] {10, 10, 10, 10}, 1),
            new DashPathEffect(new float[] {6, 6, 6, 6}, 1),
            new DashPathEffect(new float[] {3, 3, 3, 3}, 1)};
    /**
     * One list per series with one value per column; a value v of 0 or more is plotted v rows up
     * from the bottom grid line, while negative values mark dots kept out of the connecting lines.
     */
    ArrayList<ArrayList<Integer>> dataList;
    /**
     * Matched to dataList by index: each entry gives the colour index, dash style and name of the
     * series at the same position.
     */
    ArrayList<ProfileSummary> seriesInfos;
    private int scale = 10;
    private int baseUnit;
    private int topMargin = DensityUtil.dp2px(getContext(), 0);
    private int leftMargin = DensityUtil.dp2px(getContext(), 45) / 3 * 2;
    private int columnWidth = DensityUtil.dp2px(getContext(), 45);
    private int viewHeight;
    private ArrayList<String> bottomLabels = new ArrayList<>();
    /**
     * Left edge of each column; dot and marker centres sit half a columnWidth to the right of it.
     */
    private ArrayList<Integer> columnX = new ArrayList<>();
    /**
     * Y of each grid row from top to bottom, rebuilt by updateRows; the last index is the zero
     * line.
     */
    private ArrayList<Integer> rowY = new ArrayList<>();
    /**
     * Screen positions of the dots, one list per series in dataList order, reused from one layout
     * to the next.
     */
    private ArrayList<ArrayList<DataPoint>> linePoints = new ArrayList<>();
    /**
     * Bottom boxes built from the FrameItems in setData, one per column in list order.
     */
    private ArrayList<MarkerRect> markers = new ArrayList<>();
    private ArrayList<RangeLabel> rangeLabels = new ArrayList<>();

    private Paint labelPaint = new Paint();
    private Paint popupPaint = new Paint();
    private final int popupOffset = DensityUtil.dp2px(getContext(), 2);
    private final int popupGap = DensityUtil.dp2px(getContext(), 5);
    private final int popupPadding = 12;
    private final int rightMargin = DensityUtil.sp2px(getContext(), 2f);
    private final int bottomMargin = DensityUtil.sp2px(getContext(), 15f);
    private final int spacing = DensityUtil.dp2px(getContext(), 2);
    private final int dotRadius = DensityUtil.dp2px(getContext(), 7);
    private final int topPadding = DensityUtil.dp2px(getContext(), 15f);
    /**
     * Lowest row count, and also the exclusive upper bound for a value set by dragging.
     */
    private final int defaultMax = AppConfig.maxItems;
    private final int minGrid = 1;
    private final int lightColor = Color.parseColor("#EEEEEE");
    private final int darkColor = Color.parseColor("#000000");
    private final Point tmpPoint = new Point();
    private int[] popupBackgrounds = {R.drawable.popup_red, R.drawable.popup_blue, R.drawable.popup_green};
    /**
     * touchedDot lives from press to release of a dot drag; popupDot stays afterwards and keeps
     * its bubble drawn until setDataList clears it.
     */
    private DataPoint touchedDot;
    private DataPoint popupDot;
    /**
     * Copy of the pressed marker that follows the finger while the original stays in markers.
     */
    private MarkerRect draggedMarker;
    private MarkerRect pressedMarker;
    /**
     * Captured on ACTION_DOWN for a dot drag: the start y, the dot's value then, and the signed
     * pixels per value step.
     */
    int touchStartY;
    int startValue;
    /**
     * Index of the marker whose copy is being dragged, skipped by the normal marker pass; -1 when
     * none.
     */
    int draggingIndex;
    int pixelsPerUnit;

    int textSize=13;
    private boolean measured = false;
    private boolean autoMax = true;
    private boolean adjustSpacing = true;
    private int popupMode = 3;
    private Boolean drawDotLine = true;
    private String[] colors;

    /**
     * Receives touch results; it must be set through setFragment before any touch, since the touch
     * and value methods use it without a null check.
     */
    FroitFragment fragment;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        colors = new String[] {
                "#c82506",
                "#773f9b",
                "#002452",
                "#de6a10",
                "#0b5d18",
                "#0365c0"
        };
        popupPaint.setAntiAlias(true);
        popupPaint.setColor(Color.WHITE);
        popupPaint.setTextSize(DensityUtil.sp2px(getContext(), 13));
        popupPaint.setStrokeWidth(5);
        popupPaint.setTextAlign(Paint.Align.CENTER);

        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(DensityUtil.sp2px(getContext(), 12));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(darkColor);
    }

    /**
     * Height used per wrapped line of marker text: the string's ink bounds plus half the text size
     * as spacing.
     */
    private float textHeight(String content, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(content, 0, content.length(), rect);
        return rect.height() + paint.getTextSize()/2;
    }

    /**
     * UNSPECIFIED takes the wanted size, AT_MOST the smaller of wanted and offered, and EXACTLY
     * keeps the offered size.
     */
    private int resolveMeasuredSize(int measureSpec, int size) {
        int resultSize = View.MeasureSpec.getSize(measureSpec);

        switch (View.MeasureSpec.getMode(measureSpec)) {
            case View.MeasureSpec.UNSPECIFIED:
                resultSize = size;
                break;
            case View.MeasureSpec.AT_MOST:
                resultSize = Math.min(size, resultSize);
                break;
            case View.MeasureSpec.EXACTLY:
        }

        return resultSize;
    }

    /**
     * Call after any change to dataList or markers. Rows must be rebuilt before points because
     * updatePoints reads rowY; columnX is not rebuilt here but in onMeasure and setBottomTextList.
     */
    final void updateLayout() {
        int verticalGridNum;
        verticalGridNum = getVerticalGridlNum();
        resetTopPadding(verticalGridNum);
        updateRows(verticalGridNum);
        updatePoints(verticalGridNum);
    }

    /**
     * Six labels, a 180px column and leftMargin 60 give five cells and edges 60, 240, 420, 600,
     * 780, 960.
     */
    private void updateColumns(int horizonGridNum) {
        columnX.clear();
        for (int i=0; i<horizonGridNum + 1; i++) {
            columnX.add(leftMargin + i * columnWidth);
        }
    }

    private void drawMarkersAndLabels(Canvas canvas) {
        Paint p = new Paint();
        p.setAntiAlias(true);

        Paint pBg = new Paint(p);
        pBg.setColor(Color.parseColor("#FFFFFF"));

        if (linePoints != null && !linePoints.isEmpty()) {
            for (int i = 0; i < linePoints.size(); i++) {
                int lastSeriesIndex = -1;
                int lastPointIndex = -1;
                // Palette index wraps with modulo, so any colorIndex picks one of the six colours.
                int colorIndex = seriesInfos.get(i).colorIndex;
                p.setColor(Color.parseColor(colors[colorIndex % colors.length]));
                p.setTextSize(baseUnit / 6);
                int index = 0;
                for (DataPoint point : linePoints.get(i)) {
                    // Every dot is drawn, including negative-value ones whose y is negative and so
                    // lies above the view.
                    canvas.drawCircle(point.x, point.y, dotRadius, p);
                    // Remembers the last dot of the series that is on screen, so the series name
                    // is written 8px to its right.
                    if(point.y >= 0) {
                        lastSeriesIndex = i;
                        lastPointIndex = index;
                    }
                    index++;
                }

                if (lastSeriesIndex >= 0) {
                    DataPoint point = linePoints.get(lastSeriesIndex).get(lastPointIndex);
                    canvas.drawText(seriesInfos.get(lastSeriesIndex).name, point.x + 8, point.y, p);
                }
            }
        }

        TextPaint paint = new TextPaint();
        paint.setTextSize(baseUnit / 8);
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));

        pBg.setColor(Color.parseColor("#005bb4"));
        RectF oval = new RectF();
        MarkerRect marker;
        // Painted last to first, so where boxes overlap index 0 ends on top, matching
        // findMarkerAt, which hits index 0 first.
        for (int i = 0; i < markers.size(); i++) {
            int index = markers.size() - i - 1;
            // The dragged marker is skipped here; its copy is painted after this loop so it covers
            // the rest.
            if (draggingIndex == index) continue;

            marker = markers.get(index);
            marker.fillRect(oval);
            canvas.drawRoundRect(oval, 5, 5, pBg);

            // Wraps the text to the box width with each line centred.
            StaticLayout layout = new StaticLayout(marker.text, paint, marker.width, Layout.Alignment.ALIGN_CENTER, 1f, 1f, true);
            canvas.save();

            float height = textHeight(marker.text, paint);
            int lines = layout.getLineCount();
            float height1 = lines * height;

            float y0 = marker.centerY - height1 / 2;
            float x0 = marker.centerX - marker.width / 2;

            // Category below zero keeps the text level and centred vertically in the box.
            if (marker.category < 0) {
                canvas.translate(x0, y0);
                layout.draw(canvas);
            } else {
                // Otherwise the block is turned 60 degrees counter-clockwise about its own centre:
                // d1 and b1 are the length and angle of the half-diagonal, and shifting the origin
                // by d1 at angle 60° minus b1 makes the rotated block's centre land exactly on
                // (centerX, centerY).
                float x01 = (float) (marker.width / 2);
                float y01 = lines * height / 2;
                float d1 = (float) Math.sqrt(x01 * x01 + y01 * y01);
                double b1 = Math.atan(y01 / x01);
                double b2 = Math.PI / 3 - b1;

                canvas.translate(marker.centerX - (float) Math.cos(b2) * d1, d1 * (float) Math.sin(b2) + marker.centerY);
                canvas.rotate(-60);
                layout.draw(canvas);
            }

            canvas.restore();
        }

        // The dragged copy is always drawn in the rotated form at the spot moveTo gave it.
        if (draggedMarker != null) {
            draggedMarker.fillRect(oval);
            canvas.drawRoundRect(oval, 5, 5, pBg);

            StaticLayout layout = new StaticLayout(draggedMarker.text, paint, draggedMarker.width, Layout.Alignment.ALIGN_CENTER, 1f, 1f, true);
            canvas.save();

            float height = textHeight(draggedMarker.text, paint);
            int lines = layout.getLineCount();
            float height1 = lines * height;

            float y0 = draggedMarker.centerY - height1 / 2;
            float x0 = draggedMarker.centerX - draggedMarker.width / 2;
            float x01 = (float)(draggedMarker.width / 2);
            float y01 = lines * height / 2;
            float d1 = (float) Math.sqrt(x01 * x01 + y01 * y01);
            double b1 = Math.atan(y01 / x01);
            double b2 = Math.PI / 3 - b1;

            canvas.translate(draggedMarker.centerX - (float) Math.cos(b2) * d1, d1 * (float) Math.sin(b2) + draggedMarker.centerY);
            canvas.rotate(-60);
            layout.draw(canvas);
            canvas.restore();
        }

        pBg.setColor(Color.parseColor("#000000"));
        pBg.setTextSize(baseUnit / 10);
        // Brackets sit in the bottom quarter of baseUnit under the marker boxes, with y1 at the
        // top of that band and y2 4px lower.
        int y1 = viewHeight - baseUnit/4, y2 = viewHeight - baseUnit/4 + 4;
        for (int i = 0; i < rangeLabels.size(); i++) {
            RangeLabel label = rangeLabels.get(i);
            // Each bracket is two short slanted end ticks joined by a horizontal line, with its
            // text centred beneath.
            canvas.drawLine(label.startX - 2, y1, label.startX, y2, pBg);
            canvas.drawLine(label.endX, y2, label.endX + 2, y1, pBg);
            canvas.drawLine(label.startX, y2, label.endX, y2, pBg);

            int h = (int) textHeight(label.text, pBg);
            int w = (int) textWidth(label.text, pBg);
            canvas.drawText(label.text, label.centerX - w/2, y2 + h/2 + 6, pBg);
        }
    }

    /**
     * Draws a nine-patch bubble above the point with the value text centred in it;
     * single-character text gets 8dp side padding instead of 5dp.
     */
    private void drawPopup(Canvas canvas, String text, Point point, int background) {
        int smallOffset = text.length() == 1 ? DensityUtil.dp2px(getContext(), 8f) : DensityUtil.dp2px(getContext(), 5f);
        int pX = point.x;
        int pY = point.y - DensityUtil.dp2px(getContext(), 5f);
        Rect r = new Rect();
        popupPaint.getTextBounds(text, 0, text.length(), r);
        // The box reaches from the text height plus padding, two offsets and the gap above pY down
        // to one offset minus the gap below it; getPopupHeight uses the same formula.
        r = new Rect(pX - r.width() / 2 - smallOffset, pY - r.height() - popupPadding - popupOffset * 2 - popupGap,
                pX + r.width() / 2 + smallOffset, pY + popupOffset - popupGap);

        NinePatchDrawable popupBg = (NinePatchDrawable) getResources().getDrawable(background);
        popupBg.setBounds(r);
        popupBg.draw(canvas);
        canvas.drawText(text, pX, pY - popupPadding - popupGap, popupPaint);
    }

    private float textWidth(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * The hit area is a square one columnWidth wide centred on each dot; series are checked in
     * order, so where areas overlap the earlier series wins, and negative-value dots are tested at
     * their off-screen y.
     */
    private DataPoint findPointAt(int x, int y) {
        if (linePoints.isEmpty()) return null;

        int offset = columnWidth / 2;
        Region r = new Region();
        for (ArrayList<DataPoint> points : linePoints) {
            for (DataPoint point : points) {
                int px = point.x, py = point.y;
                r.set(px - offset, py - offset, px + offset, py + offset);
                if (r.contains(x, y)) return point;
            }
        }

        return null;
    }

    /**
     * Spreads num+1 rows evenly from topMargin down to the plot bottom, leaving the margins and
     * one baseUnit below for markers. With topMargin 40, a span (viewHeight minus margins and
     * baseUnit) of 500 and num 10, rows are 40, 90, ..., 540; multiplying before dividing keeps
     * each row within a pixel.
     */
    private void updateRows(int num) {
        rowY.clear();
        for (int i=0; i<num + 1; i++)
            rowY.add(topMargin + (viewHeight - topMargin - rightMargin - bottomMargin - baseUnit) * i / num);
    }

    /**
     * Each segment is drawn only when both ends have non-negative y, so a negative value breaks
     * the line on both sides of its dot.
     */
    private void drawDataLines(Canvas canvas) {
        Paint linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 2));
        for (int i = 0; i < linePoints.size(); i++) {
            int colorIndex = seriesInfos.get(i).colorIndex;
            // One path per series collects its segments and is drawn again each time a segment is
            // added.
            Path path = new Path();
            linePaint.setPathEffect(dashEffects[seriesInfos.get(i).line % dashEffects.length]);
            linePaint.setColor(Color.parseColor(colors[colorIndex % colors.length]));

            for (int j=0; j < linePoints.get(i).size()-1; j++) {
                if (linePoints.get(i).get(j).y >= 0 && linePoints.get(i).get(j + 1).y >= 0) {
                    path.moveTo(linePoints.get(i).get(j).x, linePoints.get(i).get(j).y);
                    path.lineTo(linePoints.get(i).get(j + 1).x, linePoints.get(i).get(j + 1).y);
                    canvas.drawPath(path, linePaint);
                }
            }
        }
    }

    /**
     * Tests each marker's current box in list order and returns the first that contains the touch,
     * or null.
     */
    private MarkerRect findMarkerAt(int x, int y) {
        if (markers.isEmpty())
            return null;

        Region r = new Region();
        for (MarkerRect marker : markers) {
            int cx = marker.centerX, cy = marker.centerY;
            int width = marker.width/2, height = marker.height/2;
            r.set(cx - width, cy - height, cx + width, cy + height);
            if (r.contains(x, y)) return marker;
        }

        return null;
    }

    /**
     * Turns each value into a screen position in its column's centre, then lays out the marker
     * boxes and groups them into category brackets.
     */
    private void updatePoints(int num) {
        if (dataList != null && !dataList.isEmpty()) {
            // Series lists are added or dropped to match dataList. Later calls update the existing
            // DataPoint objects in place.
            for (int i=linePoints.size(); i < dataList.size(); i++) {
                linePoints.add(new ArrayList<>());
            }
            while (linePoints.size() > dataList.size()) linePoints.remove(linePoints.size() - 1);

            int offset = columnWidth / 2;

            for (int i=0; i < dataList.size(); i++) {
                int linePointsSize = 0;
                if (!linePoints.get(i).isEmpty())
                    linePointsSize = linePoints.get(i).size();

                for (int j=0; j < dataList.get(i).size(); j++) {
                    int x = columnX.get(j) + offset;
                    int y = 0;
                    // negative values get a negative y and are skipped by the line drawing
                    if (dataList.get(i).get(j) < 0 ) {
                        // For v = -1 and num 10 this gives -rowY[9], the negation of the row just
                        // above the zero line.
                        y = -rowY.get(dataList.get(i).get(j) + num);
                    } else {
                        // v = 0 maps to rowY[num], the bottom row, and v = num to rowY[0], the
                        // top.
                        y = rowY.get(num - dataList.get(i).get(j));
                    }

                    // Indexes past the previous length get a new DataPoint; earlier ones are
                    // refreshed with the new position and value.
                    if (j > linePointsSize - 1) {
                        DataPoint point = new DataPoint(this, x, y, x, y, dataList.get(i).get(j), i, j);
                        linePoints.get(i).add(point);
                    } else {
                        linePoints.get(i).set(j, linePoints.get(i).get(j).
                                update(x,y, dataList.get(i).get(j), i));
                    }
                }

                // A shortened series drops its trailing dots so the two lists stay the same
                // length.
                int diffSize = linePoints.get(i).size() - dataList.get(i).size();
                for (int j=0; j<diffSize; j++)
                    linePoints.get(i).remove(linePoints.get(i).size() - 1);
            }
        }

        rangeLabels.clear();
        // lastType starts at 10, so a first marker of category 10 opens no bracket, and category 0
        // markers neither open nor close one: categories 2, 0, 2 yield one bracket spanning all
        // three columns.
        int lastType = 10;
        RangeLabel labelRange = null;
        // Boxes are three quarters of baseUnit tall and sit directly above the bottom quarter,
        // which holds the brackets.
        int markerHeight = baseUnit * 3 / 4;
        for (int i=0; i < markers.size(); i++) {
            markers.get(i).centerX = columnX.get(i) + columnWidth / 2;
            markers.get(i).centerY = viewHeight - markerHeight/2 - baseUnit/4;
            markers.get(i).height = markerHeight;
            markers.get(i).width = columnWidth;

            if (markers.get(i).category != 0) {
                if (lastType != markers.get(i).category) {
                    if (labelRange == null) {
                        labelRange = new RangeLabel(this, markers.get(i).category);
                        labelRange.startX = columnX.get(i) + 2;
                    } else {
                        // A category change closes the open bracket 2px left of this column and,
                        // unless this marker is NEW, opens the next one here.
                        labelRange.endX = columnX.get(i) - 2;
                        labelRange.centerX = (labelRange.endX + labelRange.startX) / 2;
                        rangeLabels.add(labelRange);
                        if (markers.get(i).state != PointType.NEW) {
                            if (markers.get(i).category != 0 && markers.get(i).category != 10) {
                                labelRange = new RangeLabel(this, markers.get(i).category);
                                labelRange.startX = columnX.get(i) + 2;
                            } else {
                                labelRange = null;
                            }
                        }
                    }
                    lastType = markers.get(i).category;
                }
                // The last marker closes the open bracket at its column's end.
                if (labelRange != null && i >= markers.size()-1 && markers.get(i).state != PointType.NEW) {
                    labelRange.endX = columnX.get(i) + columnWidth - 2;
                    labelRange.centerX = (labelRange.endX + labelRange.startX) / 2;
                    rangeLabels.add(labelRange);
                }
            }
        }

        invalidate();
    }

    /**
     * Only three rows get a line: row 1, the middle row (rowY.size()/2) and the bottom row, for
     * example rows 1, 5 and 10 of 11; row 1 is labelled High and the bottom row Low.
     */
    private void drawGrid(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtil.dp2px(getContext(), 1));
        paint.setColor(darkColor);

        Paint paintText = new Paint();
        paintText.setColor(darkColor);
        paintText.setAntiAlias(true);
        paintText.setTextSize(DensityUtil.sp2px(getContext(), 15f));
        paintText.setStrokeWidth(7);
        paintText.setTextAlign(Paint.Align.LEFT);

        Rect r = new Rect();
        paintText.getTextBounds("L", 0, 1, r);
        // Lines start at 10 plus five widths of "L", which is where balanceWidth plus leftMargin
        // lands, leaving room for labels written from x = 10; they end leftMargin short of the
        // right edge.
        int widthVertical = 10 + 5 * r.width();
        int tempTextheight = r.height()/2;

        int balanceWidth = widthVertical - leftMargin;
        Path path = new Path();
        int scale = rowY.size()/2;

        for (int i=0; i < rowY.size(); i++) {
            //bottom, top, middle
            if (i == rowY.size() - 1 || i == 1 || i == scale) {
                if (i == 1) {
                    canvas.drawText("High", 10, rowY.get(i) + tempTextheight, paintText);
                } else if (rowY.size() - 1 == i) {
                    canvas.drawText("Low", 10, rowY.get(i) + tempTextheight, paintText);
                }

                // The path keeps earlier lines and is drawn again with each new one.
                path.moveTo(balanceWidth + leftMargin, rowY.get(i));
                path.lineTo(getWidth() - leftMargin, rowY.get(i));
                canvas.drawPath(path, paint);
            }
        }
    }

    /**
     * Ignores the row count and restores the fixed top padding before each row rebuild.
     */
    private void resetTopPadding(int verticalGridNum) {
        topMargin = topPadding;
    }

    /**
     * Wanted width is one column per grid cell plus a leftMargin on each side, resolved against
     * the parent's spec.
     */
    private int measureWidth(int measureSpec) {
        int width = 0;
        int columnsNum = getHorizontalGridNum();
        width = columnWidth * columnsNum + leftMargin * 2;
        return resolveMeasuredSize(measureSpec, width);
    }

    /**
     * Wants zero height, so only an EXACTLY spec gives a non-zero viewHeight; UNSPECIFIED and
     * AT_MOST both resolve to 0.
     */
    private int measureHeight(int measureSpec) {
        return resolveMeasuredSize(measureSpec, 0);
    }

    /**
     * At least 1, so columnX always holds at least two edges.
     */
    private int getHorizontalGridNum() {
        return Math.max(bottomLabels.size() - 1, 1);
    }

    /**
     * Height of a bubble for one digit: text height plus popupPadding plus three popupOffsets, the
     * same box drawPopup builds.
     */
    private int getPopupHeight() {
        Rect r = new Rect();
        popupPaint.getTextBounds("9", 0, 1, r);
        r = new Rect(-r.width()/2, -r.height() - popupPadding - popupOffset * 2 - popupGap,
                r.width()/2, popupOffset - popupGap);
        return r.height();
    }

    /**
     * The row count is defaultMax, raised to one more than the largest value in any series; for
     * example, with defaultMax 10 and a value 12 it becomes 13, so that value still has a row.
     */
    private int getVerticalGridlNum() {
        int num = defaultMax;
        if (dataList != null && !dataList.isEmpty()) {
            Iterator<ArrayList<Integer>> outerList = dataList.iterator();

            while(outerList.hasNext()) {
                for (Integer value : outerList.next()) {
                    if (num < value + 1) {
                        num = value + 1;
                    }
                }
            }
        }

        return num;
    }

    /**
     * Values at or above defaultMax are rejected and the stored value is left unchanged. A dot may
     * go below zero only when the fragment is not fresh and the dot is last in its series or
     * followed by a deleted dot, and then no lower than -1. Otherwise the value is clamped at 0.
     */
    void updateDotValue(int seriesIndex, int pointIndex, int offsetY) {
        if (startValue + offsetY >= defaultMax) return;

        // The short-circuit reads the next value only when the dot is not last, keeping
        // get(pointIndex + 1) in range. Start 3 and offset -5 give -2, stored as -1 in this branch
        // and as 0 in the next.
        if (!fragment.fresh && (dataList.get(seriesIndex).size() == pointIndex + 1 || dataList.get(seriesIndex).get(pointIndex + 1) < 0)) {
            dataList.get(seriesIndex).set(pointIndex, Math.max(startValue + offsetY, -1));
        } else if (startValue + offsetY < 0) {
            dataList.get(seriesIndex).set(pointIndex, 0);
        } else {
            dataList.get(seriesIndex).set(pointIndex, startValue + offsetY);
        }
    }

    public void setFragment(FroitFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Rebuilds the marker boxes from the FrameItems in order, kind -1 marking a NEW box, then
     * stores seriesInfos and hands the values to setDataList, which lays everything out.
     * seriesInfos needs an entry for each series, since drawing indexes it by series position.
     */
    public void setData(ArrayList<ArrayList<Integer>> dataList, ArrayList<FrameItem> vertical, ArrayList<ProfileSummary> seriesInfos) {
        draggingIndex = -1;
        markers.clear();

        int index = 0;
        for (FrameItem marker : vertical) {
            MarkerRect m = new MarkerRect(this);
            m.index = index;
            m.text = marker.title;
            m.category = marker.kind;

            if (marker.kind == -1) {
                m.state = PointType.NEW;
            } else {
                m.state = PointType.NORMAL;
            }

            markers.add(m);
            index++;
        }

        this.seriesInfos = seriesInfos;
        setDataList(dataList);
    }

    /**
     * Runs on release of a dot drag and does nothing for a fresh fragment or when the value ended
     * at 0 or above. A negative end on the last dot, or on one before a deleted dot, asks first:
     * Cancel resets it to 0 through ResetDotListener and Delete stores -30 through
     * DeleteDotListener; any other dot is set to 0 at once.
     */
    void showDeleteDialog(int seriesIndex, int pointIndex, int offsetY) {
        if (fragment.fresh || startValue + offsetY >= 0) return;

        if ((dataList.get(seriesIndex).size() == pointIndex + 1 || dataList.get(seriesIndex).get(pointIndex + 1) < 0)) {
            AlertDialogHelper.showAlert(getContext(), "Warning",
                    "Are you sure you want to delete this dot?",
                    false, "No, Cancel", new ResetDotListener(this, seriesIndex, pointIndex),
                    "Yes, Delete", new DeleteDotListener(this, seriesIndex, pointIndex));
        } else {
            dataList.get(seriesIndex).set(pointIndex, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is painted until onMeasure has sized columns and rows; grid, lines, dots and
        // markers, then popup are painted in that order so each layer covers the one before.
        if (measured) {
            drawGrid(canvas);
            drawDataLines(canvas);
            drawMarkersAndLabels(canvas);

            if (popupVisible && popupDot != null) {
                // Bubble colour cycles over the three backgrounds by series index.
                drawPopup(canvas, String.valueOf(popupDot.value), popupDot.getPoint(tmpPoint), popupBackgrounds[popupDot.seriesIndex % popupBackgrounds.length]);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int measureSpec) {
        int parentWidth = this.measureWidth(widthMeasureSpec);
        viewHeight = this.measureHeight(measureSpec);
        this.columnWidth = parentWidth / Math.max(bottomLabels.size(), 1);
        baseUnit = viewHeight / 4;
        // Columns must be rebuilt before updateLayout, since updatePoints reads columnX.
        this.updateColumns(this.getHorizontalGridNum());
        measured = true;
        updateLayout();
        setMeasuredDimension(parentWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A marker hit takes priority; dots are searched only when no marker is under the
            // finger.
            pressedMarker = findMarkerAt((int) event.getX(), (int) event.getY());
            if (pressedMarker != null) {
                draggedMarker = pressedMarker.copy();
            } else {
                touchedDot = findPointAt((int) event.getX(), (int) event.getY());

                if (touchedDot != null) {
                    popupDot = touchedDot;
                    touchStartY = (int) event.getY();
                    startValue = touchedDot.value;
                    // Rows grow downward, so this is minus one row's spacing: with rows 50px apart
                    // it is -50, and moving the finger up 120px gives -120 / -50 = 2 steps up
                    // after truncation. Needs at least four rows.
                    pixelsPerUnit = rowY.get(2) - rowY.get(3);
                    if (pixelsPerUnit == 0) pixelsPerUnit = 1;
                }
            }

            // Called on every press, whether or not anything was hit.
            fragment.onPointTouched();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (touchedDot != null) {
                int offsetY = (int) event.getY() - touchStartY;
                try {
                    // Any exception from the value update is printed, and the view is still laid
                    // out again.
                    updateDotValue(touchedDot.seriesIndex, touchedDot.pointIndex, offsetY / pixelsPerUnit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateLayout();
            } else if (draggedMarker != null && draggedMarker.category != -1) {
                draggingIndex = draggedMarker.index;
                int y = (int) event.getY();
                int x = (int) event.getX();
                int markerHeight = baseUnit * 3 / 4;
                int pointY = viewHeight - markerHeight/2 - baseUnit/4;
                int markerX = columnX.get(draggingIndex);
                int pointX = columnWidth / 2 + markerX;
                // The copy can't go above its home centre and moves along one axis: if the
                // vertical distance from home is larger it stays on its column, otherwise on its
                // row. From home (270, 650), a finger at (300, 700) gives (270, 700).
                if (pointY > y) y = pointY;
                if (Math.abs(pointY - y) > Math.abs(pointX - x)) {
                    x = pointX;
                } else {
                    y = pointY;
                }
                draggedMarker.moveTo(x, y);
                updateLayout();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A drop on another movable marker swaps the two; a release within a quarter baseUnit
            // of the bottom edge sets the line style; anything else counts as a tap, opening the
            // new-frame dialog for a NEW marker and the editor for others. A plain tap lands on
            // the box itself, above that bottom strip, so it reaches the tap branches.
            if (draggedMarker != null) {
                int y = (int) event.getY();
                MarkerRect m = findMarkerAt((int) event.getX(), (int) event.getY());
                if (draggedMarker.category != -1 && m != null && m.category != -1 && m.index != draggedMarker.index) {
                    fragment.exchangeFactors(draggedMarker.index, m.index);
                } else if (draggedMarker.category != -1 && Math.abs(y - viewHeight) < baseUnit/4) {
                    fragment.setLineStyle(draggedMarker.index);
                } else if (pressedMarker.state == PointType.NEW) {
                    fragment.showFrameDialog();
                } else {
                    fragment.editFactor(pressedMarker.index, pressedMarker.text);
                }

                // Clears all marker drag state so the next press starts fresh.
                draggedMarker = null;
                pressedMarker = null;
                draggingIndex = -1;
                updateLayout();
            }

            if (touchedDot != null) {
                int offsetY = (int) event.getY() - touchStartY;
                popupDot = touchedDot;
                try {
                    // The offset from press to release decides, through showDeleteDialog, whether
                    // a negative result is confirmed, reset or kept.
                    showDeleteDialog(touchedDot.seriesIndex, touchedDot.pointIndex, offsetY / pixelsPerUnit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                touchedDot = null;
            }
        }

        // Consumes every event so the view keeps receiving the MOVE and UP events of the gesture.
        return true;
    }

    /**
     * The label count fixes the number of columns and caps series length; columns are rebuilt with
     * the current columnWidth, which onMeasure recomputes later.
     */
    public void setBottomTextList(ArrayList<String> bottomTextList) {
        this.bottomLabels = bottomTextList;
        new Rect();
        baseUnit = 0;
        if (this.adjustSpacing) {
            if (columnWidth < 0) {
                columnWidth = (int) labelPaint.measureText("", 0, 1);
            }
            if (leftMargin < 0) {
                leftMargin = 0;
            }
        }

        this.updateColumns(this.getHorizontalGridNum());
    }

    /**
     * Each series must be no longer than the label list, or a RuntimeException is thrown before
     * anything is laid out.
     */
    public void setDataList(ArrayList<ArrayList<Integer>> dataList) {
        popupDot = null;
        this.dataList = dataList;

        for (ArrayList<Integer> childList : dataList) {
            if (childList.size() > bottomLabels.size()) {
                throw new RuntimeException("jdoe.LineView error: dataList.size() > bottomTextList.size() !!!");
            }
        }

        int maxValue = 0;
        for (ArrayList<Integer> childList : dataList) {
            if (autoMax) {
                for (Integer value : childList) {
                    if (maxValue < value) {
                        maxValue = value;
                    }
                }
            }

            int step;
            // Smallest power of ten not below a tenth of the largest value: a maximum of 250 gives
            // 25, so step goes 1, 10, 100 and stops at 100. It is recomputed after each series
            // with the running maximum.
            for(step = 1; maxValue / 10 > step; step *= 10) {

            }

            scale = step;
        }

        // Lays out with the new values, then queues a redraw.
        updateLayout();
        setMinimumWidth(0);
        postInvalidate();
    }

    public void setDrawDotLine(Boolean drawDotLine) {
        this.drawDotLine = drawDotLine;
    }

    public void setShowPopup(int popupMode) {
        this.popupMode = popupMode;
    }
}
