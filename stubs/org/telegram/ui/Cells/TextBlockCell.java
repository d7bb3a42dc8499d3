/*
 * Stand-in for the messenger framework's TextBlockCell: a row of plain text.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

public class TextBlockCell extends TextView {

    public TextBlockCell(Context context) {
        super(context);
        setTextColor(0xff212121);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinHeight(AndroidUtilities.dp(48));
        setPadding(AndroidUtilities.dp(17), 0, AndroidUtilities.dp(17), 0);
    }

    /**
     * The divider flag is ignored here, unlike the framework's cell, which draws a line under the
     * row when it is true.
     */
    public void setText(String text, boolean divider) {
        setText(text);
    }
}
