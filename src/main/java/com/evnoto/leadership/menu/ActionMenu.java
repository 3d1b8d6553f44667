package com.evnoto.leadership.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evnoto.leadership.LineView.DensityUtil;

import java.util.ArrayList;

/**
 * A popup list of ActionMenuItems shown below an anchor view. A tap on a row closes the popup
 * and reports the row to the listener; a tap outside just closes it.
 */
public class ActionMenu {
    private final Context context;
    private final ArrayList<ActionMenuItem> items = new ArrayList<>();
    private OnStateChangeListener listener;
    private PopupWindow popup;

    /**
     * style is accepted for the callers' sake; rows are always stacked vertically.
     */
    public ActionMenu(Context context, int style) {
        this.context = context;
    }

    public void addItem(ActionMenuItem item) {
        items.add(item);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Rows are rebuilt on every show, so items added after an earlier show appear too. A popup
     * still open from an earlier show is closed first.
     */
    public void show(View anchor) {
        dismiss();

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtil.dp2px(context, 4);
        list.setPadding(0, padding, 0, padding);
        for (int i = 0; i < items.size(); i++) {
            list.addView(buildRow(items.get(i), i));
        }

        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Outside touches only dismiss the popup when it has a background.
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    private TextView buildRow(final ActionMenuItem item, final int index) {
        TextView row = new TextView(context);
        row.setText(item.title);
        row.setTextColor(item.color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setPadding(DensityUtil.dp2px(context, 16), DensityUtil.dp2px(context, 10),
                DensityUtil.dp2px(context, 24), DensityUtil.dp2px(context, 10));
        if (item.icon != null) {
            row.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
            row.setCompoundDrawablePadding(DensityUtil.dp2px(context, 10));
        }
        row.setClickable(true);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onActionItemClick(ActionMenu.this, index, item.id);
                }
            }
        });
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        popup = null;
    }
}
