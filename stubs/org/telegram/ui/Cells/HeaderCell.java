/*
 * Stand-in for the messenger framework's HeaderCell: a section title in the accent colour.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

public class HeaderCell extends TextView {

    public HeaderCell(Context context) {
        super(context);
        setTextColor(0xff3e88c4);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        setTypeface(Typeface.DEFAULT_BOLD);
        setPadding(AndroidUtilities.dp(17), AndroidUtilities.dp(15), AndroidUtilities.dp(17), AndroidUtilities.dp(8));
    }
}
