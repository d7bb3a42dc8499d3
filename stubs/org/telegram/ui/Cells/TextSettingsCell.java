/*
 * Stand-in for the messenger framework's TextSettingsCell: a row with a text and its value.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

public class TextSettingsCell extends LinearLayout {

    protected final TextView textView;
    protected final TextView valueTextView;

    public TextSettingsCell(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(AndroidUtilities.dp(48));
        setPadding(AndroidUtilities.dp(17), 0, AndroidUtilities.dp(17), 0);
        textView = new TextView(context);
        textView.setTextColor(0xff212121);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        valueTextView = new TextView(context);
        valueTextView.setTextColor(0xff2f8cc9);
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        addView(valueTextView);
    }

    /**
     * The divider flag is ignored here, unlike the framework's cell, which draws a line under the
     * row when it is true.
     */
    public void setTextAndValue(String text, String value, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
    }
}
