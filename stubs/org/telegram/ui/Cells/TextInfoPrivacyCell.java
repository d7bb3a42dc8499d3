/*
 * Stand-in for the messenger framework's TextInfoPrivacyCell: a grey note under a section.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

public class TextInfoPrivacyCell extends TextView {

    public TextInfoPrivacyCell(Context context) {
        super(context);
        setTextColor(0xff6d6d72);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        setPadding(AndroidUtilities.dp(17), AndroidUtilities.dp(10), AndroidUtilities.dp(17), AndroidUtilities.dp(17));
    }
}
