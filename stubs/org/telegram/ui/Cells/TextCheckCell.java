/*
 * Stand-in for the messenger framework's TextCheckCell: a row with a text and a switch. The switch
 * only shows the state: the row's click goes to the list.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.widget.Switch;

import org.telegram.messenger.AndroidUtilities;

public class TextCheckCell extends Switch {

    public TextCheckCell(Context context) {
        super(context);
        setClickable(false);
        setFocusable(false);
        setTextColor(0xff212121);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        setMinHeight(AndroidUtilities.dp(48));
        setPadding(AndroidUtilities.dp(17), 0, AndroidUtilities.dp(17), 0);
    }

    /**
     * The divider flag is ignored here, unlike the framework's cell, which draws a line under the
     * row when it is true.
     */
    public void setTextAndCheck(String text, boolean checked, boolean divider) {
        setText(text);
        setChecked(checked);
    }
}
