package com.evnoto.leadership.LineView;

/**
 * A bracket under a run of markers of one category, with the category's name centred beneath
 * it. The chart fills in the x positions.
 */
class RangeLabel {
    int startX;
    int endX;
    int centerX;
    String text;

    /**
     * Names follow the sort screen's columns: 1 Eliminate, 2 Reduce, 3 Raise, 4 Create. Other
     * categories get an empty name. The view is not kept.
     */
    RangeLabel(LineView view, int category) {
        switch (category) {
            case 1:
                text = "Eliminate";
                break;
            case 2:
                text = "Reduce";
                break;
            case 3:
                text = "Raise";
                break;
            case 4:
                text = "Create";
                break;
            default:
                text = "";
        }
    }
}
